package cc.topop.oqishang.bean.requestbean

/**
 * Body that blocks or unblocks a user.
 */
class BlackRequest(val user_id: Long)
