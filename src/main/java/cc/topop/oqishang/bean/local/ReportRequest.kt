package cc.topop.oqishang.bean.local

/**
 * Body of a report: what is reported (id and type) and why.
 */
class ReportRequest(
    val id: String?,
    val type: Int,
    val reason: String?
)
