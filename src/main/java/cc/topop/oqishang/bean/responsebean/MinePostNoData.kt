package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider
import itemtype.MinePostItemType

/**
 * The empty row of the user's post list; type is the item type of the list it stands in for
 * (posts or collections), which picks the message shown.
 */
class MinePostNoData(var type: Int = 0) : ItemTypeProvider {

    override fun getItemType(): Int = MinePostItemType.noDataType()
}
