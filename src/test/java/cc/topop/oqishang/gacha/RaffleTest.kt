/*
 * Tests the raffle screens. RaffleListActivity loads raffles 301 to 303, and a row click starts
 * RaffleDetailActivity. There, the join area posts a count of 1 and shows a toast. After the list
 * answer is replaced and reloaded, a tap on the picture area of the first row opens the raffle now
 * in that row, 304, not a stale one. Rows only exist once the RecyclerView is measured and laid
 * out, so that is done before every lookup.
 */
package cc.topop.oqishang.gacha

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.raffle.RaffleDetailActivity
import cc.topop.oqishang.ui.raffle.RaffleListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RaffleTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun theRaffleListOpensARaffleWhoseDetailJoins() {
        val list = Robolectric.buildActivity(RaffleListActivity::class.java).setup().get()
        waitFor { list.adapter.data.size == 3 }
        assertEquals(listOf(301L, 302L, 303L), list.adapter.data.map { it.id })

        val rows = list.mBinding().recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Clicking row 0 records an intent for RaffleDetailActivity, which is then built from it.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(RaffleDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(RaffleDetailActivity::class.java, intent).setup().get()
        // The title is filled in asynchronously, so the assertions wait for it.
        waitFor { detail.mBinding().tvRaffleTitle.text.isNotEmpty() }
        assertEquals("限定手办抽赏", detail.mBinding().tvRaffleTitle.text.toString())
        assertEquals("立即参与", detail.mBinding().tvRaffleActivity.text.toString())

        detail.mBinding().llJoinLayout.performClick()
        // Waits for both the join request and the toast, which arrive separately.
        waitFor { server.received("POST", "/v1/raffle/301/join").isNotEmpty() && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("""{"count":1}""", server.received("POST", "/v1/raffle/301/join").single().body)
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefreshedRowShowsAndOpensItsOwnRaffle() {
        val list = Robolectric.buildActivity(RaffleListActivity::class.java).setup().get()
        waitFor { list.adapter.data.size == 3 }
        val rows = list.mBinding().recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // After a refresh the first row holds a raffle drawn by date, with neither its times nor a picture yet.
        server.answer("GET", "/v1/raffles", """{"code":0,"msg":"success","data":{"raffles":[{"id":304,"title":"新年抽赏","type":"2","status":"0","max_people":0,"joined":false}]}}""")
        // Reloads the list, which then requests the replaced answer.
        list.loadData(false)
        waitFor { list.adapter.data.map { it.id } == listOf(304L) }
        // Lays the list out again so row 0 is rebound to raffle 304.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A tap on the picture's place opens the raffle now in that row.
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val image = row.findViewById<View>(R.id.iv_image)
        // Sends a down and an up touch at the centre of iv_image, computed from its left and top
        // plus half its width and height, so the row's own touch handling runs instead of a plain
        // click.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, image.left + image.width / 2f, image.top + image.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent carries 304 as its id extra; 0 is only the default for a missing
        // extra.
        assertEquals(304L, shadowOf(list).nextStartedActivity.getLongExtra("id", 0))
    }
}
