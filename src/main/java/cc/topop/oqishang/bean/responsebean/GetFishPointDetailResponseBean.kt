/*
 * A nullable list of point log entries, each with a title, points, quantity and creation time.
 */
package cc.topop.oqishang.bean.responsebean

class GetFishPointDetailResponseBean {
    var logs: List<LogsEntity>? = null

    class LogsEntity {
        var showLogTitle: String? = null
        var points: Int = 0
        var quantity: Int = 0
        var create_at: Long = 0
    }
}
