package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider
import detail.DetailMultiBean

/**
 * The "see more" row under a block of recommended machines; a tap opens target_uri with the
 * block title.
 */
class RecommendMachineFoot(
    var title: String? = null,
    var target_uri: String? = null
) : ItemTypeProvider {

    override fun getItemType(): Int = DetailMultiBean.type_rec_foot
}
