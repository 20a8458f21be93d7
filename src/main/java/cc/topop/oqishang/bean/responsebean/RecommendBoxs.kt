package cc.topop.oqishang.bean.responsebean

/**
 * Boxes recommended on a yifan detail page, in titled blocks; a block with a target_uri has a
 * "see more" link.
 */
class RecommendBoxs {
    var boxes: List<RecommendBox> = ArrayList()

    class RecommendBox {
        var title: String = ""
        var target_uri: String = ""
        var list: List<OuQiClassifyBox> = ArrayList()
    }
}
