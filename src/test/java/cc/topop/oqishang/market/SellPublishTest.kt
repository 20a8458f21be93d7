/*
 * Covers publishing a cabinet item for consignment. openFromCabinet opens the publish page through
 * DIntent for cabinet item 7001 and waits until the consignment info request has filled the
 * product name. Each test then enters a price in yuan and presses done on the keypad via
 * onKeyClick. A valid price opens a confirm pop-up whose button posts the consignment with the
 * price in cents; an empty one is refused with a toast.
 */
package cc.topop.oqishang.market

import android.inputmethodservice.Keyboard
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.CabinetSellProduct
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.bradelia.view.SellPublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SellPublishTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 11; nickname = "小欧" })
    }

    /** Opens the publish page the way the cabinet does, for cabinet item 7001 (shop price ￥30). */
    private fun openFromCabinet(): SellPublishActivity {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DIntent.showSellPublishActivity(from, CabinetSellProduct(7001, true, 3000))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SellPublishActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SellPublishActivity::class.java, intent).setup().get()
        waitFor { activity.mBinding().tvProductName.text.isNotEmpty() }
        assertEquals("星空小熊扭蛋", activity.mBinding().tvProductName.text.toString())
        // The info request must end in the cabinet id 7001. last throws NoSuchElementException if
        // no consignment info request was recorded.
        assertEquals("/v1/bradeLia/consignment/7001", server.requests.last { it.path.startsWith("/v1/bradeLia/consignment") }.path)
        return activity
    }

    @Test
    fun aPriceIsConfirmedAndTheItemPublished() {
        val activity = openFromCabinet()
        activity.mBinding().etOfferingPriceLabel.setText("20")
        // Pressing done is what validates the entered price and opens the confirm pop-up that
        // holds confirm_btn_view.
        activity.onKeyClick(Keyboard.KEYCODE_DONE, "")
        activity.window.decorView.findViewById<View>(R.id.confirm_btn_view).performClick()

        waitFor { activity.isFinishing }
        val body = server.received("POST", "/v1/fleaMarket/consignment").single().body
        // The entered 20 is sent as price 2000, so the yuan amount is multiplied by 100. A
        // successful post finishes the activity.
        assertTrue(body, body.contains("\"id\":7001") && body.contains("\"price\":2000"))
        assertEquals("寄售成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theConfirmPopUpShowsTheFeeInYuan() {
        // Overrides the consignment info for this test with a 6% handling fee, so the fee can be
        // traced: a price of 35 times 6% gives 2.1 yuan.
        server.answer("GET", "/v1/bradeLia/consignment/7001", """{"code":0,"msg":"success","data":{"product_name":"星空小熊扭蛋",""" +
            """"use_point":2,"my_point":10,"handling_fee":6,"handling_fee_title":"6%手续费","worth":800,"max_limit":100000,"min_limit":100}}""")
        val activity = openFromCabinet()
        activity.mBinding().etOfferingPriceLabel.setText("35")
        activity.onKeyClick(Keyboard.KEYCODE_DONE, "")
        // Advancing the main looper by 500 ms of simulated time runs delayed posts, so the
        // pop-up's text is set before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val info = activity.window.decorView.findViewById<TextView>(R.id.tv_product_sell_info).text.toString()
        assertTrue(info, info.endsWith("手续费：￥2.1(6%手续费)"))
    }

    @Test
    fun aMissingPriceIsRefusedWithoutARequest() {
        val activity = openFromCabinet()
        // No price was entered, so done is refused with a toast before any request is made, and
        // the page stays open.
        activity.onKeyClick(Keyboard.KEYCODE_DONE, "")
        assertEquals("请输入整数", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.received("POST", "/v1/fleaMarket/consignment").size)
        assertTrue(!activity.isFinishing)
    }
}
