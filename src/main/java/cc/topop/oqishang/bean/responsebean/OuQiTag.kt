/*
 * One tag, holding only an optional title string.
 */
package cc.topop.oqishang.bean.responsebean

class OuQiTag {
    var title: String? = null
}
