package cc.topop.oqishang.gacha

import android.os.Looper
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
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(RaffleDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(RaffleDetailActivity::class.java, intent).setup().get()
        waitFor { detail.mBinding().tvRaffleTitle.text.isNotEmpty() }
        assertEquals("限定手办抽赏", detail.mBinding().tvRaffleTitle.text.toString())
        assertEquals("立即参与", detail.mBinding().tvRaffleActivity.text.toString())

        detail.mBinding().llJoinLayout.performClick()
        waitFor { server.received("POST", "/v1/raffle/301/join").isNotEmpty() && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("""{"count":1}""", server.received("POST", "/v1/raffle/301/join").single().body)
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast())
    }
}
