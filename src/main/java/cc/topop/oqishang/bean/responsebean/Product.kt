package cc.topop.oqishang.bean.responsebean

import android.graphics.Color
import androidx.annotation.DrawableRes
import cc.topop.oqishang.R
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A prize of a yifan box, also used for the product shown in the image viewer. quantity is what
 * is left of amount; start and end are the draw range it can come out in. mItem_type is the row
 * type the app sets: 0 reward grid (dark), 1000 reward grid (light), 2 probability row.
 */
class Product : ItemTypeProvider {
    var id: Long = 0
    var name: String? = null
    var image: String? = null
    var level: Int = 0
    var level_name: String? = null
    var level_kind: Int = 0
    var level_transparency_rate: Float = 0f
    var amount: Int = 0
    var quantity: Int = 0
    var probability: Double = 0.0
    var start: Int = 0
    var end: Int = 0
    var processing: Boolean = false
    var lack: Int = 0
    var reserve: Boolean = false
    var predict_info: String? = null
    var sellable: Boolean = false
    var free_shipping_quantity: Int = 0
    var mItem_type: Int = 0

    /** What is left of all products of this level; filled by combineSameLevel. */
    var localTotalQuantity: Int = 0

    var level_color: String = "#FCA043"
        get() {
            // A null or blank value falls back to the default, as for records.
            if (field.isNullOrBlank()) return "#FCA043"
            return field
        }

    /** The level label's background in the dark look: levels 1 to 4 have their own colour. */
    @get:DrawableRes
    val rewardBg: Int
        get() = when (level) {
            1 -> R.drawable.oqs_common_btn_bg_red
            2 -> R.drawable.oqs_common_btn_bg_orange
            3 -> R.drawable.oqs_common_btn_bg_yellow
            4 -> R.drawable.oqs_common_btn_bg_green
            else -> R.drawable.oqs_common_btn_bg_blue
        }

    /** The level label's text colour in the light look. */
    val rewardBgColor: Int
        get() = Color.parseColor(level_color)

    override fun getItemType(): Int = mItem_type

    companion object {
        /**
         * Groups the products by level name, in first-seen order. Each entry holds the first product
         * of its level with localTotalQuantity set to the level's summed quantity.
         */
        fun combineSameLevel(products: List<Product>): LinkedHashMap<String?, Product> {
            val result = LinkedHashMap<String?, Product>()
            for (product in products) {
                val first = result[product.level_name]
                if (first == null) {
                    product.localTotalQuantity = product.quantity
                    result[product.level_name] = product
                } else {
                    first.localTotalQuantity += product.quantity
                }
            }
            return result
        }
    }
}
