package cc.topop.oqishang.bean.responsebean

/**
 * Answer of every log-in: the session token and the signed-in user. A WeChat account that has no
 * phone bound yet gets no token: the phone must be bound first.
 */
class LoginResponseBean(
    val token: String?,
    val user: User?
)
