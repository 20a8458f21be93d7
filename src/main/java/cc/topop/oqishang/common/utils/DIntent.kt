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
    fun showMainActivity(context: android.content.Context?, extras: android.os.Bundle?, isShowPop: Boolean = true, selectedIndex: Int = 0) {
        context?.startActivity(android.content.Intent().setClassName(context, "cc.topop.oqishang.ui.main.view.MainActivity").apply {
            extras?.let { putExtras(it) }
            putExtra("isShowPop", isShowPop)
            putExtra("selectedPosition", selectedIndex)
            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    fun showWebActivity(context: android.content.Context?, url: String?) {
        context?.startActivity(android.content.Intent(context, cc.topop.oqishang.ui.web.WebActivity::class.java).putExtra("url", url))
    }

    /** Customer service is the Sobot chat SDK's own screen. */
    fun showCustServiceActivity(mContext: android.content.Context?, custId: String?) {
        mContext?.let { com.sobot.chat.SobotApi.startSobotChat(it, custId) }
    }

    // Router targets of other areas, opened by class name until their screens are in the build
    // (at merge: where an area's section defines the same method, drop this one).
    private fun startByName(context: android.content.Context?, className: String, block: android.content.Intent.() -> Unit = {}) {
        context?.startActivity(android.content.Intent().setClassName(context, className).apply(block))
    }

    fun showOqiHomeActivity(context: android.content.Context?, params: java.util.HashMap<String, String>) =
        startByName(context, "cc.topop.oqishang.ui.yifan.view.activity.OqiActivity") { putExtra("params", params) }

    fun showOqiActivity(context: android.content.Context?, params: java.util.HashMap<String, String>) =
        startByName(context, "cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiActivity") { putExtra("params", params) }

    fun showYiFanDetailActivity(context: android.content.Context?, boxId: Long, redirect: String? = null) =
        startByName(context, "cc.topop.oqishang.ui.yifan.view.activity.YiFanDetailActivity") { putExtra("box_id", boxId); putExtra("redirect", redirect) }

    fun showSortDetailActivity(context: android.content.Context?, params: java.util.HashMap<String, String>?) =
        startByName(context, "cc.topop.oqishang.ui.sort.view.GachaRouterListActivity") { putExtra("params", params) }

    fun showNoobActivity(context: android.content.Context?, tab: String?) =
        startByName(context, "cc.topop.oqishang.ui.noob.view.NoobActivity") { putExtra("tab", tab) }

    fun showExCouponDetailActivity(context: android.content.Context?, prizeId: Int) =
        startByName(context, "cc.topop.oqishang.ui.mine.catchfish.view.ExCouponDetailActivity") { putExtra("prize_id", prizeId) }

    fun showExProductDetailActivity(context: android.content.Context?, prizeId: Int, sourceType: Int, machineId: Int?) =
        startByName(context, "cc.topop.oqishang.ui.mine.catchfish.view.ExProductDetailActivity") {
            putExtra("prize_id", prizeId); putExtra("source_type", sourceType); putExtra("machine_id", machineId ?: 0)
        }

    fun showEnergyListActi(context: android.content.Context?) =
        startByName(context, "cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiHotListActivity") { putExtra("energy", 1) }

    fun showPostSaleBuyActivity(context: android.content.Context?, request: cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest) =
        startByName(context, "cc.topop.oqishang.ui.bradelia.view.PostSaleBuyActivity2") { putExtra("data", request) }
}
