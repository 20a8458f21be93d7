package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import cc.topop.oqishang.ui.mine.setting.view.FeedbackDetailActivity
import cc.topop.oqishang.ui.mine.setting.view.MineFeedbackActivity

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    // mine, settings, profile, feedback
    fun showMineFeedbackActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, MineFeedbackActivity::class.java))
    }

    fun showFeedbackDetailActivity(mContext: Context?, id: Int) {
        mContext?.startActivity(Intent(mContext, FeedbackDetailActivity::class.java).putExtra("id", id))
    }

    // wallet, energy, experience, achievements, orders, addresses, collections, coupons

    // welfare, newcomer, tasks, points store, recharge

    // gacha machines

    // boxes (YiFan / Oqi)

    // egg cabinet and orders

    // home and search

    // market

    // conflate

    // posts

    // main screen, web, customer service
}
