/*
 * Robolectric tests of the box list screens, run against the shared TestBackend server. Each test
 * opens a screen the way the app does: DIntent starts it from a bare host activity, and the test
 * replays the captured Intent, so the screen gets the extras the app would pass. The test then
 * waits for the RecyclerView to fill from the backend's answers. It checks the rows shown and the
 * requests the server recorded. TestBackend.fresh() runs before every test, and checks such as
 * single() assume nothing recorded earlier is still counted.
 */
package cc.topop.oqishang.yifan

import android.app.Activity
import cc.topop.oqishang.testing.waitFor
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.yifan.ouqi.view.SecondNavLayout
import cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiActivity
import cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiHotListActivity
import cc.topop.oqishang.ui.yifan.view.activity.OqiActivity
import cc.topop.oqishang.ui.yifan.view.activity.YiFanDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BoxListTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun theListShowsTheServersBoxesAndItsSecondNavFiltersThem() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DIntent.showOqiActivity(from, hashMapOf("tag" to "一番赏", "title" to "奇点赏"))
        // Robolectric does not launch activities; the shadow only records the Intent that
        // showOqiActivity asked to start.
        val intent: Intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(OuQiActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recy_data)
        // The adapter can still be null before the first load is bound, so a missing adapter
        // counts as 0 rows rather than throwing.
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // last() picks the request made for this load. The "0" checked next shows that the first
        // page is numbered from zero.
        val sent = server.received("GET", "/v2/yifan/list").last().query
        assertEquals("0", sent["page"])
        assertEquals("一番赏", sent["tag"])

        val nav = activity.findViewById<SecondNavLayout>(R.id.second_nav)
        assertEquals(3, nav.childCount)
        (nav.getChildAt(0) as TextView).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("限定款", server.received("GET", "/v2/yifan/list").last().query["sTag"])

        // Tapping the selected tag again clears the filter.
        (nav.getChildAt(0) as TextView).performClick()
        waitFor { list.adapter!!.itemCount == 3 }
        // With the filter cleared, the request carries no sTag key at all, not an empty one.
        assertEquals(null, server.received("GET", "/v2/yifan/list").last().query["sTag"])
    }

    @Test
    fun tappingABoxOfTheListOpensThatBoxsPage() {
        // Replaces the default list answer for this test with two boxes and no tags, so adapter
        // position 1 is the box with id 72.
        server.answer("GET", "/v2/yifan/list", """{"code":0,"msg":"success","data":{"tags":[],"boxes":[
            {"id":71,"name":"测试甲赏","price":1000,"amount":10,"quantity":5},{"id":72,"name":"测试乙赏","price":2000,"amount":10,"quantity":9}]}}""")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DIntent.showOqiActivity(from, hashMapOf("tag" to "一番赏", "title" to "奇点赏"))
        val activity = Robolectric.buildActivity(OuQiActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recy_data)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Runs the main-looper tasks queued for up to a second, so work the screen posts after
        // binding is done before the rows are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(YiFanDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(72L, opened.getLongExtra("boxId", 0))
    }

    @Test
    fun theHomeListsEveryBoxAndTheHotListAsksForTheBoxesOfItsIds() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DIntent.showOqiHomeActivity(from, hashMapOf())
        val home = Robolectric.buildActivity(OqiActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val homeList = home.findViewById<RecyclerView>(R.id.recy_data)
        waitFor { (homeList.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, homeList.adapter!!.itemCount)

        // The hot list is built without an Intent, so it loads with no extras.
        val hot = Robolectric.buildActivity(OuQiHotListActivity::class.java).setup().get()
        val hotList = hot.findViewById<RecyclerView>(R.id.recy_data)
        waitFor { (hotList.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, hotList.adapter!!.itemCount)
        // single() also asserts that the hot list posted the ids exactly once, in this order.
        assertEquals("""{"ids":[13,12]}""", server.received("POST", "/v1/yifan/hot/resume").single().body)
    }
}
