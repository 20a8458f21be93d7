package cc.topop.oqishang.welfare

import account.AccountManager
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.mine.catchfish.view.ExCouponDetailActivity
import cc.topop.oqishang.ui.mine.catchfish.view.PointsStoreActivity
import cc.topop.oqishang.ui.welfare.CostDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CostAndCouponDetailTest {

    /**
     * Shared backend; received(method, path) returns the recorded requests for that route, each
     * carrying a query map and a body.
     */
    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        // Both tests run logged in: a token and a saved user are set after the backend is reset.
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 7; nickname = "小明" })
    }

    /**
     * A getter, not a stored value: every read builds and sets up a new PointsStoreActivity, so
     * each test gets its own host.
     */
    private val host get() = Robolectric.buildActivity(PointsStoreActivity::class.java).setup().get()

    @Test
    fun theWelfareCostLinkOpensTheSpendingLog() {
        val start = host
        RouterUtils.startActivity(start, "qds://welfare/cost/detail")
        // The router's startActivity is only recorded here; the target screen does not exist until
        // it is built from this intent below.
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(CostDetailsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CostDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills asynchronously from the backend, so the test waits for its 3 rows before
        // asserting.
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // The spending log starts from its first page: the latest wallet request asks for page 1.
        assertEquals("1", server.received("GET", "/v1/me/log/wallet/month").last().query["page"])
    }

    @Test
    fun aCouponLinkShowsTheCouponAndExchangingItSendsTheCount() {
        val start = host
        // The link carries type=1 and prizeId=11; the detail screen is expected to use prizeId as
        // the path id and type as the query, as asserted below.
        RouterUtils.startActivity(start, "qds://point/detail?type=1&prizeId=11")
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(ExCouponDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(ExCouponDetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_title).text.toString() == "满50减5" }
        assertEquals("1", server.received("GET", "/v1/points/detail/11").single().query["type"])

        // Exchanging opens a confirm dialog; with no count chosen, confirming posts a body with
        // count 1, and the success toast follows the server's answer.
        detail.findViewById<View>(R.id.btn_exchange).performClick()
        val pop = ShadowDialog.getLatestDialog() as Dialog
        pop.findViewById<View>(R.id.confirm_btn_view).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        assertEquals("""{"count":1}""", server.received("POST", "/v1/points/redeem/11").single().body)
    }
}
