package cc.topop.oqishang.bean.responsebean

/**
 * The points tasks (/v1/tasks): the user's points and the task list.
 */
class PointTasks {
    var points: Long = 0
    var tasks: List<Task>? = null
}
