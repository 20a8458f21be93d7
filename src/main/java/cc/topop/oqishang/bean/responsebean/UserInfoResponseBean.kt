/*
 * Wraps one User; user stays null when no user is set.
 */
package cc.topop.oqishang.bean.responsebean

class UserInfoResponseBean {
    var user: User? = null
}
