package cc.topop.oqishang.bean.responsebean

import android.content.Context

class TipsConfigsResponse {
    /** The deposit tips of the box buy pop-up: for a single draw and for several. */
    var ichiban_single_deposit_tip: String? = null
    var ichiban_multi_deposit_tip: String? = null

    /** The deposit tip of the box buy pop-up; empty until the server has configured one. */
    fun getIChiBanBuyDepositTip(context: Context, isSingle: Boolean): CharSequence =
        (if (isSingle) ichiban_single_deposit_tip else ichiban_multi_deposit_tip) ?: ""

    /** The pay tips of a shop machine's buy page: for a product in stock and for a pre-order or reservation. */
    var machine_buy_tip: String? = null
    var machine_buy_reserve_tip: String? = null

    /** Empty until the server has configured one, like the deposit tip. */
    fun getMachineBuyTip(context: Context): CharSequence = machine_buy_tip ?: ""

    fun getMachineBuyReserveTip(context: Context): CharSequence = machine_buy_reserve_tip ?: ""

    /** The pay tip of a gacha machine's pay panel (isGacha), else the shop machine's buy tip. */
    var machine_tip: String? = null

    fun getMachineTip(context: Context, isGacha: Boolean): CharSequence = (if (isGacha) machine_tip else machine_buy_tip) ?: ""
}
