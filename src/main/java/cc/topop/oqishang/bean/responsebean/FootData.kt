package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * The footer row of the box detail list.
 */
class FootData : ItemTypeProvider {
    override fun getItemType(): Int = -1
}
