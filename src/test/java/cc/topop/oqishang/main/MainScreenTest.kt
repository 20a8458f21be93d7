/*
 * Exercises MainActivity: its server-driven bottom menu, its tab pages, the cabinet count on the
 * shop car, back-to-exit, the theme-change restart and the start-up pop-ups. open() does not build
 * MainActivity directly. It starts from a plain host activity and captures the intent that
 * DIntent.showMainActivity produces, so the screen receives the same extras as in the app. Six tab
 * pages and several requests load at once, so checks poll through waitLong. The @After hook keeps
 * idling the main looper so that late answers land in the test that caused them. setUp resets
 * TestBackend and logs out, so any logged-in state comes only from logIn().
 */
package cc.topop.oqishang.main

import account.AccountManager
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.databinding.ActivityMainBinding
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.gacha.view.GachaFragment
import cc.topop.oqishang.ui.home.OqiHomeFragment
import cc.topop.oqishang.ui.jishou.OqiJishouFragment
import cc.topop.oqishang.ui.main.view.MainActivity
import cc.topop.oqishang.ui.mine.myinfo.view.FragmentMine2
import cc.topop.oqishang.ui.noob.view.NoobTipDialogFragment
import cc.topop.oqishang.ui.noob.view.UserBackTipDialogFragment
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.welfare.WelfareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.logout()
    }

    /**
     * Logs a user in locally by storing a token and a user with id 10086, with no request to the
     * server.
     */
    private fun logIn(bindWechat: Boolean) {
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 10086; nickname = "欧气小王"; is_bind_wechat = bindWechat })
        // The server's profile has no WeChat bound; answer as the test needs.
        if (bindWechat) server.answer("GET", "/v1/user/10086/info",
            """{"code":0,"msg":"success","data":{"user":{"id":10086,"nickname":"欧气小王","is_bind_wechat":true}}}""")
    }

    /**
     * selected is passed as selectedIndex. The intent is taken from the host's started-activity
     * queue, so the test reads MainActivity's extras exactly as showMainActivity wrote them.
     */
    private fun open(selected: Int = 0): ActivityController<MainActivity> {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DIntent.showMainActivity(host, null, selectedIndex = selected)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** The main screen builds six tab pages at once: give it longer than one waitFor. */
    private fun waitLong(condition: () -> Boolean) = repeat(3) { waitFor(condition) }

    /** The home tab's last answers arrive in this test, not inside the start of the next one. */
    @After
    fun letAnswersArrive() = repeat(6) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * mBinding() returns a general binding type, so it is cast here to reach the main screen's
     * views.
     */
    private fun binding(activity: MainActivity) = activity.mBinding() as ActivityMainBinding

    private fun menu(activity: MainActivity): RecyclerView =
        binding(activity).mainBottomMenu.findViewById(R.id.bottomMenuRecy)

    /** The tab page on screen: the view pager's pages are the fragments tagged "f<id>". */
    /** Taps the bottom-menu item at position (the menu redraws its items on each switch). */
    private fun tap(list: RecyclerView, position: Int) {
        // Gives the menu a size and lays it out before looking up a holder. Without a layout pass
        // the RecyclerView has no bound holders, and findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0); list.layout(0, 0, 1080, 200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The view pager's pages carry tags of the form "f" followed by digits. Only the page in the
     * RESUMED state counts as the one on screen.
     */
    private fun resumedPage(activity: MainActivity): Fragment? = activity.supportFragmentManager.fragments
        .firstOrNull { it.tag?.matches(Regex("f\\d+")) == true && it.lifecycle.currentState == Lifecycle.State.RESUMED }

    private inline fun <reified T : View> pops(activity: MainActivity): List<T> {
        val decor = activity.window.decorView as ViewGroup
        // Collects only the direct children of the decor view of type T, so it counts the pop-ups
        // attached to the window.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>()
    }

    @Test
    fun theTabsAreTheServersBottomMenuAndTheStartTabIsClamped() {
        val activity = open(selected = 9).get()
        val list = menu(activity)
        // The requested start tab is 9, but the menu has six items.
        waitLong { list.adapter?.itemCount == 6 && resumedPage(activity) is FragmentMine2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 200)
        val texts = (0 until 6).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(1) as TextView }
        assertEquals(listOf("首页", "扭蛋", "福利", "寄售", "蛋柜", "我的"), texts.map { it.text.toString() })
        assertEquals(9, activity.intent.getIntExtra("selectedPosition", 0))
        // Index 9 is past the last of the six tabs (0 to 5), so the pager settles on 5, the last
        // tab. The intent still carries 9, so the clamping happens inside the screen.
        assertEquals(5, binding(activity).mainFragmentVp.currentItem)
        assertTrue(resumedPage(activity) is FragmentMine2)
        waitFor { server.received("GET", "/v1/profile/bottom").isNotEmpty() }
        assertTrue(server.received("GET", "/v1/profile/bottom").isNotEmpty())
    }

    @Test
    fun switchingTabsShowsEachPageAndTheTitleExceptOnWelfareAndMine() {
        val activity = open().get()
        val list = menu(activity)
        val title = activity.findViewById<View>(R.id.titleLayout)
        waitLong { list.adapter?.itemCount == 6 && resumedPage(activity) is OqiHomeFragment }
        assertEquals(View.VISIBLE, title.visibility)

        tap(list, 2)
        waitLong { resumedPage(activity) is WelfareFragment }
        assertEquals(2, binding(activity).mainFragmentVp.currentItem)
        // Welfare is tab 2, and the shared title bar is hidden there.
        assertEquals(View.GONE, title.visibility)

        tap(list, 1)
        waitLong { resumedPage(activity) is GachaFragment }
        // The title bar returns when the next page, gacha at tab 1, resumes.
        assertEquals(View.VISIBLE, title.visibility)
    }

    @Test
    fun aTappedTabStaysOpenWhileTimePassesAndTheMenuIsNotAskedForAgainAndAgain() {
        val activity = open().get()
        val list = menu(activity)
        waitLong { list.adapter?.itemCount == 6 && resumedPage(activity) is OqiHomeFragment }
        tap(list, 3)
        // Eight rounds of 100 ms real sleep and 250 ms of looper time advance about two simulated
        // seconds. The test then checks that no timer switched the tab back and that the menu was
        // fetched at most four times.
        repeat(8) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        assertEquals(3, binding(activity).mainFragmentVp.currentItem)
        assertTrue(resumedPage(activity) is OqiJishouFragment)
        assertTrue(server.received("GET", "/v1/profile/bottom").size <= 4)
    }

    @Test
    fun theShopCarShowsTheCabinetCount() {
        logIn(bindWechat = true)
        val controller = open()
        val count = binding(controller.get()).shopCar.binding.cabinetCount
        // The stand-in server can answer the first refresh before the window is attached (the shop
        // car follows the count only while attached); a resume refreshes again, 500 ms later.
        controller.pause().resume()
        // Lets the refresh scheduled 500 ms after resume run, since 600 ms of looper time passes
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitLong { count.visibility == View.VISIBLE }
        assertEquals("3", count.text.toString())
        assertTrue(server.received("GET", "/v1/me/cabinet/count").isNotEmpty())
    }

    @Test
    fun backOnceShowsTheToastAndTwiceWithinTwoSecondsExits() {
        val activity = open().get()
        // onKeyDown returns true for the first back press, which consumes the key and only shows
        // the toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())

        var exitStatus: Int? = null
        // Within two seconds, a second back press calls System.exit. This security manager records
        // the exit status and throws, which stops the exit so the test JVM keeps running.
        // checkPermission is left empty so that every other check passes, including removing the
        // manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // An exit status of 0 shows that the second press asked for a normal exit.
        assertEquals(0, exitStatus)
    }

    @Test
    fun aThemeChangeShowsTheMaskAndReopensTheMainScreenOnTheSameTab() {
        val controller = open()
        val activity = controller.get()
        val list = menu(activity)
        waitLong { list.adapter?.itemCount == 6 }
        tap(list, 4)

        // The other screens recreate themselves on "changeTheme"; the main screen only notes it.
        activity.onThemeChange()
        controller.pause().resume()
        val reopen = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, reopen.component!!.className)
        assertEquals(4, reopen.getIntExtra("selectedPosition", 0))
        // The reopening intent carries tab 4 and turns pop-ups off, so a theme restart does not
        // show the start-up pop-ups again.
        assertFalse(reopen.getBooleanExtra("isShowPop", true))

        val reopened = Robolectric.buildActivity(MainActivity::class.java, reopen).create()
        // Right after create(), before start or resume, the theme mask is already visible,
        // covering the screen while it rebuilds.
        assertEquals(View.VISIBLE, binding(reopened.get()).themeMask.visibility)
        val again = reopened.start().resume().visible().get()
        waitLong { binding(again).mainFragmentVp.currentItem == 4 }
        assertEquals(4, binding(again).mainFragmentVp.currentItem)
    }

    @Test
    fun aLoggedInUserWithoutWechatGetsTheBindPromptAndTheReturningUserPopUps() {
        logIn(bindWechat = false)
        val activity = open().get()
        // The returning-user pop-up check waits for two UserBackTipDialogFragment views on the
        // window.
        waitLong { pops<UserBackTipDialogFragment>(activity).size == 2 }
        val titles = pops<TipsPop>(activity).map { it.findViewById<TextView>(R.id.tv_tip_title).text.toString() }
        assertTrue(activity.getString(R.string.not_bind_weixin) in titles)
        assertEquals(2, pops<UserBackTipDialogFragment>(activity).size)
        assertTrue(pops<NoobTipDialogFragment>(activity).isEmpty())
        // The returning-user configuration is fetched once, even though six pages load at the same
        // time.
        assertEquals(1, server.received("GET", "/v1/user/back/config").size)
    }

    @Test
    fun aNewcomerGetsTheNewcomerPopUpThatOpensLogIn() {
        val activity = open().get()
        waitLong { pops<NoobTipDialogFragment>(activity).isNotEmpty() }
        // Before login, the newcomer pop-up's image and its link are kept in SPUtils under
        // "noobUnLoginImg" and "noobLoginUri".
        assertEquals("https://img.shop.example/noob/before.png", SPUtils.getInstance().getString("noobUnLoginImg", ""))
        assertEquals("qds://noob/index", SPUtils.getInstance().getString("noobLoginUri", ""))
        assertTrue(pops<UserBackTipDialogFragment>(activity).isEmpty())

        pops<NoobTipDialogFragment>(activity).single().findViewById<View>(R.id.iv_noob_tip).performClick()
        // Tapping the pop-up's image removes it from the window and opens the guide login screen.
        assertTrue(pops<NoobTipDialogFragment>(activity).isEmpty())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("cc.topop.oqishang.ui.login.view.GuideLoginActivity", next.component!!.className)
    }
}
