/*
 * Covers the task centre and the points log. The task test loads four tasks and the point total,
 * then taps an unfinished task's button and then a finished one's. It expects a claim for task 2
 * and a second fetch of the task list. The log test expects a first page of 3 entries and then,
 * once the list is laid out, a second page that brings it to 5.
 */
package cc.topop.oqishang.welfare

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.catchfish.view.PointDetailActivity
import cc.topop.oqishang.ui.mine.catchfish.view.TaskCenterActivity
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.FishPointDetailAdapter
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.TaskCenterAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun theTaskCentreListsTasksAndAFinishedTaskClaimsItsReward() {
        val activity = Robolectric.buildActivity(TaskCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_task_center)
        val adapter = list.adapter as TaskCenterAdapter
        // Tasks and the point total load asynchronously; the wait is on the 4 tasks.
        waitFor { adapter.data.size == 4 }
        assertEquals("1280", activity.findViewById<TextView>(R.id.tv_points).text.toString())
        assertEquals(listOf("每日签到", "扭蛋3次", "分享一次", "浏览商城"), adapter.data.map { it.name })

        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Position 2 is an unfinished task; its button shows the go-do label.
        val unfinished = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.oqs_common_task_view)
        assertEquals("去完成", unfinished.text.toString())
        unfinished.performClick()
        // Position 1 is the finished task whose button posts the claim.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.oqs_common_task_view).performClick()
        // The second GET of /v1/tasks is the reload after the claim.
        waitFor { server.received("GET", "/v1/tasks").size == 2 }
        val claim = server.received("POST", "/v1/task/2/receive").single()
        // The claim for task 2 carries type=1 in its query.
        assertEquals("1", claim.query["type"])
        assertEquals(2, server.received("GET", "/v1/tasks").size)
    }

    @Test
    fun pointDetailsListAndPageOn() {
        val activity = Robolectric.buildActivity(PointDetailActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_point_detail)
        val adapter = list.adapter as FishPointDetailAdapter
        waitFor { adapter.data.size == 3 }
        // Laying out the list with all rows visible lets it request the next page; before this,
        // only page 1's 3 entries are in.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        waitFor { adapter.data.size == 5 }
        // Pages are appended in order: page 1's three entries, then page 2's two.
        assertEquals(listOf(10, -200, 30, 20, -100), adapter.data.map { it.points })
        assertEquals("2", server.received("GET", "/v1/points/logs").last().query["page"])
    }
}
