package cc.topop.oqishang.common.utils

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    fun showGuideLoginActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.login.view.GuideLoginActivity::class.java))
    }

    fun showMobilLoginAcitvity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.login.view.LoginMainActivity::class.java))
    }

    fun showLoginActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.login.view.PasswordLoginAcitvity::class.java))
    }

    fun showVerifyCodeActivity(context: android.content.Context?, number: String?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.login.view.VerifyLoginActivity::class.java).putExtra("number", number))
    }

    fun openWxLoginBindPhoneActivity(context: android.content.Context?, wechatCode: String) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.login.view.WxLoginBindPhoneActivity::class.java).putExtra("code", wechatCode))
    }

    fun showForgetPwdActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.login.view.ForgetPwdActivity::class.java))
    }

    fun openChangePhoneNumActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity::class.java))
    }

    // mine, settings, profile, feedback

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
