package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider
import detail.DetailMultiBean

/**
 * The title row above a block of recommended machines.
 */
class RecommendMachineHead(var title: String? = null) : ItemTypeProvider {

    override fun getItemType(): Int = DetailMultiBean.type_rec_head
}
