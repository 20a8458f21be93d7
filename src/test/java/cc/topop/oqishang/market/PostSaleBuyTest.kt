/*
 * Follows the post-sale buy flow as a logged-in user seeded in setUp. DIntent starts the buy
 * activity with a request for source 301, type 1, product 9001. The list then fills with a head
 * row and three sellers, and buying from a seller row posts a preCheck and opens a buy pop-up.
 * Confirming that pop-up posts a pay request for the checked deal. Because that payment is never
 * completed, the flow ends on the NOT_PAID message.
 */
package cc.topop.oqishang.market

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.bradelia.view.PostSaleBuyActivity2
import cc.topop.oqishang.ui.main.model.PayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostSaleBuyTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 11; nickname = "小欧" })
    }

    @Test
    fun theBuyPageShowsItsSellersAndPayingGoesToThePayStandInWhichAnswersUnpaid() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DIntent.showPostSaleBuyActivity(from, BradeLiaBuyRequest(301, 1, 9001))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PostSaleBuyActivity2::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PostSaleBuyActivity2::class.java, intent).setup().get()

        val list = activity.mBinding().recyclerView
        // The item's head row and its three sellers; the pay channels come with the app config.
        waitFor { list.adapter!!.itemCount == 4 && server.received("GET", "/v1/configs").isNotEmpty() }
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("星空小熊扭蛋", activity.findViewById<TextView>(R.id.tv_head_title).text.toString())

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Adapter position 0 is the head row, so position 2 is the second seller. Its preCheck
        // body is expected to carry deal id 5002.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.oqs_common_btn_go_buy).performClick()
        // The buy pop-up is attached to the window's decor view rather than the activity content,
        // so it is looked up there.
        waitFor { activity.window.decorView.findViewById<View>(R.id.oqs_commit_btn_buy_view) != null }
        assertTrue(server.received("POST", "/v1/fleaMarket/trading/preCheck").single().body.contains("5002"))

        // The buy pop-up checks the first channel (WeChat); paying there is never completed.
        activity.window.decorView.findViewById<View>(R.id.oqs_commit_btn_buy_view).performClick()
        waitFor { activity.window.decorView.findViewById<TextView>(R.id.tv_center_msg)?.text?.toString() == PayViewModel.NOT_PAID }
        val pay = server.received("POST", "/v1/direct/pay/fleaMarket").single().body
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(pay, pay.contains("\"deal_id\":5002") && pay.contains("\"pay_channel\":\"wx\""))
        assertEquals(PayViewModel.NOT_PAID, activity.window.decorView.findViewById<TextView>(R.id.tv_center_msg).text.toString())
    }
}
