/*
 * Walks the swap dialogs in turn. The product selector lists cabinet items that could be offered
 * for a wanted product, and tapping one opens the user-confirm dialog naming that item. Sending
 * opens a result dialog showing the product swapped in, and its OK closes the selector. Each
 * dialog is found by its class-name tag in the host's fragment manager, polled with waitFor
 * because the dialogs appear only after their requests return.
 */
package cc.topop.oqishang.market

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.SwapMachineProduct
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.bradelia.BradeLiaSwapResultDialogFragment
import cc.topop.oqishang.ui.bradelia.BradeLiaSwapSelectProductDialogFragment
import cc.topop.oqishang.ui.bradelia.BradeLiaSwapSelectUserDialogFragment
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Nothing in the app opens the swap dialogs yet; they need a BaseActivity to host them. */
class SwapHostActivity : BaseActivity() {
    /**
     * BaseActivity only needs a layout id here; init does nothing, so the host loads no data of
     * its own.
     */
    override fun setLayout(): Int = R.layout.layout_no_data
    override fun init(savedInstanceState: Bundle?) {}
}

@RunWith(RobolectricTestRunner::class)
class SwapTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 11; nickname = "小欧" })
    }

    @Test
    fun choosingWhatToOfferAndSendingShowsTheSwappedInProduct() {
        val activity = Robolectric.buildActivity(SwapHostActivity::class.java).setup().get()
        // The wanted product is built in the test. Its product_id 501 is what the selector sends
        // when asking for swap candidates, and its name is what the result dialog shows.
        val wanted = SwapMachineProduct().apply { product_id = 501; cabinet_id = 7001; product_name = "月光狐" }
        BradeLiaSwapSelectProductDialogFragment().setSwapMachineProduct(wanted).showBottomDialogFragment(activity)
        val fm = activity.supportFragmentManager
        var select: BradeLiaSwapSelectProductDialogFragment? = null
        // The assignment inside waitFor keeps the found fragment in select. The lambda returns
        // true once a fragment with that tag exists.
        waitFor { select = fm.findFragmentByTag("BradeLiaSwapSelectProductDialogFragment") as? BradeLiaSwapSelectProductDialogFragment; select != null }
        val list = select!!.mContentView.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("501", server.received("GET", "/v1/bradeLia/swap/cabinet").last().query["product_id"])

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Clicks the container of the candidate at adapter position 1, which the user dialog then
        // names as the item given up.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.container).performClick()
        var user: BradeLiaSwapSelectUserDialogFragment? = null
        waitFor { user = fm.findFragmentByTag("BradeLiaSwapSelectUserDialogFragment") as? BradeLiaSwapSelectUserDialogFragment; user != null }
        assertEquals("海盐小熊", user!!.mContentView.findViewById<TextView>(R.id.tv_swap_out_name).text.toString())

        user!!.mContentView.findViewById<View>(R.id.tv_swap_send).performClick()
        var result: BradeLiaSwapResultDialogFragment? = null
        waitFor { result = fm.findFragmentByTag("BradeLiaSwapResultDialogFragment") as? BradeLiaSwapResultDialogFragment; result != null }
        val sent = server.received("POST", "/v1/bradeLia/swap").single().body
        // The send must carry the wanted product 501 and the chosen candidate's cabinet id 9002.
        assertTrue(sent, sent.contains("\"product_id\":501") && sent.contains("\"swap_cabinet_id\":9002"))
        assertEquals("月光狐", result!!.mContentView.findViewById<TextView>(R.id.tv_product_title).text.toString())

        result!!.mContentView.findViewById<View>(R.id.gv_ok).performClick()
        // OK on the result closes the whole flow, so the selector's tag disappears from the
        // fragment manager as well.
        waitFor { fm.findFragmentByTag("BradeLiaSwapSelectProductDialogFragment") == null }
        assertEquals(null, fm.findFragmentByTag("BradeLiaSwapSelectProductDialogFragment"))
    }
}
