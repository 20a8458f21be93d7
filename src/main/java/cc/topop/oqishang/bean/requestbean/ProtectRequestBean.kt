package cc.topop.oqishang.bean.requestbean

/**
 * Body that protects (protect true) or releases a cabinet item.
 */
class ProtectRequestBean(
    val id: Long,
    val protect: Boolean
)
