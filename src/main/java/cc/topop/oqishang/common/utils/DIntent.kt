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
    /** A box list (OuQiActivity) filtered by params (tag, sTag, title, ...), passed as JSON. */
    fun showOqiActivity(context: android.content.Context?, params: HashMap<String, String>) {
        val intent = android.content.Intent(context, cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiActivity::class.java)
        intent.putExtra("params", com.google.gson.Gson().toJson(params))
        context?.startActivity(intent)
    }

    /** The box home (OqiActivity), its list filtered by params, passed as JSON. */
    fun showOqiHomeActivity(context: android.content.Context?, params: HashMap<String, String>) {
        val intent = android.content.Intent(context, cc.topop.oqishang.ui.yifan.view.activity.OqiActivity::class.java)
        intent.putExtra("params", com.google.gson.Gson().toJson(params))
        context?.startActivity(intent)
    }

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
    fun showPostDetailActivity(context: android.content.Context?, postId: String?, showKeyBoard: Boolean = false) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.post.view.activity.PostDetailActivity::class.java)
            .putExtra("JUMP_POST_DETAIL_ID", postId).putExtra("SHOW_KEY_BOARD", showKeyBoard))
    }

    fun showUserDetailActivity(context: android.content.Context?, userId: Long?, nickname: String?, isOfficial: Boolean) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.user.CircleUserDetailActivity::class.java)
            .putExtra("user_id", userId).putExtra("nickname", nickname).putExtra("is_official", isOfficial))
    }

    fun showReportActivity(context: android.content.Context?, id: String?, type: Int) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.post.view.activity.ReportActivity::class.java)
            .putExtra("id", id).putExtra("type", type))
    }

    fun showPostTopicActivity(context: android.content.Context?, params: cc.topop.oqishang.bean.local.PostIntentParams) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.post.view.activity.PostTopicActivity::class.java)
            .putExtra("ROUTER_TOPIC_POST_CONTENT", params.topic))
    }

    // main screen, web, customer service
}
