package cc.topop.oqishang.bean.responsebean

/**
 * One styled fragment of a tip line: its text, a link target, a colour such as "#FF0000" and a
 * style ("underline").
 */
class AppTip {
    var text: String? = null
    var target: String? = null
    var color: String? = null
    var style: String? = null
}
