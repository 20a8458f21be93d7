/*
 * Drives SearchActivity under Robolectric and checks its two halves: the hot-word and history tag
 * lists, and the split of a query's results into a machine tab and a box tab. Before each test,
 * setUp calls TestBackend.fresh(). Each test then types into etSearch and taps tvSearch, or calls
 * activity.search directly. It checks three things: the tags the flow layouts show, the rows in
 * the local search_history table, and the requests that TestBackend.server recorded.
 */
package cc.topop.oqishang.home

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.search.view.SearchActivity
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    /**
     * Reads each tag's label in child order, assuming every child of the flow layout is a
     * TextView.
     */
    private fun tags(layout: TagFlowLayout) =
        (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() }

    @Test
    fun hotWordsShowAndQueriesAreKeptInHistoryUntilCleared() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hot = activity.findViewById<TagFlowLayout>(R.id.hot_flow_layout)
        val history = activity.findViewById<TagFlowLayout>(R.id.history_flow_layout)
        // The hot words arrive from the server asynchronously, so the first tag can only be read
        // once the layout has children.
        waitFor { hot.childCount > 0 }
        assertEquals("海贼王", tags(hot).first())
        assertEquals(emptyList<String>(), tags(history))

        activity.mBinding().etSearch.setText("高达")
        activity.mBinding().tvSearch.performClick()
        // Taps the first hot tag ("海贼王") after the typed search for "高达". The history then lists
        // the newer query first, giving ["海贼王", "高达"].
        hot.getChildAt(0).performClick()
        // An empty query is not kept.
        activity.search("  ")
        assertEquals(listOf("海贼王", "高达"), tags(history))
        // It is kept in the local database's search_history table.
        val rows = CabinetInfoRepository.database(activity).readableDatabase
            .rawQuery("SELECT keyword FROM search_history ORDER BY create_at DESC, rowid DESC", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // rowid breaks ties when two searches share a create_at value. Without it, two queries
        // stored in the same instant could come back in either order.
        assertEquals(listOf("海贼王", "高达"), rows)

        // The history is on the device: a new page shows it again.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val history2 = again.findViewById<TagFlowLayout>(R.id.history_flow_layout)
        // A fresh SearchActivity shows the same two tags with no waiting, so the history is loaded
        // from the database during setup.
        assertEquals(listOf("海贼王", "高达"), tags(history2))

        again.findViewById<TextView>(R.id.tv_clear_history).performClick()
        // Checks the same layout instance, history2, so clearing redraws the page already on
        // screen.
        assertEquals(emptyList<String>(), tags(history2))
    }

    @Test
    fun aQueryListsMachinesAndBoxesInTheirTabsAndAnEmptyQueryTakesEachListsPath() {
        val server = TestBackend.server
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.mBinding().etSearch.setText("海贼王")
        activity.mBinding().tvSearch.performClick()
        val machines = activity.gachaResultFragment.adapter!!
        val boxes = activity.boxResultFragment.adapter!!
        waitFor { machines.data.size == 3 && boxes.data.size == 3 }
        assertEquals(111L, (machines.data[0] as Machine).id)
        assertEquals(301L, (boxes.data[0] as OuQiClassifyBox).id)
        // The feed list starts counting pages at 1 and the box search at 0, so each request is
        // checked for its own starting page.
        assertEquals("1", server.received("GET", "/v2/search/feed").single().query["page"])
        val sent = server.received("GET", "/v2/yifan/search").single()
        assertEquals("海贼王", sent.query["q"])
        assertEquals("0", sent.query["page"])
        // The machines' tab shows first; the other tab shows the boxes.
        assertTrue(activity.gachaResultFragment.isVisible && !activity.boxResultFragment.isVisible)
        activity.mBinding().tvTabBox.performClick()
        assertTrue(activity.boxResultFragment.isVisible && !activity.gachaResultFragment.isVisible)

        // An empty query: the box list still asks, the machine list does not.
        activity.search("")
        // Only the box search is expected to repeat, so the count of "/v2/yifan/search" requests
        // reaching 2 marks the empty query as handled.
        waitFor { server.received("GET", "/v2/yifan/search").size == 2 }
        assertEquals("", server.received("GET", "/v2/yifan/search").last().query["q"])
        // The feed count stays at 1, which shows the machine list skipped the empty query rather
        // than sending it.
        assertEquals(1, server.received("GET", "/v2/search/feed").size)
    }
}
