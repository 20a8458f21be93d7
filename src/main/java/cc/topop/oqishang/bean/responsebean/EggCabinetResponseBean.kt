package cc.topop.oqishang.bean.responsebean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EggCabinetResponseBean {
    var products: List<ProductsBean>? = null
    var machines: List<Machine>? = null

    /**
     * One item in the toy cabinet. state: 2 presale not yet arrived, 3 waiting for the balance to
     * open, 4 balance payable, 5 on consignment, 7 being exchanged; other states are ordinary
     * items. expires is in seconds.
     */
    open class ProductsBean : Serializable {
        var id: Long = 0
        var title: String? = null
        var image: String? = null
        var free_shipping_quantity: Int = 0
        var level_name: String = ""
        var level_color: String = ""
        var source_type: Int = 0
        var state: Int = 0
        var origin_state: Int = 0
        var expires: Long = 0
        var sell_off_luck: Int = 0
        var payment: Payment = Payment()

        @SerializedName("sellable")
        var isSellable: Boolean? = null

        @SerializedName("protect")
        var isProtect: Boolean = false

        @SerializedName("yifan")
        var isYifan: Boolean = false

        /** Selection state of the row in the cabinet's select modes. */
        @Transient
        var isChecked: Boolean = false

        /** Less than ten days left before the item expires. */
        val isBeGo10Day: Boolean
            get() = remainSeconds() < 10 * DAY_SECONDS

        /** Less than three days left before the item expires. */
        val isBeGoingPastDue: Boolean
            get() = remainSeconds() < 3 * DAY_SECONDS

        private fun remainSeconds(): Long = expires - System.currentTimeMillis() / 1000

        companion object {
            private const val DAY_SECONDS = 24 * 60 * 60L
        }
    }

    class Payment : Serializable {
        var cost: Int = 0
        var payment_due: Int = 0
        var worth: Int = 0
    }
}
