/*
 * Detail reply: the product, which defaults to an empty one, and optional share data.
 */
package cc.topop.oqishang.bean.responsebean

class BradeLiaDetailInfo {
    val product: BradeLiaMachineProduct = BradeLiaMachineProduct()
    var share_data: ShareData? = null
}
