package cc.topop.oqishang.bean.requestbean

/**
 * Body of a WeChat log-in that binds a phone number: the WeChat code, the number and its code.
 */
class WxLoginBindPhoneRequestBean(
    val code: String?,
    val mobile: String?,
    val mobile_code: String?
)
