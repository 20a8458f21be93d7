package cc.topop.oqishang.bean.responsebean

/**
 * One wallet log entry. type 0 is income; amount is in cents and create_at in seconds. Without
 * a title the action's text describes the entry.
 */
class Wallet {
    var type: Int? = null
    var amount: Long? = null
    var image: String? = null
    var create_at: Long? = null
    var title: String? = null
    var action: Action? = null

    class Action {
        var text: String? = null
    }
}
