/*
 * A reply that holds only an order id, which stays 0 when the field is missing.
 */
package cc.topop.oqishang.bean.responsebean

class CommitOrderResponseBean {
    var id: Long = 0
}
