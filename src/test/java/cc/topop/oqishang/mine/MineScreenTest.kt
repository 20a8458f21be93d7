/*
 * Drives the mine screen, its settings page and the update check with logged-in user 10086. The
 * mine page should show the profile and counters from the info request, plus a two-section menu
 * whose first service opens orders. Its notification and settings buttons should start their
 * screens. The settings test taps each row, checks the activity it starts, then logs out. The
 * update test answers first with no newer version and then with one, and only the second should
 * produce a TipsPop whose confirm opens the download address in a WebActivity.
 */
package cc.topop.oqishang.mine

import account.AccountManager
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.ext.userPolicy
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.mine.address.view.MineAddressActivity
import cc.topop.oqishang.ui.mine.myinfo.view.MineActivity
import cc.topop.oqishang.ui.mine.order.view.MineOrderActivity
import cc.topop.oqishang.ui.mine.setting.view.AboutActivity
import cc.topop.oqishang.ui.mine.setting.view.FeedbackSelectTypeActivity
import cc.topop.oqishang.ui.mine.setting.view.ModifyUserInfoActivity
import cc.topop.oqishang.ui.mine.setting.view.SettingActivity
import cc.topop.oqishang.ui.mine.setting.view.ThemeSettingActivity
import cc.topop.oqishang.ui.notification.NotificationActivity
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineScreenTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 10086; nickname = "旧名字" })
    }

    /**
     * Reads a TextView's text as a String; it throws if the id is not in the activity's layout.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theMinePageShowsTheUserTheCountsAndTheMenuAndOpensNotificationsAndSettings() {
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.mineMenuRecy)
        // The wait is for the nickname fetched from the server, which replaces the one saved in
        // setUp, together with both menu sections.
        waitFor { text(activity, R.id.tv_user_nick) == "欧气小王" && menu.adapter?.itemCount == 2 }
        assertEquals("欧气小王", text(activity, R.id.tv_user_nick))
        assertEquals("128", text(activity, R.id.tv_coin_num))
        assertEquals("320", text(activity, R.id.tv_cookie_num))
        assertEquals("45", text(activity, R.id.tv_energy_num))
        assertEquals("3", text(activity, R.id.tv_coupon_num))
        // The outer menu holds sections, and each section has its own nested RecyclerView of
        // service items.
        menu.measure(0, 0); menu.layout(0, 0, 1080, 3000)
        assertEquals("我的服务", menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.mineMenuItemName).text.toString())
        val services = menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.mineMenuItemsRecy)
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(MineOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Confirms the shown profile came from the info request for user 10086.
        assertTrue(server.received("GET", "/v1/user/10086/info").isNotEmpty())

        activity.findViewById<View>(R.id.iv_mine_notify).performClick()
        val notify = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, notify.component!!.className)
        val notifications = Robolectric.buildActivity(NotificationActivity::class.java, notify).setup().get()
        val list = notifications.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        assertEquals("发货通知", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())

        activity.findViewById<View>(R.id.iv_mine_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachSettingsItemOpensItsScreenAndLogOutLogsOut() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DIntent.showSettingActivity(host)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Clicks a row and returns the class of the activity it started. nextStartedActivity
        // consumes that intent, so each call sees only its own.
        fun open(id: Int): String {
            activity.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(ModifyUserInfoActivity::class.java.name, open(R.id.view_modify_data))
        assertEquals(MineAddressActivity::class.java.name, open(R.id.view_address_manage))
        assertEquals(ThemeSettingActivity::class.java.name, open(R.id.view_theme))
        assertEquals(AboutActivity::class.java.name, open(R.id.view_about_app))
        assertEquals(FeedbackSelectTypeActivity::class.java.name, open(R.id.view_complain_feekback))
        activity.findViewById<View>(R.id.view_user_policy).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The policy row opens a web page whose url extra is the shared userPolicy address.
        assertEquals(userPolicy, web.getStringExtra("url"))
        activity.findViewById<View>(R.id.view_open_notification).performClick()
        // Under Robolectric notifications count as enabled, so this row answers with a toast.
        assertEquals("通知权限已经开启", ShadowToast.getTextOfLatestToast())
        // Nothing in the app serves these two rows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_common_setting).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_blacklist).visibility)

        activity.findViewById<View>(R.id.oqs_btn_exit_login).performClick()
        assertFalse(AccountManager.isLogin())
        // Logging out also sets RESULT_OK on the settings activity and shows the logout toast.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(activity.getString(R.string.already_logout), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkingForUpdatesOffersOnlyANewerVersionAndOpensItsAddress() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.view_check_update).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        // The first answer offers no newer version, so no TipsPop is attached to the decor view.
        assertTrue(activity.window.decorView.allOf(TipsPop::class.java).isEmpty())

        // Answering with version 1.10.0, a download address and a description makes the next check
        // offer an update.
        server.answer("GET", "/v1/profile/upgrade", """{"code":0,"msg":"success","data":{"version":"1.10.0","url":"https://dl.example/oqs-1.10.0.apk","description":"新增扭蛋柜筛选"}}""")
        activity.findViewById<View>(R.id.view_check_update).performClick()
        waitFor { activity.window.decorView.allOf(TipsPop::class.java).isNotEmpty() }
        val pop = activity.window.decorView.allOf(TipsPop::class.java).single()
        assertEquals("新增扭蛋柜筛选", pop.binding.tvCenterMsg.text.toString())
        // Confirming the pop-up starts a WebActivity with the download address in its url extra.
        pop.binding.confirmBtnView.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://dl.example/oqs-1.10.0.apk", web.getStringExtra("url"))
    }
}
