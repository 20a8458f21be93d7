/*
 * Holds a list of BradeLiaProduct entries, which may be null.
 */
package cc.topop.oqishang.bean.responsebean

class MyBradeLiaToys {
    var products: List<BradeLiaProduct>? = null
}
