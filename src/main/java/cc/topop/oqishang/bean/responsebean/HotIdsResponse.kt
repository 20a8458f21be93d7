package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * One page of the hot box list (/v1/yifan/hot/list): the ids of the boxes in rank order, and the
 * boxes themselves for the home list.
 */
class HotIdsResponse {
    var ids: List<Long>? = null
    var boxes: List<OuQiClassifyBox> = ArrayList()

    fun createHotList(): List<ItemTypeProvider> = boxes
}
