package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.ui.raffle.RaffleDetailActivity
import cc.topop.oqishang.ui.raffle.RaffleListActivity
import cc.topop.oqishang.ui.recommend.view.GachaActivity

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    // mine, settings, profile, feedback

    // wallet, energy, experience, achievements, orders, addresses, collections, coupons

    // welfare, newcomer, tasks, points store, recharge

    // gacha machines

    /** The gacha tab's machine list as its own screen. */
    fun showGachaActivity(context: Context) {
        context.startActivity(Intent(context, GachaActivity::class.java))
    }

    fun showRaffleListActivity(context: Context) {
        context.startActivity(Intent(context, RaffleListActivity::class.java))
    }

    /** A raffle's page; fromList tells that it was opened from a raffle list. */
    fun showRaffleDetailActivity(context: Context, raffleId: Long, fromList: Boolean) {
        val intent = Intent(context, RaffleDetailActivity::class.java)
        intent.putExtra("id", raffleId)
        intent.putExtra("fromList", fromList)
        context.startActivity(intent)
    }

    /**
     * A machine's page: the direct-buy page for a shop machine, the twist-egg page for the others.
     * The pages are named by class name, so that this list compiles while they are left out.
     */
    fun showSwitchTwistEggDirectBuyActivity(context: Context, machine: Machine) {
        val page = if (machine.is_shop) "cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2"
        else "cc.topop.oqishang.ui.playegg.view.GachaponActivity2"
        val intent = Intent().setClassName(context, page)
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
