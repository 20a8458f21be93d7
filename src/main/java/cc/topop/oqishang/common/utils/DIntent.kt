package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2
import cc.topop.oqishang.ui.raffle.RaffleDetailActivity

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    // mine, settings, profile, feedback

    // wallet, energy, experience, achievements, orders, addresses, collections, coupons

    // welfare, newcomer, tasks, points store, recharge

    // gacha machines

    /** A raffle's page; fromList tells that it was opened from a raffle list. */
    fun showRaffleDetailActivity(context: Context, raffleId: Long, fromList: Boolean) {
        val intent = Intent(context, RaffleDetailActivity::class.java)
        intent.putExtra("id", raffleId)
        intent.putExtra("fromList", fromList)
        context.startActivity(intent)
    }

    /**
     * A machine's page: the direct-buy page for a shop machine, the twist-egg page for the others.
     * The twist-egg page is named by class name, so that this compiles while it is left out.
     */
    fun showSwitchTwistEggDirectBuyActivity(context: Context, machine: Machine) {
        val intent = if (machine.is_shop) Intent(context, MachineBuyActivity2::class.java)
        else Intent().setClassName(context, "cc.topop.oqishang.ui.playegg.view.GachaponActivity2")
        intent.putExtra("EGG_ID", machine.id.toInt())
        context.startActivity(intent)
    }

    // boxes (YiFan / Oqi)

    // egg cabinet and orders

    // home and search

    // market

    // conflate

    // posts

    // main screen, web, customer service
}
