/*
 * Checks the energy centre screen. It must load the welfare banner and the task list even with no
 * one logged in. For a logged-in user, the task header must show the stored user's figures, and
 * its entries must open a tip dialog or a further screen.
 */
package cc.topop.oqishang.welfare

import account.AccountManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.mine_energy.EnergyActivity
import cc.topop.oqishang.ui.welfare.WelfareTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnergyAndWelfareWidgetsTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    @Test
    fun theEnergyCentreShowsTheWelfareBannerAndTasks() {
        // No user is logged in here; the task list and the banner request must still appear.
        val activity = Robolectric.buildActivity(EnergyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_welfare_tasks)
        // The task list fills asynchronously; the test waits for 4 rows.
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals(1, server.received("GET", "/v1/welfare/banners").size)
    }

    @Test
    fun theTaskHeaderYunShiAndYinLiShowTheUsersDataAndOpenTheirScreens() {
        AccountManager.setToken("t")
        // The saved gold of 12345 is expected to show as "123.45", i.e. gold in hundredths, and
        // luck 66 as it is; codeNum is not set on the saved user, so it arrives later, which is
        // why the test waits on it.
        AccountManager.saveUser(User().apply { id = 7; gold = 12345; luck = 66 })
        val activity = Robolectric.buildActivity(EnergyActivity::class.java).setup().get()
        val header = activity.findViewById<android.view.View>(R.id.task_header_view)
        waitFor { header.findViewById<TextView>(R.id.codeNum).text.toString() == "1280" }
        assertEquals("123.45", activity.findViewById<TextView>(R.id.mineYunshiNum).text.toString())
        assertEquals("66", activity.findViewById<TextView>(R.id.mineYinliNum).text.toString())

        activity.findViewById<android.view.View>(R.id.yinli_view).performClick()
        // The tip dialog is added by a fragment transaction, which runs only once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is WelfareTipDialog })

        header.findViewById<android.view.View>(R.id.iv_go_jifen).performClick()
        // Tapping iv_go_jifen starts EnergyActivity again; only the recorded intent is checked,
        // and the new screen is not built.
        assertEquals(EnergyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
