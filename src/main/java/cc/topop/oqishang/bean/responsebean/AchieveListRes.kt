package cc.topop.oqishang.bean.responsebean

class AchieveListRes {
    var start_time: Long = 0
    var end_time: Long = 0
    var finish_num: Int = 0
    var share_data: ShareData? = null
    val tasks: List<Task>? = null

    class Task {
        var title: String = ""
        var task: List<TaskX>? = null
    }

    /** One level of an achievement; status 0 not reached, 1 reward waiting, 2 reward taken. */
    class TaskX {
        var id: Int = 0
        var status: Int? = null
        var level: Int = 0
        var task_name: String = ""
        var task_img: String? = null
        var curr_progress: Int = 0
        var finish_number: Int = 0
    }
}
