package cc.topop.oqishang.bean.requestbean

import java.io.Serializable

/**
 * The cabinet item the consignment page is opened for. shopPrice is its shop price in cents;
 * modifyPrice opens the page to change the price of an item already on sale.
 */
class CabinetSellProduct(
    val id: Long,
    val isSellable: Boolean,
    val shopPrice: Int,
    val modifyPrice: Boolean = false
) : Serializable
