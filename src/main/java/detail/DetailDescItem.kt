package detail

import cc.topop.oqishang.bean.responsebean.Machine
import com.chad.library.adapter.base.entity.ItemTypeProvider

/** The description row of a machine's detail list. */
class DetailDescItem(val machine: Machine?) : ItemTypeProvider {
    override fun getItemType(): Int = DetailMultiBean.type_desc
}
