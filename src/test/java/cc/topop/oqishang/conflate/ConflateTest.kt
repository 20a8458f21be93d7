/*
 * Drives the conflate screens in Robolectric against the test backend and checks what they show
 * and which requests they send. Each test builds an activity, a pop-up or the view model itself,
 * waits for the backend's answers, then asserts on views, on toasts and on the server's log of
 * method, path, query and body. server.answer replaces the reply on one route, so a refusal can be
 * checked right after a success in the same test.
 */
package cc.topop.oqishang.conflate

import android.content.Intent
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.ToConflateRequest
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.conflate.ConflateActivity
import cc.topop.oqishang.ui.conflate.ConflateRecordActivity
import cc.topop.oqishang.ui.conflate.ConflateViewModel
import cc.topop.oqishang.ui.conflate.FreeConflateSelectCountPop
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.databinding.ActivityConflateLayoutBinding
import cc.topop.oqishang.databinding.PopFreeConflateSelectCountBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConflateTest {

    /**
     * Shared server. received(method, path) gives the requests to that route in arrival order,
     * each with a query map and a body text.
     */
    private val server = TestBackend.server

    @Before
    fun setUp() {
        // Runs before every test. The single() and exact-size checks on server.received below
        // count only this test's requests.
        TestBackend.fresh()
    }


    /**
     * Gives zero while no adapter is set, so a wait condition can be checked before the list is
     * bound instead of throwing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun theConflateScreenShowsItsFreeAndClassicTabsAndOpensTheRecords() {
        val activity = Robolectric.buildActivity(ConflateActivity::class.java).setup().get()
        val binding = activity.mBinding() as ActivityConflateLayoutBinding
        val tabs = binding.conflateTopTabLayout
        // Reads each child of the tab layout as a TextView, so the cast fails if the tab labels
        // are ever wrapped in another view.
        assertEquals(listOf("自由融合", "经典合成"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val freeList = activity.findViewById<RecyclerView>(R.id.conflateRecy)
        // The rows arrive from the network after setup() returns, so the test waits for all three
        // before it asserts.
        waitFor { freeList.count() == 3 }
        assertEquals(3, freeList.count())
        // Clicking the first free conflate must pass its id, 21, to the detail screen as the int
        // extra "fusion_id".
        freeList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("cc.topop.oqishang.ui.conflate.FreeConflateDetailActivity", detail.component!!.className)
        assertEquals(21, detail.getIntExtra("fusion_id", 0))

        activity.findViewById<TextView>(R.id.actiRightTitle).performClick()
        assertEquals(ConflateRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theClassicListSortsRefreshesAndTheSearchFindsConflates() {
        // ORDER_POS "1" opens the classic tab. Its first list request is asserted to carry sort
        // "4".
        val activity = Robolectric.buildActivity(ConflateActivity::class.java, Intent().putExtra("ORDER_POS", "1")).setup().get()
        val binding = activity.mBinding() as ActivityConflateLayoutBinding
        waitFor { server.received("GET", "/v1/fusion/list").isNotEmpty() }
        assertEquals("4", server.received("GET", "/v1/fusion/list").last().query["sort"])
        // The fragment is found by its simple class name, so renaming ClassicsConflateFragment
        // breaks this lookup.
        val classicPage = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ClassicsConflateFragment" }
        val classicList = classicPage.requireView().findViewById<RecyclerView>(R.id.conflateRecy)
        waitFor { classicList.count() == 3 }
        assertEquals(3, classicList.count())

        // The wish tab sorts descending first (code 0), then ascending (1).
        val xinTv = classicPage.requireView().findViewById<TextView>(R.id.xinTv)
        // Traced: the first request on open has sort "4", the first tap sends "0" and the second
        // sends "1". takeLast(2) must then read ["0", "1"].
        xinTv.performClick()
        // one request at a time, so the server sees them in the order they were made
        waitFor { server.received("GET", "/v1/fusion/list").size >= 2 }
        xinTv.performClick()
        waitFor { server.received("GET", "/v1/fusion/list").size >= 3 }
        assertEquals(listOf("0", "1"), server.received("GET", "/v1/fusion/list").takeLast(2).map { it.query["sort"] })

        // Coming back re-fetches the rows on screen.
        classicPage.onResume()
        waitFor { server.received("POST", "/v1/fusion/list/extra").isNotEmpty() }
        assertTrue(server.received("POST", "/v1/fusion/list/extra").last().body.contains("11"))

        // The search on the classic tab asks v1 with the typed words.
        binding.vpContent.currentItem = 1
        // Idling the main looper after the click lets the search UI attach before its field and
        // button are looked up through the decor view.
        activity.findViewById<android.view.View>(R.id.img_search_conflate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        decor.findViewById<EditText>(R.id.et_search).setText("星河")
        decor.findViewById<TextView>(R.id.tv_search).performClick()
        // The wait passes once any search request carries q = "星河", so earlier searches in the log
        // do not matter.
        waitFor { server.received("GET", "/v1/fusion/search").any { it.query["q"] == "星河" } }
        val results = decor.findViewById<RecyclerView>(R.id.conflateSearchRecy)
        waitFor { results.count() == 2 }
        assertEquals(2, results.count())
    }

    @Test
    fun theCountPopUpIsBoundedByWhatTheUserHoldsAndCancelRestoresTheCount() {
        val activity = Robolectric.buildActivity(ConflateRecordActivity::class.java).setup().get()
        // Traced: the item starts at 1 of 2 held. The first add makes it 2. The second add is
        // refused with a toast and the count stays 2. Typing 9 is clamped back to 2 and the field
        // is rewritten. Clearing the field gives 0. Cancel puts back the 1 that was there when the
        // pop-up opened.
        val item = ConflateDetailRes.ConflateDetailItem().apply { owner_quantity = 2; selected_count = 1 }
        var changes = 0
        // The callback only counts its calls; the test needs just one or more calls by the end.
        val pop = FreeConflateSelectCountPop(activity, item) { changes++ }
        pop.showOqsPop()
        // Lets the showing pop-up inflate before its binding is used.
        shadowOf(Looper.getMainLooper()).idle()
        val b: PopFreeConflateSelectCountBinding = pop.mBinding

        b.ivAdd.performClick()
        assertEquals(2, item.selected_count)
        b.ivAdd.performClick()
        assertEquals("玩具柜数量不足", ShadowToast.getTextOfLatestToast())
        assertEquals(2, item.selected_count)

        b.etVaule.setText("9")
        assertEquals(2, item.selected_count)
        assertEquals("2", b.etVaule.text.toString())
        b.etVaule.setText("")
        assertEquals(0, item.selected_count)

        b.cancelBtnView.performClick()
        assertEquals(1, item.selected_count)
        assertTrue(changes > 0)
    }

    @Test
    fun conflatingSendsTheChosenMaterialsAndARefusalReachesTheScreen() {
        // The view model is used without a screen. Its LiveData values are read directly once they
        // are set.
        val model = ConflateViewModel()
        model.getFreeConflateDetail(21)
        waitFor { model.conflateDetailRes.value != null }
        val detail = model.conflateDetailRes.value!!
        // These are the owner quantities in the server's order. The detail screen test sees the
        // same materials sorted by wish, as 5, 3 and 1.
        assertEquals(listOf(3, 1, 5), detail.items.map { it.owner_quantity })
        assertEquals("21", server.received("GET", "/v2/fusion/detail").single().query["fusionId"])

        model.toFreeConflate(21, 1, listOf(ToConflateRequest.ConflateItem(101, 2), ToConflateRequest.ConflateItem(102, 1)), false)
        waitFor { model.conflateRes.value != null }
        val body = server.received("POST", "/v2/fusion/product").single().body
        // The arguments map one to one onto the body: 21 becomes fusion_id, 1 becomes count, the
        // pairs become items, and false becomes force.
        assertEquals("""{"fusion_id":21,"count":1,"items":[{"product_id":101,"count":2},{"product_id":102,"count":1}],"force":false}""", body)

        // With code 4002 the message lands in continueConflate rather than conflateRes, so the
        // screen can ask the user whether to go on.
        server.answer("POST", "/v2/fusion/product", """{"code":4002,"msg":"心愿值溢出，是否继续合成？","data":null}""")
        model.toFreeConflate(21, 1, listOf(ToConflateRequest.ConflateItem(101, 3)), false)
        waitFor { model.continueConflate.value != null }
        assertEquals("心愿值溢出，是否继续合成？", model.continueConflate.value)
    }

    @Test
    fun theRecordsScreenListsTheUsersConflates() {
        val activity = Robolectric.buildActivity(ConflateRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recordRecy)
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())
        // Opening the records screen makes exactly one request, for page 1.
        assertEquals("1", server.received("GET", "/v2/fusion/record").single().query["page"])
    }
}
