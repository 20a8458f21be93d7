package cc.topop.oqishang.bean.responsebean

/**
 * A points task. status: 0 not finished, 1 reward waiting, 2 reward received.
 */
class Task {
    var id: Int = 0
    var type: Int = 0
    var name: String? = null
    var status: Int = 0
    var current_times: Long? = null
    var total_times: Long? = null
    var prize: Prize? = null
}
