package cc.topop.oqishang.bean.responsebean

import com.google.gson.annotations.SerializedName

/**
 * The detail of one cabinet item, as the cabinet dialog shows it. The state-derived flags follow
 * the cabinet states of [EggCabinetResponseBean.ProductsBean].
 */
class CabinetDetailProduct : EggCabinetResponseBean.ProductsBean() {
    var source_id: Long = 0
    var cost: Int = 0
    var predict_info: String? = null
    var deal_price: Long? = null
    var deal_expires: Long? = null

    @SerializedName("consignable")
    var isConsignable: Boolean = false

    @SerializedName("exists_flea_record")
    var isExists_flea_record: Boolean = false

    @SerializedName("luck")
    var isLuck: Boolean = false

    /** On consignment in the flea market. */
    val isSelling: Boolean
        get() = state == 5

    /** Presale item that has not arrived yet. */
    val isReserve: Boolean
        get() = state == 2

    /** Deposit paid, the balance cannot be paid yet. */
    val isWaitFillMoney: Boolean
        get() = state == 3

    /** The balance can be paid now. */
    val isCanFillMoney: Boolean
        get() = state == 4

    /** An ordinary item that can be shipped. */
    val isReady: Boolean
        get() = state !in listOf(2, 3, 4, 5, 7)
}
