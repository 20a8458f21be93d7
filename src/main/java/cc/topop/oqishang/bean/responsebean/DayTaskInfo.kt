/*
 * One daily task: its images, name, description, a NoobTaskStatus, and progress as current_times
 * and total_times.
 */
package cc.topop.oqishang.bean.responsebean

class DayTaskInfo {
    val images: List<String>? = null
    var name: String? = null
    var description: String? = null
    var status: NoobTaskStatus? = null
    var current_times: Int? = null
    var total_times: Int? = null
    /** The link an unfinished task opens. */
    var target_uri: String? = null
}
