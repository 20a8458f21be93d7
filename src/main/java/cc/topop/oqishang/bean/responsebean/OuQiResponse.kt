package cc.topop.oqishang.bean.responsebean

/** One page of the box list (/v2/yifan/list): its boxes and the second-level tags of the list. */
class OuQiResponse {
    var boxes: List<OuQiClassifyBox>? = null
    var tags: List<OuQiTag>? = null
}
