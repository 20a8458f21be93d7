/*
 * One product entry with its source, sale and reserve flags, favourite state, cost and selling
 * price. As an ItemTypeProvider it gives the common row type that matches the current dark or
 * light theme.
 */
package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.type.CommonRecyItemType
import cc.topop.oqishang.common.utils.ThemeUtils

import com.chad.library.adapter.base.entity.ItemTypeProvider

class BradeLiaMachineProduct : ItemTypeProvider {
    var title: String? = null
    var source_id: Long = 0
    var source_type: Int = 0
    var product_id: Long = 0
    var image: String = ""
    var product_name: String = ""
    var source_name: String? = null
    val predict_info: String? = null
    var reserve: Boolean = false
    var allow_sell: Boolean = false
    var free_shipping_quantity: Int? = null
    var favorite: Int = 0
    /**
     * Without this JvmName the generated getter would be named is_favorite and clash on the JVM
     * with the function below.
     */
    @get:JvmName("isFavoriteFlag")
    var is_favorite: Boolean = false
    var cost: Long = 0
    var selling_price: Long = 0
    var on_sales: Int = 0

    /**
     * Java-style accessor that returns the same flag as the property.
     */
    fun is_favorite(): Boolean = is_favorite

    /**
     * Dark mode gives TYPE_COMMON, otherwise TYPE_COMMON_LIGHT; the theme is checked on each call,
     * so the type is never stored.
     */
    override fun getItemType(): Int =
        if (ThemeUtils.isDarkMode()) CommonRecyItemType.TYPE_COMMON else CommonRecyItemType.TYPE_COMMON_LIGHT
}
