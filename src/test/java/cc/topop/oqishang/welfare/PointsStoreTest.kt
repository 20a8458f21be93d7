/*
 * Exercises the points store: listing coupons and products in nested lists, opening a product or
 * coupon detail screen, and exchanging from there. The outer rv_points_store list holds coupons at
 * position 0 and products at position 1. Each of these rows carries its own recy_products list,
 * and both levels are laid out by hand before their holders can be read. Exchanging goes from the
 * detail screen to a confirm dialog, then a POST to /v1/points/redeem/{id} with the chosen count,
 * then a success toast.
 */
package cc.topop.oqishang.welfare

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.mine.catchfish.view.ExCouponDetailActivity
import cc.topop.oqishang.ui.mine.catchfish.view.ExProductDetailActivity
import cc.topop.oqishang.ui.mine.catchfish.view.PointsStoreActivity
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.PointsStoreAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PointsStoreTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    @Test
    fun theStoreListsProductsAndExchangingOneSendsTheChosenCount() {
        val store = Robolectric.buildActivity(PointsStoreActivity::class.java).setup().get()
        // Runs the main-thread work queued while the store starts, so the first load can begin.
        shadowOf(Looper.getMainLooper()).idle()
        val list = store.findViewById<RecyclerView>(R.id.rv_points_store)
        val adapter = list.adapter as PointsStoreAdapter
        // Two groups are expected in the outer list: coupons and products.
        waitFor { adapter.data.size == 2 }

        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The nested list is reachable only through the outer row's holder, and it needs its own
        // layout pass before its children exist.
        val products = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recy_products)
        products.measure(0, 0); products.layout(0, 0, 1080, 2000)
        assertEquals(3, products.adapter!!.itemCount)
        val first = products.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("限定徽章", first.findViewById<TextView>(R.id.tv_msg).text.toString())
        first.performClick()

        val intent = shadowOf(store).nextStartedActivity
        assertEquals(ExProductDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(ExProductDetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_title).text.toString() == "限定徽章" }
        // Products ask for their detail with type 2; coupons use type 1, as in the coupon test.
        assertEquals("2", server.received("GET", "/v1/points/detail/21").single().query["type"])

        detail.findViewById<android.view.View>(R.id.btn_exchange).performClick()
        val pop = ShadowDialog.getLatestDialog() as Dialog
        // The dialog's layout settles only after queued work runs; the width check shows its
        // content was actually laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(pop.findViewById<android.view.View>(R.id.con_inner_content).width > 0)
        // Starting from 1, three taps on add leave the count at 2, so the count stops at 2 for
        // this product; that 2 is what the POST body must carry.
        repeat(3) { pop.findViewById<android.view.View>(R.id.iv_add).performClick() }
        assertEquals("2", pop.findViewById<TextView>(R.id.et_vaule).text.toString())
        pop.findViewById<android.view.View>(R.id.confirm_btn_view).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        assertEquals("""{"count":2}""", server.received("POST", "/v1/points/redeem/21").single().body)
    }

    @Test
    fun aTappedCouponOpensOnlyTheCouponDetailWhereItIsExchanged() {
        val store = Robolectric.buildActivity(PointsStoreActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = store.findViewById<RecyclerView>(R.id.rv_points_store)
        waitFor { (list.adapter as PointsStoreAdapter).data.size == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val coupons = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recy_products)
        coupons.measure(0, 0); coupons.layout(0, 0, 1080, 2000)
        coupons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(store).nextStartedActivity
        assertEquals(ExCouponDetailActivity::class.java.name, intent.component!!.className)
        // A second, null intent shows the tap started exactly one screen.
        assertNull(shadowOf(store).nextStartedActivity)
        val detail = Robolectric.buildActivity(ExCouponDetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_title).text.toString() == "满50减5" }
        detail.findViewById<android.view.View>(R.id.btn_exchange).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<android.view.View>(R.id.confirm_btn_view).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        // No count was chosen, so the coupon is exchanged with count 1.
        assertEquals("""{"count":1}""", server.received("POST", "/v1/points/redeem/11").single().body)
    }
}
