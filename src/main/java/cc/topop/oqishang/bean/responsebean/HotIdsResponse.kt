package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * The hot boxes of the home list.
 */
class HotIdsResponse {
    var boxes: List<OuQiClassifyBox> = ArrayList()

    fun createHotList(): List<ItemTypeProvider> = boxes
}
