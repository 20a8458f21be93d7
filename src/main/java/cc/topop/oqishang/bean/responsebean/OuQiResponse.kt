package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/** One page of the box list (/v2/yifan/list): its boxes and the second-level tags of the list. */
class OuQiResponse {
    var boxes: List<OuQiClassifyBox> = ArrayList()
    var tags: List<OuQiTag>? = null

    /** Rows of the recommend list's first page. */
    fun createRecommendList(): List<ItemTypeProvider> = boxes

    /** Rows of a later page of the recommend list. */
    fun createLoadMoreList(): List<ItemTypeProvider> = boxes
}
