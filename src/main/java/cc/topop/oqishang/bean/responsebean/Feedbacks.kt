/*
 * A nullable list of Feedback entries, each with its status and unread flag.
 */
package cc.topop.oqishang.bean.responsebean

class Feedbacks {
    var feedback: List<Feedback>? = null
}
