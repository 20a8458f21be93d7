package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * The new boxes shown first on the home list.
 */
class OuQiRecommendResponse {
    var boxes: List<OuQiClassifyBox> = ArrayList()

    fun createClassifyList(): List<ItemTypeProvider> = boxes
}
