/*
 * A page of products; the list stays null when the reply lacks it.
 */
package cc.topop.oqishang.bean.responsebean

class BradeLiaMachineProducts {
    var products: List<BradeLiaMachineProduct>? = null
}
