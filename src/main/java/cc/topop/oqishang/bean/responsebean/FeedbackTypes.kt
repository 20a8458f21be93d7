/*
 * The feedback categories on offer; stays null when the reply omits them.
 */
package cc.topop.oqishang.bean.responsebean

class FeedbackTypes {
    var types: List<FeedbackType>? = null
}
