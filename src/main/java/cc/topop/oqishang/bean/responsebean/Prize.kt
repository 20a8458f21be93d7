package cc.topop.oqishang.bean.responsebean

/**
 * A prize: of a level (title) or of a task (name).
 */
class Prize {
    var name: String? = null
    var title: String = ""
    var image: String? = null
}
