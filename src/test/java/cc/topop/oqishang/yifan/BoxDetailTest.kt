/*
 * Drives the detail screen of box 12, opened through the router as a link would be, against the
 * test backend. The helpers share one path: openBox builds the screen from the routed intent, and
 * openPopUp taps the 3-draw button until the buy dialog shows its price. buyThreeDraws then ticks
 * the agreement, picks a payment row by its label and commits. Tests find fragments through the
 * screen's fragment manager and custom widgets by type anywhere in the window. Some swap one
 * route's answer through server.answer before the screen opens, then check both the display and
 * the recorded requests.
 */
package cc.topop.oqishang.yifan

import account.AccountManager
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.bradelia.fleamarketwidget.paylayout.PayLayout
import cc.topop.oqishang.ui.widget.AlertDialogFragment2
import cc.topop.oqishang.ui.widget.BuyAgreementView
import cc.topop.oqishang.ui.widget.OqiDetailBottomView
import cc.topop.oqishang.ui.widget.OqiDetailHeaderView
import cc.topop.oqishang.ui.widget.OqiDetailTabView
import cc.topop.oqishang.bean.responsebean.YiFanRecord
import cc.topop.oqishang.bean.responsebean.Product
import org.junit.Assert.assertFalse
import cc.topop.oqishang.ui.widget.OqsCommitButtonView
import cc.topop.oqishang.ui.widget.SelectCheckView
import cc.topop.oqishang.ui.yifan.view.fragment.OqiBuyDialogFragment2
import cc.topop.oqishang.ui.yifan.view.adapter.OqiDetailAdapter2
import cc.topop.oqishang.ui.yifan.view.activity.YiFanDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BoxDetailTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        // Written after the backend reset and before any screen is built, so every test opens the
        // box with this flag already stored.
        SPUtils.getInstance().putBoolean("first_launch_show_yifan_guide", true)
    }

    /**
     * Returns the first descendant of the given type in the order allOf lists them, or null when
     * there is none.
     */
    private fun <T : View> View.find(type: Class<T>): T? = allOf(type).firstOrNull()

    /** Box 12 opened through the router, as a qds:// link does. */
    private fun openBox(): ActivityController<out AppCompatActivity> {
        val page = YiFanDetailActivity::class.java
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The route constant plus "/12" names box 12; the router records the start instead of
        // launching it.
        RouterUtils.startActivity(from, RouterUtils.ROUTER_BOX_DETAIL + "/12")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(page.name, intent.component?.className)
        // Returns the controller rather than the activity, so a test can drive pause and resume
        // later.
        return Robolectric.buildActivity(page, intent).setup()
    }

    private fun logIn() {
        AccountManager.setToken("t")
        // Tests that buy or read balances call this first; the saved user is what the balance
        // refresh later overwrites.
        AccountManager.saveUser(User().apply { id = 10086; nickname = "欧气小王"; mobile = "13800001234" })
    }

    /** Opens the buy pop-up of 3 draws, ticks the agreement and the way to pay, and buys. */
    private fun buyThreeDraws(page: AppCompatActivity, payName: String) {
        openPopUp(page)
        val pop = popUp(page)!!.requireView()
        // The check box sits inside BuyAgreementView; without ticking it, committing only shows a
        // prompt, as the second test checks.
        pop.find(BuyAgreementView::class.java)!!.find(SelectCheckView::class.java)!!.performClick()
        // Payment rows are the PayLayout's direct children; the row whose payName label equals
        // payName gets its payItem clicked.
        val pay = pop.find(PayLayout::class.java)!!
        (0 until pay.childCount).map { pay.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.payName).text == payName }
            .findViewById<View>(R.id.payItem).performClick()
        pop.find(OqsCommitButtonView::class.java)!!.performClick()
        // 400 ms of main-looper time lets the commit's queued work start the payment request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** Taps "3 draws" until the pop-up shows its price. */
    private fun openPopUp(page: AppCompatActivity) {
        val bottom = page.window.decorView.find(OqiDetailBottomView::class.java)!!
        waitFor {
            // Clicks only while no dialog exists, so repeated polls never stack a second pop-up;
            // the tag "3" appears on the draw button only once the box's types arrive.
            if (popUp(page) == null) bottom.findViewWithTag<ImageView>("3")?.performClick()
            // The wait ends once the total price text contains 112, the settled total for 3 draws.
            popUp(page)?.view?.findViewById<TextView>(R.id.tv_total_price)?.text?.contains("112") == true
        }
    }

    /**
     * The first OqiBuyDialogFragment2 on the screen, or null before the dialog is added.
     */
    private fun popUp(page: AppCompatActivity) =
        page.supportFragmentManager.fragments.filterIsInstance<OqiBuyDialogFragment2>().firstOrNull()

    /**
     * Matched by simple class name, so the result dialog's class is never referenced; null while
     * no such fragment is attached.
     */
    private fun resultDialog(page: AppCompatActivity) =
        page.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "YiFanBuyResultDialog" }

    @Test
    fun aBoxsPageShowsTheBoxItsProgressRewardsAndRelatedBoxes() {
        val page = openBox().get()
        val header = page.window.decorView.find(OqiDetailHeaderView::class.java)!!
        val title = header.findViewById<TextView>(R.id.tv_title)
        val rewards = header.findViewById<RecyclerView>(R.id.oqiDetailConRecy)
        val related = header.findViewById<RecyclerView>(R.id.oqiDetailRecommendRecy)
        // Title, rewards and related boxes arrive separately; all three must be in before
        // asserting.
        waitFor { title.text == "星空少女一番赏" && (rewards.adapter?.itemCount ?: 0) > 0 && (related.adapter?.itemCount ?: 0) > 0 }

        assertEquals("星空少女一番赏", title.text)
        // The progress text keeps its surrounding spaces: 30 left of 80.
        assertEquals(" 剩余30/总数80 ", header.findViewById<TextView>(R.id.tv_progress_msg).text)
        assertEquals(5, rewards.adapter!!.itemCount)
        // The related list: its heading, the block title and the block's two boxes.
        assertEquals(4, related.adapter!!.itemCount)
        assertTrue(server.received("GET", "/v1/yifan/box/12/recommend/tag").isNotEmpty())
    }

    @Test
    fun buyingDrawsOpensThePopUpWithTheServersPriceCouponAndBalancesAndAnOutsidePaymentStaysUnpaid() {
        logIn()
        val controller = openBox()
        val page = controller.get()
        openPopUp(page)
        val pop = popUp(page)!!.requireView()

        assertEquals("3次", pop.findViewById<TextView>(R.id.tv_count).text)
        assertEquals("¥ 112", pop.findViewById<TextView>(R.id.tv_total_price).text.toString())
        // Opening the pop-up settles the cart on the server with type 1, count 3 and coupon 801.
        assertEquals("""{"type":1,"count":3,"coupon_id":801,"product_id":0}""", server.received("POST", "/v1/cart/settlement/12").last().body)
        assertTrue(pop.findViewById<TextView>(R.id.tv_coupon_price).text.isNotBlank())
        // The balances are asked again: the stored user now holds the server's energy and cookies.
        waitFor { AccountManager.getUser()?.luck == 45 }
        assertEquals(320, AccountManager.getUser()!!.points)

        // Buying needs the agreement ticked.
        pop.find(OqsCommitButtonView::class.java)!!.performClick()
        assertEquals("请阅读并勾选底部协议", ShadowToast.getTextOfLatestToast())
        // Pays through the outside channel: the route is v2 with app/unionpay, and the body's
        // price is 0.
        buyThreeDraws(page, "银联支付")
        waitFor { server.received("POST", "/v2/direct/buy/yifan/12/app/unionpay").isNotEmpty() }
        assertEquals("""{"type":3,"price":0,"coupon_id":801}""", server.received("POST", "/v2/direct/buy/yifan/12/app/unionpay").single().body)

        // Back from paying outside: the stand-in says the order is unpaid, so no draws are asked for or shown.
        // (The order's answer reaches the page on the main thread a moment after the server has it.)
        waitFor {
            // Each poll pauses and resumes the screen, since the order status is asked for on
            // resume.
            controller.pause().resume()
            server.received("GET", "/v1/pay/order/YF20261217001/status").isNotEmpty()
        }
        // A short real sleep plus an idle lets the status answer reach the main thread; without it
        // the two checks below could pass only because nothing had happened yet.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.received("GET", "/v1/yifan/bought/echo").isEmpty())
        assertTrue(resultDialog(page) == null)
    }

    @Test
    fun drawsPaidFromTheBalanceShowInTheResultDialog() {
        logIn()
        val page = openBox().get()
        buyThreeDraws(page, "账户余额")
        // The result list fills once the balance purchase returns: 3 rows for 3 draws.
        waitFor { resultDialog(page)?.view?.findViewById<RecyclerView>(R.id.buyResultContent)?.adapter?.itemCount == 3 }

        // Paid from the balance, the body goes to v1 and carries price 11700 with the same coupon.
        assertEquals("""{"type":3,"price":11700,"coupon_id":801}""", server.received("POST", "/v1/buy/yifan/12").single().body)
        val list = resultDialog(page)!!.requireView().findViewById<RecyclerView>(R.id.buyResultContent)
        // The dialog's list must be laid out before its children can be read in on-screen order.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.buyResultName).text.toString() }
        assertEquals(listOf("星空少女 C赏 徽章", "星空少女 B赏 挂画", "星空少女 C赏 钥匙扣"), names)
    }

    @Test
    fun aBoxOfferingAllFirstShowsOneFiveTenAndAllAndAllBuysTheRest() {
        logIn()
        // Reads the backend's data file for box 12 from a path relative to the directory the tests
        // run in.
        val box = java.io.File("stubs/standin/backend/data/GET/v1/yifan/box/_.json").readText()
        // Replaces the box's draw types [1,3,5,10,0] with [0,1,5,10]; with 3 gone, the buttons are
        // expected to carry 1, 5, 10 and 0.
        server.answer("GET", "/v1/yifan/box/12", box.replace("[1,3,5,10,0]", "[0,1,5,10]"))
        val page = openBox().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val bottom = page.window.decorView.find(OqiDetailBottomView::class.java)!!
        val all = bottom.findViewById<ImageView>(R.id.iv_buy_all)
        // The buttons start enabled and untagged: the box's types arrive when they are tagged.
        waitFor { all.isEnabled && bottom.findViewById<View>(R.id.iv_buy_one).tag != null }
        // The tags are strings; iv_buy_all carries "0".
        assertEquals(listOf("1", "5", "10", "0"), listOf(R.id.iv_buy_one, R.id.iv_buy_five, R.id.iv_buy_ten, R.id.iv_buy_all).map { bottom.findViewById<View>(it).tag })

        waitFor {
            // Clicks only while no pop-up is present; the dialog is expected to offer 30 draws,
            // the rest of the box.
            if (popUp(page) == null) all.performClick()
            popUp(page)?.view?.findViewById<TextView>(R.id.tv_count)?.text == "30次"
        }
        assertEquals("30次", popUp(page)!!.requireView().findViewById<TextView>(R.id.tv_count).text)
    }

    @Test
    fun aHiddenBoxLoadsItsRecordsOnOpening() {
        val box = java.io.File("stubs/standin/backend/data/GET/v1/yifan/box/_.json").readText()
        // Inserts "hidden":1 after the first id match only, leaving the rest of the answer as in
        // the file.
        server.answer("GET", "/v1/yifan/box/12", box.replaceFirst("\"id\":12,", "\"id\":12,\"hidden\":1,"))
        openBox()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // With the box hidden, records are fetched on opening without a tab tap; exactly one
        // request is expected.
        waitFor { server.received("GET", "/v1/yifan/box/12/records").isNotEmpty() }
        assertEquals(1, server.received("GET", "/v1/yifan/box/12/records").size)
    }

    @Test
    fun oneTapBeforeTheCouponsArriveLoadsThemAndOpensThePopUp() {
        logIn()
        // The coupon route first fails with code 500, so the screen opens with no coupons.
        server.answer("GET", "/v1/yifan/box/12/coupon", """{"code":500,"msg":"忙","data":null}""")
        val page = openBox().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val bottom = page.window.decorView.find(OqiDetailBottomView::class.java)!!
        waitFor { server.received("GET", "/v1/yifan/box/12/coupon").isNotEmpty() && bottom.findViewWithTag<ImageView>("3") != null }
        // The normal answer is restored before the tap, so the request the tap makes succeeds.
        server.answer("GET", "/v1/yifan/box/12/coupon", java.io.File("stubs/standin/backend/data/GET/v1/yifan/box/_/coupon.json").readText())

        // One tap, not a polling loop: that single tap must both fetch the coupons and open the
        // pop-up.
        bottom.findViewWithTag<ImageView>("3").performClick()
        waitFor { popUp(page)?.view != null }
        assertEquals("3次", popUp(page)!!.requireView().findViewById<TextView>(R.id.tv_count).text)
    }

    @Test
    fun likingABoxSendsTheLikeAndTheIconShowsIt() {
        val page = openBox().get()
        val header = page.window.decorView.find(OqiDetailHeaderView::class.java)!!
        waitFor { header.findViewById<TextView>(R.id.tv_title).text == "星空少女一番赏" }
        val like = page.findViewById<View>(R.id.iv_detail_like)
        // Selection mirrors the like state, which starts off.
        assertFalse(like.isSelected)

        like.performClick()
        waitFor { like.isSelected }
        assertEquals(1, server.received("POST", "/v1/yifan/12/favorite").size)
        // The success toast text comes from the collection_success string resource.
        assertEquals(page.getString(R.string.collection_success), ShadowToast.getTextOfLatestToast())

        like.performClick()
        // A second tap undoes the like with a DELETE on the same route.
        waitFor { !like.isSelected }
        assertEquals(1, server.received("DELETE", "/v1/yifan/12/favorite").size)
    }

    @Test
    fun theProbabilityAndRecordTabsListTheBoxsOddsAndDraws() {
        logIn()
        val page = openBox().get()
        val header = page.window.decorView.find(OqiDetailHeaderView::class.java)!!
        val rewards = header.findViewById<RecyclerView>(R.id.oqiDetailConRecy)
        waitFor { (rewards.adapter?.itemCount ?: 0) > 0 }
        val tabs = header.find(OqiDetailTabView::class.java)!!

        // The odds list is checked right after the tap, with no wait, so its rows must come from
        // data already loaded with the box.
        tabs.findViewById<View>(R.id.iv_probability).performClick()
        val odds = header.findViewById<RecyclerView>(R.id.oqiDetailProRecy)
        assertEquals(View.VISIBLE, odds.visibility)
        val shown = (0 until odds.adapter!!.itemCount).map { (odds.adapter as OqiDetailAdapter2).data[it] }
        assertEquals(5, shown.size)
        // Each odds row is a Product with itemType 2, matching the 5 rewards.
        assertTrue(shown.all { it is Product && it.itemType == 2 })

        tabs.findViewById<View>(R.id.iv_record).performClick()
        val records = header.findViewById<RecyclerView>(R.id.oqiDetailRecordRecy)
        // Records arrive after the tab is tapped; the adapter may still be null, hence the
        // nullable cast.
        waitFor { (records.adapter as OqiDetailAdapter2?)?.data?.any { it is YiFanRecord } == true }
        assertEquals(1, server.received("GET", "/v1/yifan/box/12/records").size)
        assertEquals(3, (records.adapter as OqiDetailAdapter2).data.count { it is YiFanRecord })
    }

    @Test
    fun tooLittleBalanceShowsTheServersRefusalAndNoDraws() {
        logIn()
        // The balance purchase answers code 40001 with its refusal message.
        server.answer("POST", "/v1/buy/yifan/12", """{"code":40001,"msg":"余额不足，请先充值","data":null}""")
        val page = openBox().get()
        buyThreeDraws(page, "账户余额")
        // Waits until an AlertDialogFragment2 has a view, i.e. has been shown.
        waitFor { page.supportFragmentManager.fragments.any { it is AlertDialogFragment2 && it.view != null } }

        // The last matching fragment is the newest; its texts are searched instead of a fixed id.
        val alert = page.supportFragmentManager.fragments.last { it is AlertDialogFragment2 }.requireView()
        assertTrue(alert.texts().contains("余额不足，请先充值"))
        assertTrue(resultDialog(page) == null)
    }

    /**
     * Collects the text of every TextView in the tree depth-first, children in index order; other
     * views add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()
}
