/*
 * Opens the cabinet screen with a logged-in user and taps its first item to bring up the item
 * dialog. It then checks the dialog's caption, its protect toggle and its action buttons.
 * storedProtect reads the local cabinet_info table, so the protect test checks both the request to
 * the server and the row saved on the device. The second test replaces the item's detail reply
 * with a box-machine product before the dialog opens.
 */
package cc.topop.oqishang.eggcabinet

import android.os.Looper
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import android.view.View
import androidx.test.core.app.ApplicationProvider
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.data.db.OqsDatabase
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import cc.topop.oqishang.ui.widget.dialogfragment.CabinetDialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.ui.playegg.view.GachaponActivity2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CabinetDialogTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User())
    }

    private fun dialogs(view: View) = view.allOf(CabinetDialogFragment::class.java)

    /**
     * Gives null when no row has this id, otherwise whether is_protect is 1. A non-null result
     * therefore means the row has been written.
     */
    private fun storedProtect(id: String): Boolean? =
        OqsDatabase(ApplicationProvider.getApplicationContext()).readableDatabase
            .rawQuery("SELECT is_protect FROM cabinet_info WHERE id = ?", arrayOf(id)).use {
                if (it.moveToFirst()) it.getInt(0) == 1 else null
            }

    private fun openFirstItemsDialog(): CabinetDialogFragment {
        val activity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FragmentEggCabinet3>().single()
        // The click waits for all four items. Position 0 is the item whose detail route is
        // /v1/me/cabinet/5001/detail.
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        // Calls the adapter's click listener directly, so no row has to be laid out.
        fragment.cabinetAdapter.onItemClickListener.onItemClick(fragment.cabinetAdapter, fragment.view, 0)
        waitFor { dialogs(activity.window.decorView).isNotEmpty() }
        return dialogs(activity.window.decorView).single()
    }

    @Test
    fun anItemsDialogShowsItsDetailAndProtectingItIsStoredLocally() {
        val dialog = openFirstItemsDialog()
        assertEquals("星空扭蛋·银河猫", dialog.findViewById<TextView>(R.id.tv_caption).text.toString())

        dialog.findViewById<View>(R.id.pb_protect).performClick()
        // Waits for the local row, which is written after the protect call. Then both the request
        // body and the stored value are checked.
        waitFor { storedProtect("5001") != null }
        assertEquals("""{"id":5001,"protect":true}""", server.received("POST", "/v1/cabinet/protect").single().body)
        assertEquals(true, storedProtect("5001"))
        assertEquals("保护后商品不会被寄售或兑换", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBoxMachineItemsSeeMachineButtonOpensItsMachine() {
        // This product has source_type 16 and source_id 101. That gives the dialog a "查看盒机"
        // button, whose target must be machine 101.
        server.answer("GET", "/v1/me/cabinet/5001/detail", """{"code":0,"msg":"success","data":{"product":{"id":5001,"title":"盒装扭蛋·整盒","source_type":16,"source_id":101,"state":1,"payment":{"cost":1500,"payment_due":0,"worth":750}}}}""")
        val dialog = openFirstItemsDialog()
        // Advances the clock 500 ms so the dialog can bind its action buttons after the detail
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val buttons = dialog.findViewById<RecyclerView>(R.id.recy_buttons)
        buttons.measure(0, 0); buttons.layout(0, 0, 1080, 600)
        val seeMachine = (0 until buttons.adapter!!.itemCount).map { buttons.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tv_cabinet_action).text == "查看盒机" }
        seeMachine.performClick()
        // The machine screen is started from the application context, so the test reads the
        // application's shadow rather than the activity's.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(GachaponActivity2::class.java.name, opened.component!!.className)
        assertEquals(101, opened.getIntExtra("EGG_ID", 0))
    }
}
