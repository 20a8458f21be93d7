package cc.topop.oqishang.eggcabinet

import android.os.Looper
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import android.view.View
import account.AccountManager
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.buy.view.CommitOrderActivity
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import cc.topop.oqishang.ui.pop.TipsPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommitOrderTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User())
    }

    private fun tipsPops(view: View) = view.allOf(TipsPop::class.java)

    @Test
    fun shippingReadyItemsPreviewsTheAddressAndSendsTheOrder() {
        val cabinet = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        val fragment = cabinet.supportFragmentManager.fragments.filterIsInstance<FragmentEggCabinet3>().single()
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        fragment.toPlaceOrder()
        val started = shadowOf(cabinet).nextStartedActivity
        assertEquals(CommitOrderActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(CommitOrderActivity::class.java, started).setup().get()
        // Without an address the preview goes by the product ids alone; only arrived, untraded items ship.
        waitFor { activity.orderHeaderView.tvGetAddressPerson.text.toString() == "林小满" }
        assertEquals("""{"product_ids":[5001,5002]}""", server.received("POST", "/v1/order/preview").first().body)
        assertEquals(2, activity.adapter.data.size)
        assertEquals("13800000000", activity.orderHeaderView.tvPhoneNum.text.toString())

        activity.mBinding().tvCommitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tipsPops(activity.window.decorView).last().binding.confirmBtnView.performClick()
        waitFor { tipsPops(activity.window.decorView).any { it.centerMsg.contains("880021") } }
        assertEquals("""{"address_id":31,"use_balance":true,"product_ids":[5001,5002]}""", server.received("POST", "/v1/order/submit").single().body)
        assertTrue(tipsPops(activity.window.decorView).any { it.centerMsg.startsWith("您已成功下单，订单号：880021") })
    }
}
