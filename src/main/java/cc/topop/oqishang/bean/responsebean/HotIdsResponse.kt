package cc.topop.oqishang.bean.responsebean

/** One page of the hot box list (/v1/yifan/hot/list): the ids of the boxes, in rank order. */
class HotIdsResponse {
    var ids: List<Long>? = null
}
