package cc.topop.oqishang.ui.playegg.view.widget

import android.content.Context
import cc.topop.oqishang.R

/**
 * The tip that a machine's page shows about how the machine sells: a pre-sale, by the box and by
 * the bag, by the box, by the bag, or a shared machine. isShop words it for a shop item instead
 * of a gacha machine.
 */
object MachineReserveTipView {

    fun getReserveTip(context: Context, isShop: Boolean): String = context.getString(R.string.machine_reserve_tip, noun(context, isShop))

    fun getBoxBagTip(context: Context, isShop: Boolean): String = context.getString(R.string.machine_box_bag_tip, noun(context, isShop))

    fun getBoxTip(context: Context, isShop: Boolean): String = context.getString(R.string.machine_box_tip, noun(context, isShop))

    fun getBagTip(context: Context, isShop: Boolean): String = context.getString(R.string.machine_bag_tip, noun(context, isShop))

    fun getShareTip(): String = "该蛋机为共享蛋机，与其他蛋机共用库存"

    private fun noun(context: Context, isShop: Boolean): String =
        context.getString(if (isShop) R.string.machine_noun_shop else R.string.machine_noun_gacha)
}
