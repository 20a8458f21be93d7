package cc.topop.oqishang.bean.requestbean

/**
 * Body of the phone number requests: the number alone asks for a code; with the code it binds or
 * changes the number.
 */
class BindPhoneNumRequestBean(
    val mobile: String?,
    val code: String?,
    val password: String?
)
