package cc.topop.oqishang.bean.requestbean

/**
 * Body that sets a new password with a code sent to the phone.
 */
class ForgetPwdRequestBean(
    val mobile: String?,
    val code: String?,
    val password: String?
)
