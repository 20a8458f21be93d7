package cc.topop.oqishang.bean.requestbean

/**
 * Body of a log-in: phone and code, phone and password, or the code WeChat returned.
 */
class LoginRequestBean(
    val mobile: String?,
    val code: String?,
    val password: String?
) {
    /** WeChat log-in with its auth code. */
    constructor(code: String?) : this(null, code, null)

    /** Password log-in. */
    constructor(mobile: String?, password: String?) : this(mobile, null, password)
}
