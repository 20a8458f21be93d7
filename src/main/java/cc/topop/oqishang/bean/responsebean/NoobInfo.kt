package cc.topop.oqishang.bean.responsebean

/**
 * The newcomer page (/v1/noob/info): its tip and the newcomer machine tasks.
 */
class NoobInfo {
    var tip: String? = null
    var tasks: List<DayTaskInfo>? = null
}
