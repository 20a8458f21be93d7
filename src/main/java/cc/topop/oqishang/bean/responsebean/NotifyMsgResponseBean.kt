package cc.topop.oqishang.bean.responsebean

/**
 * Unread notification counts per notification type. Type 3 is the daily-task type.
 */
class NotifyMsgResponseBean {
    var counts: List<NotifyCount> = ArrayList()

    /** Unread count of one notification type, 0 when the type is absent. */
    fun getTargetNofityCount(type: Int): Int = counts.filter { it.type == type }.sumOf { it.count }

    /** Unread count of every type but the daily tasks, shown on the message badge. */
    val exceptTaskCount: Int
        get() = counts.filter { it.type != 3 }.sumOf { it.count }

    class NotifyCount {
        var type: Int = 0
        var count: Int = 0
    }
}
