/*
 * Hosts WelfareFragment in a bare FragmentActivity. The welfare tab must load its banner, its four
 * tasks and the point total. Claiming a waiting reward must post the claim, reload the tasks and
 * show a notify dialog listing the reward.
 */
package cc.topop.oqishang.welfare

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.CatchFishAdapter
import cc.topop.oqishang.ui.welfare.WelfareFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cc.topop.oqishang.ui.widget.TotalNotifyDialogFragment

@RunWith(RobolectricTestRunner::class)
class WelfareTabTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun theTabShowsBannerAndTasksAndAWaitingRewardIsClaimed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // setTheme must run before setup() creates the activity for the theme to apply to the
        // views it inflates.
        controller.get().setTheme(R.style.Oqs_Light_Theme)
        val activity = controller.setup().get()
        val fragment = WelfareFragment()
        // commitNow attaches the fragment synchronously, so requireView() works right after; the
        // idle then runs what its start posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_welfare_tasks)
        val adapter = list.adapter as CatchFishAdapter
        waitFor { adapter.data.size == 4 }
        assertEquals(1, server.received("GET", "/v1/welfare/banners").size)
        assertEquals("1280", fragment.requireView().findViewById<TextView>(R.id.tv_welfare_points).text.toString())

        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Row 1 holds the waiting reward; its common_btn posts the claim for task 2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.common_btn).performClick()
        waitFor { server.received("GET", "/v1/tasks").size == 2 }
        assertEquals("1", server.received("POST", "/v1/task/2/receive").single().query["type"])
        // The notify dialog is a fragment added after the claim's answer; idling runs that
        // transaction so it can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TotalNotifyDialogFragment>().single()
        // The reward list is the first child of egg_guest_layout and needs its own layout pass
        // before its holders exist.
        val rewards = dialog.requireView().findViewById<android.widget.LinearLayout>(R.id.egg_guest_layout).getChildAt(0) as RecyclerView
        rewards.measure(0, 0); rewards.layout(0, 0, 1080, 1000)
        assertEquals("30积分", rewards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_main_msg).text.toString())
    }
}
