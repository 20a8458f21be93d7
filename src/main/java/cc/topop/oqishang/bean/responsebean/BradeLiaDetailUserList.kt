/*
 * The deal users of an item; stays null when the reply omits it.
 */
package cc.topop.oqishang.bean.responsebean

class BradeLiaDetailUserList {
    var users: List<BradeLiaDealUser>? = null
}
