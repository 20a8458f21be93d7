/*
 * Shows GachaponRecordDialog for machine 101 over a GachaActivity. It checks the record list
 * before and after picking a level tab, and the query each load sends.
 */
package cc.topop.oqishang.playegg

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.playegg.view.GachaponRecordDialog
import cc.topop.oqishang.ui.recommend.view.GachaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GachaponRecordDialogTest {

    private val server = TestBackend.server

    /**
     * Measures with unspecified specs and lays the list out at 1000×3000 so every item gets a view
     * holder. An item left unlaid would make findViewHolderForAdapterPosition return null and the
     * !! fail.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0); layout(0, 0, 1000, 3000)
        return (0 until adapter!!.itemCount).map {
            findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    @Test
    fun theRecordDialogListsAMachinesRecordsByLevel() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(GachaActivity::class.java).setup()
        val host = controller.get()
        val dialog = GachaponRecordDialog(host).setGachaId(101)
        dialog.showOqsPop()
        val records = dialog.popupImplView.findViewById<RecyclerView>(R.id.record_recy)
        waitFor { records.adapter!!.itemCount == 3 }
        assertEquals(listOf("宇宙级", "恒星级", "卫星级"), records.texts(R.id.record_level))
        assertEquals(listOf("星空 A", "星空 B", "星空 C"), records.texts(R.id.record_product))
        // Before any tab is picked, the load asks for level -1.
        assertEquals("-1", server.received("GET", "/v1/gacha/records").last().query["level"])

        val tabs = dialog.popupImplView.findViewById<RecyclerView>(R.id.record_tab_recy)
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        // Tapping tab 1 reloads the list from page 0 with level 4 and the same sourceId.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { records.adapter!!.itemCount == 1 }
        val asked = server.received("GET", "/v1/gacha/records").last().query
        assertEquals(listOf("101", "0", "4"), listOf(asked["sourceId"], asked["page"], asked["level"]))
        assertEquals(listOf("星空 A"), records.texts(R.id.record_product))
        // The controller is destroyed only at the end of the test, so a failed assertion leaves
        // the activity alive.
        controller.pause().stop().destroy()
    }
}
