package cc.topop.oqishang.bean.requestbean

import cc.topop.oqishang.bean.responsebean.User

/**
 * One page of the users the current user has blocked.
 */
class BlackList {
    var users: List<User>? = null
}
