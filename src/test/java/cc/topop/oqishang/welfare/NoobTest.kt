/*
 * Covers the newcomer task screen: its list of machine tasks with their buttons and progress,
 * claiming a finished task and following an unfinished one. The first test enters through
 * DIntent.showNoobActivity from another screen; the second builds NoobActivity directly. Both
 * measure and lay out the list by hand so that row view holders exist. Both address a task at
 * adapter position i + 1, because position 0 holds the header.
 */
package cc.topop.oqishang.welfare

import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.noob.adapter.NoobMachineTaskAdapter
import cc.topop.oqishang.ui.noob.view.NoobActivity
import cc.topop.oqishang.ui.mine.redeem.RedeemActivity
import cc.topop.oqishang.ui.sort.view.GachaRouterListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoobTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    @Test
    fun theNewcomerPageListsMachineTasksWithProgress() {
        val host = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        // The "machine" argument travels in the intent recorded below, which then builds the
        // screen.
        DIntent.showNoobActivity(host, "machine")
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(NoobActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_noob_tasks)
        val adapter = list.adapter as NoobMachineTaskAdapter
        // Polls up to 200 times, 50 ms apart (about 10 seconds at most), idling the main looper
        // each time so loaded data can reach the adapter; once 4 tasks are in, the remaining
        // passes do nothing.
        repeat(200) { if (adapter.data.size < 4) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(4, adapter.data.size)

        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        // Position i + 1 skips the header, so row(0) is the first task.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i + 1)!!.itemView
        // The four task buttons are expected in this order: a claim label, a 3/5 progress count, a
        // claimed label and a go-do label.
        assertEquals(listOf("点击领取", "3/5", "已领取", "去完成"),
            (0..3).map { row(it).findViewById<TextView>(R.id.tv_to_get).text.toString() })
        // Row 1's progress bar at 3 matches its 3/5 label.
        assertEquals(3, row(1).findViewById<ProgressBar>(R.id.pb_progressBar).progress)
        assertEquals("完成新手任务领取新人好礼", activity.findViewById<TextView>(R.id.tip_content).text.toString())
    }

    @Test
    fun aFinishedTaskIsClaimedAndAnUnfinishedOneOpensItsLink() {
        val activity = Robolectric.buildActivity(NoobActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_noob_tasks)
        // Runs the delayed main-thread work posted while the screen starts, before waiting on the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { list.adapter!!.itemCount == 5 } // the header and 4 tasks
        // Measures and lays out again on every call so the holder is present even after the list
        // has rebound.
        fun button(i: Int) = list.run { measure(0, 0); layout(0, 0, 1080, 6000); findViewHolderForAdapterPosition(i + 1)!! }
            .itemView.findViewById<TextView>(R.id.tv_to_get)

        // Row 1 is the unfinished task: tapping it opens its link as a new screen.
        button(1).performClick()
        assertEquals(GachaRouterListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Row 0 is finished: tapping it posts the claim and then reloads the info, so
        // /v1/noob/info is seen twice, once at start and once after the claim.
        button(0).performClick()
        waitFor { server.received("GET", "/v1/noob/info").size == 2 }
        assertEquals(1, server.received("POST", "/v1/noob/deposit/task/receive").size)
        assertEquals(2, server.received("GET", "/v1/noob/info").size)
    }
}
