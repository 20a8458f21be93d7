package cc.topop.oqishang.bean.local.enumtype

/**
 * State of a daily task, from the task's status: 0 not finished, 1 finished with its reward
 * waiting, 2 reward received.
 */
enum class DayTaskType(val status: Int) {
    TYPE_NOT_FINISHED(0),
    TYPE_HAVE_REWARD(1),
    TYPE_REWARD_RECEIVED(2);

    companion object {
        /** null for a status that is none of the three. */
        fun buildType(status: Int?): DayTaskType? = values().firstOrNull { it.status == status }
    }
}
