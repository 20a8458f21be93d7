/*
 * Checks the discount screen: CutPriceActivity's CutPriceFragment loads entries 401 to 403 into
 * cutPriceAdapter. A row click loads that entry's ranking into rankAdapter, and the row's cancel
 * button sends a DELETE and removes the row. Requests are read back from TestBackend.server by
 * method and path.
 */
package cc.topop.oqishang.gacha

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.playegg.view.CutPriceActivity
import cc.topop.oqishang.ui.playegg.view.fragment.CutPriceFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CutPriceTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun theCutPriceListShowsARankingAndCancels() {
        val activity = Robolectric.buildActivity(CutPriceActivity::class.java).setup().get()
        // Idles the looper so the fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CutPriceFragment>().first()
        waitFor { page.cutPriceAdapter.data.size == 3 }
        assertEquals(listOf(401L, 402L, 403L), page.cutPriceAdapter.data.map { it.id })

        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_cut_price)
        // Lays the list out so the first row's view holder exists.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("6/10", first.findViewById<TextView>(R.id.tv_progress_value).text.toString())

        first.performClick()
        waitFor { page.rankAdapter.data.size == 3 }
        assertEquals("小欧", page.rankAdapter.data[0].nick)
        // The row click asks for the ranking of entry 401, and does so exactly once.
        assertEquals(1, server.received("GET", "/v1/discount/401/ranks").size)

        first.findViewById<TextView>(R.id.tv_cancel).performClick()
        // After the DELETE the list shrinks from 3 to 2, leaving 402 and 403.
        waitFor { page.cutPriceAdapter.data.size == 2 }
        assertEquals(1, server.received("DELETE", "/v1/discount/401").size)
        assertEquals(listOf(402L, 403L), page.cutPriceAdapter.data.map { it.id })
    }
}
