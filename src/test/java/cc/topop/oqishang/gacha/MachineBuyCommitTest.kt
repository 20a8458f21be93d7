/*
 * Tests the order-confirm page of a shop machine. openCommitPage goes through MachineBuyActivity2
 * and its ShopBuySelectPop, picks a count of 2 and commits, then builds MachineBuyCommitActivity
 * from the intent that was started. The first test checks that the page shows the settlement price
 * the server returned, and what the settlement request sent. The second walks the agreement check,
 * an Alipay attempt and a balance purchase that ends with NewYiFanBuyResultDialog and the page
 * finishing. setUp clears the "machineAgree" flag so every test starts with the agreement
 * unticked.
 */
package cc.topop.oqishang.gacha

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyCommitActivity
import cc.topop.oqishang.ui.pop.ShopBuySelectPop
import cc.topop.oqishang.ui.widget.pay.PaySelectViewCheckBox
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MachineBuyCommitTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        // Without this reset the agreement could already be ticked, and the toast expected at the
        // first commit click would not appear.
        SPUtils.getInstance().putBoolean("machineAgree", false)
    }

    /** From the shop page's select pop: 2 of product A committed, the order-confirm page it opens. */
    private fun openCommitPage(): MachineBuyCommitActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MachineBuyActivity2::class.java).putExtra("EGG_ID", 201)
        val shop = Robolectric.buildActivity(MachineBuyActivity2::class.java, intent).setup().get()
        // Waits for the three product views so the select pop has products to offer.
        waitFor { shop.mBinding().llProductImage.childCount == 3 }
        shop.mBinding().tvSeletedPlease.performClick()
        val decor = shop.window.decorView as ViewGroup
        val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ShopBuySelectPop>().single()
        // The third child of asvBuyNumber steps the count to 2.
        pop.binding.asvBuyNumber.getChildAt(2).performClick()
        pop.binding.oqsCommitBtn.performClick()
        var started: Intent? = null
        // The commit page starts only after the coupon request returns, so the intent is polled.
        // It is captured in a var because each read of nextStartedActivity consumes it.
        waitFor { started = shadowOf(shop).nextStartedActivity; started != null }
        return Robolectric.buildActivity(MachineBuyCommitActivity::class.java, started).setup().get()
    }

    private fun MachineBuyCommitActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects the result dialogs, which are attached as children of the decor view.
     */
    private fun MachineBuyCommitActivity.resultPops() =
        (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<NewYiFanBuyResultDialog>()

    @Test
    fun theCommitPageShowsTheProductCountBestCouponAndTheServersPrice() {
        val page = openCommitPage()
        waitFor { page.text(R.id.tv_need_pay_price) == "¥112" }
        assertEquals("限定手办 A", page.text(R.id.tv_name))
        assertEquals("2", page.text(R.id.tv_product_buy_number))
        // The best coupon, id 901, is applied automatically and shows as -¥5.
        assertEquals("-¥5", page.text(R.id.tv_select_coupon))
        // the server's price, not the page's own (118 less the coupon's 5)
        assertEquals("¥112", page.text(R.id.tv_need_pay_price))
        val body = server.received("POST", "/v1/cart/settlement/201").single().body
        // Checks fragments of the body so that key order does not matter; the body itself is the
        // failure message.
        assertTrue(body, listOf("\"type\":3", "\"count\":2", "\"coupon_id\":901", "\"product_id\":1").all { body.contains(it) })
    }

    @Test
    fun payingAsksTheAgreementThenOtherChannelsEndUnpaidAndTheBalanceBuys() {
        val page = openCommitPage()
        val commit = page.findViewById<View>(R.id.oqs_button_view)
        // With the agreement unticked the click only shows the toast.
        commit.performClick()
        assertEquals("请阅读并勾选底部协议", ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.view_check).performClick()

        // Alipay: the order is placed, no pay SDK pays it, nothing is bought
        val pay = page.findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)
        // The third child of the pay selector is the Alipay item; ticking it sends the order to
        // the Alipay route.
        pay.getChildAt(2).findViewById<View>(R.id.payItem).performClick()
        commit.performClick()
        waitFor { server.received("POST", "/v1/direct/buy/shop/201/app/alipay").isNotEmpty() }
        assertTrue(server.received("POST", "/v1/direct/buy/shop/201/app/alipay").single().body.contains("\"product_id\":1"))

        // the balance (no channel ticked) buys on the shop route and shows what was bought
        pay.getChildAt(2).findViewById<View>(R.id.payItem).performClick()
        commit.performClick()
        waitFor { page.resultPops().isNotEmpty() }
        val buy = server.received("POST", "/v1/shop/201/buy").single().body
        assertTrue(buy, buy.contains("\"count\":2") && buy.contains("\"coupon_id\":901"))
        assertEquals(1, page.resultPops().size)
        // Dismissing the single result dialog finishes the page.
        page.resultPops().single().dismiss()
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
    }
}
