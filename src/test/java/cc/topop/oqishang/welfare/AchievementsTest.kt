/*
 * Checks the achievement center against the test backend. The first test reads the header and the
 * first achievement row, taps the claim button, pages through the levels in the dialog that opens,
 * confirms, and waits for the prize result list. The second test logs out and then sets only a
 * token, so no user is saved, and checks that the header still shows its count text.
 */
package cc.topop.oqishang.welfare

import account.AccountManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.mine.cjzx.AchiCenterActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AchievementsTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        // The saved nickname is what the header must show.
        AccountManager.saveUser(User().apply { id = 7; nickname = "小奇" })
    }

    @Test
    fun achievementsAreListedAndClaimingALevelShowsTheResultDialog() {
        val activity = Robolectric.buildActivity(AchiCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.achieveRecy)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The adapter's data holds only the three achievements; the header sits before them, so
        // position 1 is the first achievement.
        waitFor { adapter.data.size == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)

        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("小奇", header.findViewById<TextView>(R.id.tv_user_nick).text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("扭蛋达人", row.findViewById<TextView>(R.id.tvAchieveName).text.toString())
        // The row shows the lowest level that is reached (taken or waiting); a waiting reward makes it "领取奖励".
        assertEquals("Lv.1", row.findViewById<TextView>(R.id.achiLevel).text.toString())
        assertEquals("领取奖励", row.findViewById<TextView>(R.id.btnAchieve).text.toString())

        row.findViewById<View>(R.id.btnAchieve).performClick()
        // Runs the queued main-looper work so the dialog's views exist before the test reads them
        // through the activity's decor view.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        assertEquals("累计扭蛋10次", decor.findViewById<TextView>(R.id.achieveTv1).text.toString())
        // Tapping the indicator's second child moves the dialog to the next level's task text.
        decor.findViewById<android.view.ViewGroup>(R.id.achieve_indicator).getChildAt(1).performClick()
        assertEquals("累计扭蛋50次", decor.findViewById<TextView>(R.id.achieveTv1).text.toString())
        decor.findViewById<View>(R.id.achieveDialogBtn).performClick()

        // The result list only appears after the claim is answered, so its presence is the wait
        // condition; the claim goes to task 102 exactly once.
        waitFor { decor.findViewById<View>(R.id.achieveResultRecy) != null }
        assertEquals(1, server.received("POST", "/v1/regulation/task/102/receive").size)
        val prizes = decor.findViewById<RecyclerView>(R.id.achieveResultRecy)
        prizes.measure(0, 0); prizes.layout(0, 0, 1080, 1000)
        // The result list is laid out by hand as well, so its first prize row is bound before it
        // is read.
        assertEquals("50引力", prizes.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_achieve_prize_name).text.toString())
    }

    @Test
    fun aSessionWithATokenAloneStillShowsTheListAndItsCount() {
        // Logout drops the saved user, and setting the token again leaves a session with no user
        // object.
        AccountManager.logout()
        AccountManager.setToken("t")
        val activity = Robolectric.buildActivity(AchiCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.achieveRecy)
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        // Lets half a second of delayed work run so the header's count text is bound before the
        // layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(header.findViewById<TextView>(R.id.user_achi_desc).text.startsWith("本期已收集"))
    }
}
