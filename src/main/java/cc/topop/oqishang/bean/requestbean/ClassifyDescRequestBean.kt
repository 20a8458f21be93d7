package cc.topop.oqishang.bean.requestbean

/**
 * Body that asks for the extra details of a list of machines or boxes, by id, with each one's
 * source type at the same index.
 */
class ClassifyDescRequestBean {
    var ids: List<Long>? = null
    var source_type: List<Int>? = null
}
