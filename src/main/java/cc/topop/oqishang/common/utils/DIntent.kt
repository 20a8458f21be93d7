package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    // mine, settings, profile, feedback

    // wallet, energy, experience, achievements, orders, addresses, collections, coupons

    // welfare, newcomer, tasks, points store, recharge

    // gacha machines

    // boxes (YiFan / Oqi)

    // egg cabinet and orders
    fun showEggCabinetActivity(context: Context) {
        context.startActivity(Intent(context, CabinetActivity::class.java))
    }

    // Enable once DontWantBuyActivity / CommitOrderActivity compile (they wait for RouterUtils, PayViewModel):
    ///** The products go through SPUtils (JUMP_KEY_BASEBUY) as JSON, the way the sale screen reads them. */
    //fun showDontWantBuyActivity(context: Context, response: cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean) {
    //    SPUtils.getInstance().putString(cc.topop.oqishang.ui.buy.view.BaseBuyActivity.JUMP_KEY, Constants.GLOBAL_GSON.toJson(response))
    //    context.startActivity(Intent(context, cc.topop.oqishang.ui.buy.view.DontWantBuyActivity::class.java))
    //}

    ///** The products go through SPUtils (JUMP_KEY_COMMITORDER) as JSON, the way the order screen reads them. */
    //fun showCommitOrderActivity(context: Context, response: cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean) {
    //    SPUtils.getInstance().putString("JUMP_KEY_COMMITORDER", Constants.GLOBAL_GSON.toJson(response))
    //    context.startActivity(Intent(context, cc.topop.oqishang.ui.buy.view.CommitOrderActivity::class.java))
    //}

    // home and search

    // market

    // conflate

    // posts

    // main screen, web, customer service
}
