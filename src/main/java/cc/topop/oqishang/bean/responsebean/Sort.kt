package cc.topop.oqishang.bean.responsebean

/**
 * One sort option of a filter bar; checked marks the chosen one.
 */
class Sort {
    var name: String? = null
    var checked: Boolean = false
}
