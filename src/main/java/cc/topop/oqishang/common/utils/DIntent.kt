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
    fun showNoobActivity(context: android.content.Context?, tab: String?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.noob.view.NoobActivity::class.java).apply {
            putExtra("tab", tab)
        })
    }

    fun showPointDetailActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.mine.catchfish.view.PointDetailActivity::class.java))
    }

    // gacha machines

    // boxes (YiFan / Oqi)

    // egg cabinet and orders

    // home and search

    // market
    fun showPostSaleCenterActivity(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.bradelia.view.PostSaleCenterActivity::class.java))
    }

    fun showUserToysStoreActivity(context: android.content.Context?, user: cc.topop.oqishang.bean.responsebean.User?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.bradelia.view.UserToysStoreActivity2::class.java).apply {
            putExtra("user_id", (user?.id ?: 0).toLong())
            putExtra("nickname", user?.nickname)
        })
    }

    // conflate
    fun showConflateListActi(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.conflate.ConflateActivity::class.java))
    }

    fun showConflateDetailActi(context: android.content.Context?, fusionId: Int) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.conflate.ConflateDetailActivity::class.java)
            .putExtra("fusion_id", fusionId))
    }

    fun showFreeConflateDetailActi(context: android.content.Context?, fusionId: Int) {
        // By name while FreeConflateDetailActivity stays left out (see left-out.txt).
        context?.startActivity(android.content.Intent().setClassName(context, "cc.topop.oqishang.ui.conflate.FreeConflateDetailActivity")
            .putExtra("fusion_id", fusionId))
    }

    fun showConflateRecordActi(context: android.content.Context?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.conflate.ConflateRecordActivity::class.java))
    }

    // posts

    // main screen, web, customer service
}
