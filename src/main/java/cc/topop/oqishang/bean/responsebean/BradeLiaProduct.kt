/*
 * One store product row with its price, expiry, origin state and swap flag; its row type follows
 * the current theme.
 */
package cc.topop.oqishang.bean.responsebean

import android.graphics.Bitmap

import cc.topop.oqishang.common.utils.ThemeUtils

import com.chad.library.adapter.base.entity.ItemTypeProvider

class BradeLiaProduct : ItemTypeProvider {
    var id: Long = 0
    var image: String? = null
    var product_name: String? = null
    var free_shipping_quantity: Int = 0
    var price: Long = 0
    var expires: Long = 0
    var origin_state: Int = 0
    var source_type: Int? = null
    var isSwap: Boolean = false

    @Transient
    var bitmap: Bitmap? = null

    /**
     * Returns the dark or light row type from BradeLiaProductType, checked on each call.
     */
    override fun getItemType(): Int =
        if (ThemeUtils.isDarkMode()) BradeLiaProductType.typeBradeLiaProduct else BradeLiaProductType.typeBradeLiaProduct_Light
}
