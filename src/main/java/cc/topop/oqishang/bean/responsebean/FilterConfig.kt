package cc.topop.oqishang.bean.responsebean

/**
 * The choices a list offers: sorts (one at a time, sent as "sort") and filter groups (one value
 * per group, sent under the group's key).
 */
class FilterConfig {
    var sorts: MutableList<FilterItem> = ArrayList()
    var filters: MutableList<FilterGroup> = ArrayList()
}

class FilterGroup {
    var key: String = ""
    var title: String = ""
    var items: MutableList<FilterItem> = ArrayList()
}

class FilterItem {
    var name: String = ""
    var value: String = ""
}
