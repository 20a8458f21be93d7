package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import cc.topop.oqishang.ui.mine.setting.view.AboutActivity
import cc.topop.oqishang.ui.mine.setting.view.ChangeNameActivity
import cc.topop.oqishang.ui.mine.setting.view.DeleteAccountActivity
import cc.topop.oqishang.ui.mine.setting.view.FeedbackDetailActivity
import cc.topop.oqishang.ui.mine.setting.view.FeedbackSelectTypeActivity
import cc.topop.oqishang.ui.mine.setting.view.MineFeedbackActivity
import cc.topop.oqishang.ui.mine.setting.view.ModifyUserInfoActivity
import cc.topop.oqishang.ui.mine.setting.view.MyPhotoActivity
import cc.topop.oqishang.ui.mine.setting.view.ThemeSettingActivity

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    fun openChangePhoneNumActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity::class.java))
    }

    // mine, settings, profile, feedback
    fun showModifyActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, ModifyUserInfoActivity::class.java))
    }

    fun openMyPhotoActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, MyPhotoActivity::class.java))
    }

    fun openChangeNameActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, ChangeNameActivity::class.java))
    }

    fun showDeleteAccountActivity(mContext: Context?, user: String?) {
        mContext?.startActivity(Intent(mContext, DeleteAccountActivity::class.java).putExtra("user", user))
    }

    fun showFeedBackSelectTypeActivity(mContext: Context?, isChoose: Boolean = false) {
        mContext?.startActivity(Intent(mContext, FeedbackSelectTypeActivity::class.java).putExtra("isChoose", isChoose))
    }

    /** The theme screen (ThemeSettingActivity). */
    fun showThemeSetting(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, ThemeSettingActivity::class.java))
    }

    fun showAboutActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, AboutActivity::class.java))
    }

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
