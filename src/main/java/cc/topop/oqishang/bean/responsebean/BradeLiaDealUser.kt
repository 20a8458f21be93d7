/*
 * One user's deal on an item: the user, price, state and expiry.
 */
package cc.topop.oqishang.bean.responsebean

class BradeLiaDealUser {
    var deal_id: Long = 0
    var user: User? = null
    var price: Long = 0
    var state: Int = 0
    var expire_time: Long = 0
}
