/*
 * Starts the app's screens from any caller that has a Context. Each method builds an explicit
 * Intent for one screen class, puts that screen's extras under the keys it uses, and starts it.
 * Most methods take a nullable context and start nothing when it is null. Two cabinet methods pass
 * their data through SPUtils as JSON instead of extras, so the write must come before the start.
 * The private start helper backs the router targets at the end. Customer service goes through the
 * Sobot SDK rather than an Intent.
 */
package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2
import cc.topop.oqishang.ui.raffle.RaffleDetailActivity
import cc.topop.oqishang.ui.mine.eggguest.view.GachaGuestActivity2
import cc.topop.oqishang.ui.mine.setting.view.AboutActivity
import cc.topop.oqishang.ui.mine.setting.view.ChangeNameActivity
import cc.topop.oqishang.ui.mine.setting.view.DeleteAccountActivity
import cc.topop.oqishang.ui.mine.setting.view.FeedbackDetailActivity
import cc.topop.oqishang.ui.mine.setting.view.FeedbackSelectTypeActivity
import cc.topop.oqishang.ui.mine.setting.view.MineFeedbackActivity
import cc.topop.oqishang.ui.mine.setting.view.ModifyUserInfoActivity
import cc.topop.oqishang.ui.mine.setting.view.MyPhotoActivity
import cc.topop.oqishang.ui.mine.setting.view.ThemeSettingActivity
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    fun showGuideLoginActivity(context: Context?) {
        // The safe call on context makes every nullable-context method here a no-op for null, with
        // no error.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.login.view.GuideLoginActivity::class.java))
    }

    fun showMobilLoginAcitvity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.login.view.LoginMainActivity::class.java))
    }

    fun showLoginActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.login.view.PasswordLoginAcitvity::class.java))
    }

    fun showVerifyCodeActivity(context: Context?, number: String?) {
        // number goes under the "number" extra even when it is null, and the verify screen then
        // reads a null string.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.login.view.VerifyLoginActivity::class.java).putExtra("number", number))
    }

    fun openWxLoginBindPhoneActivity(context: Context?, wechatCode: String) {
        // The WeChat code is stored under the plain key "code".
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.login.view.WxLoginBindPhoneActivity::class.java).putExtra("code", wechatCode))
    }

    fun showForgetPwdActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.login.view.ForgetPwdActivity::class.java))
    }

    fun openChangePhoneNumActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity::class.java))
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
        // user is stored under "user" and may be null.
        mContext?.startActivity(Intent(mContext, DeleteAccountActivity::class.java).putExtra("user", user))
    }

    fun showFeedBackSelectTypeActivity(mContext: Context?, isChoose: Boolean = false) {
        // The default isChoose of false is still put, so the screen always finds the extra.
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

    fun showSettingActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, cc.topop.oqishang.ui.mine.setting.view.SettingActivity::class.java))
    }

    fun showNotificationActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, cc.topop.oqishang.ui.notification.NotificationActivity::class.java))
    }

    fun showFeedbackDetailActivity(mContext: Context?, id: Int) {
        // The feedback id is an Int extra under "id".
        mContext?.startActivity(Intent(mContext, FeedbackDetailActivity::class.java).putExtra("id", id))
    }

    // wallet, energy, experience, achievements, orders, addresses, collections, coupons
    fun showEnergyActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine_energy.EnergyActivity::class.java))
    }


    fun showExperenceActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.experence.view.ExperienceActivity::class.java))
    }

    fun showMineOrderActivity(context: Context?, type: cc.topop.oqishang.bean.local.enumtype.OrderStateType) {
        // Only the enum's state field goes under "order_state", not the enum itself, so the screen
        // gets a plain value it can map back.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.order.view.MineOrderActivity::class.java).putExtra("order_state", type.state))
    }

    fun showMineAddressActivity(context: Context?, isSelect: Boolean = false, addressId: Int = -1) {
        // Both extras are always put, so a plain call passes isSelect false and addressId -1,
        // meaning that no address is chosen.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.address.view.MineAddressActivity::class.java).putExtra("isSelect", isSelect).putExtra("addressId", addressId))
    }

    fun showCouponActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.mecoupon.view.MeCouponActivity::class.java))
    }

    // welfare, newcomer, tasks, points store, recharge
    fun showRechargeActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.recharge.view.RechargeActivity::class.java))
    }

    fun showPointsActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.catchfish.view.PointsStoreActivity::class.java))
    }

    fun showNoobActivity(context: Context?, tab: String?) {
        // tab is stored as a String extra, null included, so the newcomer screen can pick its
        // initial tab from it.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.noob.view.NoobActivity::class.java).apply {
            putExtra("tab", tab)
        })
    }

    fun showPointDetailActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.catchfish.view.PointDetailActivity::class.java))
    }

    // gacha machines

    /** Binding a phone number: the phone number screen (ChangePhoneNumActivity) binds one; it reads no extra, so isChange is not passed on. */
    fun openBindPhoneNumActivity(context: Context?, @Suppress("UNUSED_PARAMETER") isChange: Boolean) {
        // The same screen serves binding and changing a number, so both calls start an identical
        // Intent.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity::class.java))
    }

    /** A shop machine's order-confirm page for data (product, count, coupons, machine). */
    fun showMachineBuyCommitActivity(context: Context, data: cc.topop.oqishang.ui.machinebuy.view.PayDataIntent) {
        // The context is non-null here. putExtra takes data whole, so PayDataIntent must be
        // Parcelable or Serializable.
        context.startActivity(Intent(context, cc.topop.oqishang.ui.machinebuy.view.MachineBuyCommitActivity::class.java).putExtra("data", data))
    }

    /** The promoter (偶皇推广员) page. */
    fun showGachaGuestActivity(context: Context?) {
        context?.startActivity(Intent(context, GachaGuestActivity2::class.java))
    }

    /** A raffle's page; fromList tells that it was opened from a raffle list. */
    fun showRaffleDetailActivity(context: Context, raffleId: Long, fromList: Boolean) {
        val intent = Intent(context, RaffleDetailActivity::class.java)
        // The raffle id is a Long extra, and fromList sits beside it as a Boolean.
        intent.putExtra("id", raffleId)
        intent.putExtra("fromList", fromList)
        context.startActivity(intent)
    }

    /** A machine's page: the direct-buy page for a shop machine, the twist-egg page for the others. */
    fun showSwitchTwistEggDirectBuyActivity(context: Context, machine: Machine) {
        // is_shop alone picks the screen class. Both branches then get the same EGG_ID extra.
        val intent = if (machine.is_shop) Intent(context, MachineBuyActivity2::class.java)
        else Intent(context, cc.topop.oqishang.ui.playegg.view.GachaponActivity2::class.java)
        // The id is put as an Int, as in showGachaponActivity, so both machine screens find EGG_ID
        // with one type.
        intent.putExtra("EGG_ID", machine.id.toInt())
        context.startActivity(intent)
    }

    /** The twist-egg page of machine machineId. */
    fun showGachaponActivity(context: Context?, machineId: Long) {
        // The early return covers a null context before the Intent is built.
        context ?: return
        val intent = Intent(context, cc.topop.oqishang.ui.playegg.view.GachaponActivity2::class.java)
        intent.putExtra("EGG_ID", machineId.toInt())
        context?.startActivity(intent)
    }

    // boxes (YiFan / Oqi)
    /** A box list (OuQiActivity) filtered by params (tag, sTag, title, ...), passed as JSON. */
    fun showOqiActivity(context: Context?, params: HashMap<String, String>) {
        context ?: return
        val intent = Intent(context, cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiActivity::class.java)
        // The map becomes one JSON string under "params", built by a fresh Gson: a map with
        // tag=hot becomes the text {"tag":"hot"}.
        intent.putExtra("params", com.google.gson.Gson().toJson(params))
        context?.startActivity(intent)
    }

    /** The box home (OqiActivity), its list filtered by params, passed as JSON. */
    fun showOqiHomeActivity(context: Context?, params: HashMap<String, String>) {
        context ?: return
        // The same JSON "params" contract as showOqiActivity applies, but the target is the box
        // home screen.
        val intent = Intent(context, cc.topop.oqishang.ui.yifan.view.activity.OqiActivity::class.java)
        intent.putExtra("params", com.google.gson.Gson().toJson(params))
        context?.startActivity(intent)
    }

    /** A box's page (YiFanDetailActivity); a non-blank redirect opens the box's current round. */
    fun showYiFanDetailActivity(context: Context?, boxId: Long, redirect: String? = null) {
        // redirect defaults to null and is still put, so the detail screen sees null when it
        // should open no particular round.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.yifan.view.activity.YiFanDetailActivity::class.java)
            .putExtra("boxId", boxId).putExtra("redirect", redirect))
    }

    // egg cabinet and orders
    fun showEggCabinetActivity(context: Context) {
        context.startActivity(Intent(context, CabinetActivity::class.java))
    }

    /** The products go through SPUtils (JUMP_KEY_BASEBUY) as JSON, the way the sale screen reads them. */
    fun showDontWantBuyActivity(context: Context, response: cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean) {
        // The products are written to settings before startActivity, so the sale screen finds them
        // when it starts. A later call overwrites the same key.
        SPUtils.getInstance().putString(cc.topop.oqishang.ui.buy.view.BaseBuyActivity.JUMP_KEY, Constants.GLOBAL_GSON.toJson(response))
        context.startActivity(Intent(context, cc.topop.oqishang.ui.buy.view.DontWantBuyActivity::class.java))
    }

    /** The products go through SPUtils (JUMP_KEY_COMMITORDER) as JSON, the way the order screen reads them. */
    fun showCommitOrderActivity(context: Context, response: cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean) {
        // The literal key "JUMP_KEY_COMMITORDER" must match the one the order screen reads. It is
        // also written before the start.
        SPUtils.getInstance().putString("JUMP_KEY_COMMITORDER", Constants.GLOBAL_GSON.toJson(response))
        context.startActivity(Intent(context, cc.topop.oqishang.ui.buy.view.CommitOrderActivity::class.java))
    }

    /** Paying the balance of a pre-ordered cabinet item. */
    fun showSupplementMoneyActivity(context: Context?, product: cc.topop.oqishang.bean.responsebean.CabinetDetailProduct) {
        // The key is the constant declared on SupplementMoneyActivity, so sender and reader share
        // one name.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.buy.view.SupplementMoneyActivity::class.java)
            .putExtra(cc.topop.oqishang.ui.buy.view.SupplementMoneyActivity.KEY_PRODUCT, product))
    }

    // home and search

    // market
    fun showPostSaleCenterActivity(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.bradelia.view.PostSaleCenterActivity::class.java))
    }

    fun showUserToysStoreActivity(context: Context?, user: cc.topop.oqishang.bean.responsebean.User?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.bradelia.view.UserToysStoreActivity2::class.java).apply {
            // A null user or a null id gives user_id 0, always put as a Long. nickname may be
            // null.
            putExtra("user_id", (user?.id ?: 0).toLong())
            putExtra("nickname", user?.nickname)
        })
    }

    /** A listing's buy page: the item and the users selling it. */
    fun showPostSaleBuyActivity(context: Context?, request: cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.bradelia.view.PostSaleBuyActivity2::class.java).apply {
            // The whole request, item and sellers, travels as the single "data" extra.
            putExtra("data", request)
        })
    }

    /** Publishing a cabinet item for sale, or (product.modifyPrice) changing the price of one on sale. */
    fun showSellPublishActivity(context: Context?, product: cc.topop.oqishang.bean.requestbean.CabinetSellProduct) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.bradelia.view.SellPublishActivity::class.java).apply {
            // One product extra carries both cases. The screen tells publish from price change by
            // product.modifyPrice.
            putExtra("product", product)
        })
    }

    // conflate
    fun showConflateListActi(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.conflate.ConflateActivity::class.java))
    }

    fun showConflateDetailActi(context: Context?, fusionId: Int) {
        // fusion_id is an Int, shared with the free conflate detail screen below.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.conflate.ConflateDetailActivity::class.java)
            .putExtra("fusion_id", fusionId))
    }

    fun showFreeConflateDetailActi(context: Context?, fusionId: Int) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.conflate.FreeConflateDetailActivity::class.java)
            .putExtra("fusion_id", fusionId))
    }

    fun showConflateRecordActi(context: Context?) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.conflate.ConflateRecordActivity::class.java))
    }

    // posts
    fun showPostDetailActivity(context: Context?, postId: String?, showKeyBoard: Boolean = false) {
        // The post id goes under "JUMP_POST_DETAIL_ID". SHOW_KEY_BOARD defaults to false, and true
        // asks the screen to open with the keyboard up.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.post.view.activity.PostDetailActivity::class.java)
            .putExtra("JUMP_POST_DETAIL_ID", postId).putExtra("SHOW_KEY_BOARD", showKeyBoard))
    }

    fun showUserDetailActivity(context: Context?, userId: Long?, nickname: String?, isOfficial: Boolean) {
        // The user id, nickname and official flag are put as they come, nulls included.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.user.CircleUserDetailActivity::class.java)
            .putExtra("user_id", userId).putExtra("nickname", nickname).putExtra("is_official", isOfficial))
    }

    fun showReportActivity(context: Context?, id: String?, type: Int) {
        // id is the reported item's String id, and type is an Int that tells the report screen
        // what kind of item it is.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.post.view.activity.ReportActivity::class.java)
            .putExtra("id", id).putExtra("type", type))
    }

    fun showPostTopicActivity(context: Context?, params: cc.topop.oqishang.bean.local.PostIntentParams) {
        // Only the topic of params is passed, under "ROUTER_TOPIC_POST_CONTENT". Its other fields
        // do not reach the screen.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.post.view.activity.PostTopicActivity::class.java)
            .putExtra("ROUTER_TOPIC_POST_CONTENT", params.topic))
    }

    // main screen, web, customer service
    fun showMainActivity(context: Context?, extras: Bundle?, isShowPop: Boolean = true, selectedIndex: Int = 0) {
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.main.view.MainActivity::class.java).apply {
            // The caller's extras are copied first, so isShowPop and selectedPosition, put
            // afterwards, win over any same-named keys in them.
            extras?.let { putExtras(it) }
            putExtra("isShowPop", isShowPop)
            putExtra("selectedPosition", selectedIndex)
            // The flags are assigned, not added. NEW_TASK with CLEAR_TASK finishes every activity
            // of the task and leaves MainActivity as its root, which also lets a non-activity
            // context start it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    fun showWebActivity(context: Context?, url: String?) {
        // url may be null, and it goes under "url" unchanged.
        context?.startActivity(Intent(context, cc.topop.oqishang.ui.web.WebActivity::class.java).putExtra("url", url))
    }

    /** Customer service is the Sobot chat SDK's own screen. */
    fun showCustServiceActivity(mContext: Context?, custId: String?) {
        // custId is handed to the SDK call as is. A null context skips the chat.
        mContext?.let { com.sobot.chat.SobotApi.startSobotChat(it, custId) }
    }

    fun showTestActivity(mContext: Context?) {
        mContext?.startActivity(Intent(mContext, cc.topop.oqishang.test.view.TestAppActivity::class.java))
    }

    // Router targets of other areas
    private fun start(context: Context?, target: Class<*>, block: Intent.() -> Unit = {}) {
        // block runs on the new Intent before the start, so callers add extras there. The default
        // empty block starts the screen bare.
        context?.startActivity(Intent(context, target).apply(block))
    }

    fun showSortDetailActivity(context: Context?, params: java.util.HashMap<String, String>?) =
        start(context, cc.topop.oqishang.ui.sort.view.GachaRouterListActivity::class.java) { params?.forEach { (key, value) -> putExtra(key, value) } }

    fun showExCouponDetailActivity(context: Context?, prizeId: Int) =
        start(context, cc.topop.oqishang.ui.mine.catchfish.view.ExCouponDetailActivity::class.java) { putExtra("prize_id", prizeId) }

    fun showExProductDetailActivity(context: Context?, prizeId: Int, sourceType: Int, machineId: Int?) =
        start(context, cc.topop.oqishang.ui.mine.catchfish.view.ExProductDetailActivity::class.java) {
            // A null machineId is stored as 0, so the extra is always an Int.
            putExtra("prize_id", prizeId); putExtra("source_type", sourceType); putExtra("machine_id", machineId ?: 0)
        }

    fun showEnergyListActi(context: Context?) =
        start(context, cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiHotListActivity::class.java) { putExtra("energy", 1) }
}
