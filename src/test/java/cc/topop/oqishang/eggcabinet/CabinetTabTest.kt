/*
 * Tests the cabinet tab reached through DIntent.showEggCabinetActivity: paging of the user's items
 * and of the recommended machines below them, a row's price, and a failed pull-to-refresh. Items
 * page from /v2/me/cabinet until the view model's cabinetHasMore turns false. Only after that does
 * loadMore ask /v1/recommend/cabinet, so the test waits on that flag between calls. Descriptions
 * of recommended machines are requested from /v2/feed/extra by id and source type.
 */
package cc.topop.oqishang.eggcabinet

import androidx.lifecycle.ViewModelProvider
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.eggcabinet.view.fragment.CabinetFmViewModel
import android.os.Looper
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import account.AccountManager
import cc.topop.oqishang.bean.responsebean.User
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.MotionEvent
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CabinetTabTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User())
    }

    private fun openCabinet(): FragmentEggCabinet3 {
        // A bare activity only fires the intent. The captured intent is then used to build
        // CabinetActivity, so the extras DIntent sets reach it.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DIntent.showEggCabinetActivity(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CabinetActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(CabinetActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<FragmentEggCabinet3>().single()
    }

    @Test
    fun listsItemsWithRecommendedMachinesUnderThemAndPagesOn() {
        val fragment = openCabinet()
        waitFor { fragment.cabinetAdapter.data.size == 4 && fragment.recommendAdapter.data.size == 3 }
        assertEquals(listOf(5001L, 5002L, 5003L, 5004L), fragment.cabinetAdapter.data.map { it.id })
        assertEquals("梦幻星球扭蛋机", (fragment.recommendAdapter.data[0] as LocalMachine).machine.title)
        // A recommended machine's card opens that machine.
        val recommend = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.oqishang.R.id.recommendRecycle)
        recommend.measure(0, 0); recommend.layout(0, 0, 1080, 4000)
        recommend.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first recommended card opens machine 111 through the EGG_ID extra.
        assertEquals(111, shadowOf(fragment.requireActivity()).nextStartedActivity.getIntExtra("EGG_ID", 0))

        // The next pages of items come first; once they run out, recommendations page on.
        fragment.loadMore()
        waitFor { fragment.cabinetAdapter.data.size == 6 }
        assertEquals(listOf(5005L, 5006L), fragment.cabinetAdapter.data.drop(4).map { it.id })
        fragment.loadMore()
        // the empty third page must have been handled before the next load-more asks for recommendations
        val model = ViewModelProvider(fragment).get(CabinetFmViewModel::class.java)
        waitFor { server.received("GET", "/v2/me/cabinet").size == 3 && !model.cabinetHasMore }
        // With the items exhausted, this load fetches recommendation page 2, adding 114 and 115 to
        // reach five.
        fragment.loadMore()
        waitFor { fragment.recommendAdapter.data.size == 5 }
        assertEquals(listOf(111L, 112L, 113L, 114L, 115L), fragment.recommendAdapter.data.map { (it as LocalMachine).machine.id })
        assertEquals(listOf("1", "2", "3"), server.received("GET", "/v2/me/cabinet").map { it.query["page"] })
        assertEquals(listOf("1", "2"), server.received("GET", "/v1/recommend/cabinet").map { it.query["page"] })
        // The recommended machines' descriptions are asked for by id and source type.
        assertEquals("""{"ids":[111,112,113],"source_type":[1,1,2]}""", server.received("POST", "/v2/feed/extra").first().body)
    }

    @Test
    fun eachItemRowShowsItsPrice() {
        val fragment = openCabinet()
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        // Advances the clock so the rows can bind before the list is laid out and read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.oqishang.R.id.cabinetRecycle)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Position 1 is the second item, whose price must show as "¥9.9".
        val price = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(cc.topop.oqishang.R.id.tv_price)
        assertEquals("¥9.9", price.text.toString())
        assertEquals(android.view.View.VISIBLE, price.visibility)
    }

    @Test
    fun aFailedPullToRefreshEndsItsSpinnerAndSaysWhy() {
        val fragment = openCabinet()
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        // From here on the cabinet route answers code 500. The refresh triggered below is the
        // first request to get it.
        server.answer("GET", "/v2/me/cabinet", """{"code":500,"msg":"服务器繁忙","data":null}""")
        val swipe = fragment.requireView().findViewById<android.view.ViewGroup>(cc.topop.oqishang.R.id.swipe_refresh_layout)
        // Drags down from y 100 to 700 with all event times at 0, which is enough to start the
        // refresh.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f)
            .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, y, 0)) }
        // The spinner is taken as the swipe layout's second child, so a change in that layout's
        // child order breaks this lookup.
        val spinner = swipe.getChildAt(1)
        assertEquals(android.view.View.VISIBLE, spinner.visibility)
        waitFor { ShadowToast.getTextOfLatestToast() == "服务器繁忙" }
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast())
        // Gives the hide 500 ms after the toast, then the spinner must be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(android.view.View.GONE, spinner.visibility)
    }
}
