/*
 * Checks the wallet's monthly spending list and the experience screen against the test backend,
 * signed in as a level 2 user with 30 of 100 experience. The spending test waits for the first
 * page, reads row text after a manual layout, and then calls the refresh layout's private
 * startLoadMore by reflection to fetch page 2. The experience test opens its screen through
 * DIntent and checks the header, the level 2 row and that row's rewards.
 */
package cc.topop.oqishang.wallet

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.experence.view.ExperienceActivity
import cc.topop.oqishang.ui.mine.wallet.ConsumeDetailActivity
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        // The saved level 2 is what the experience header must show as Lv2, and the nickname is
        // shown there too.
        AccountManager.saveUser(User().apply { id = 7; nickname = "小明"; level = 2; exp = 30; next_level_exp = 100 })
    }


    /**
     * Gives zero until an adapter is set, so waitFor can poll before one is bound.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun theConsumeDetailListsTheMonthAndPagesOn() {
        val activity = Robolectric.buildActivity(ConsumeDetailActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())
        val sent = server.received("GET", "/v1/me/log/wallet/month").last().query
        assertEquals("1", sent["page"])
        // The first request asks for page 1 and carries no action filter.
        assertEquals(null, sent["action"])
        // the title wins over the action text; without a title the action text shows
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("充值", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_cost_type_desc).text.toString())
        assertEquals("一番赏消费", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_cost_type_desc).text.toString())

        val refresh = activity.findViewById<GachaSwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // startLoadMore is private, so reflection opens it and calls it on this layout; the list
        // then grows from 3 to 5 rows, and the latest request asks for page 2.
        val loadMore = GachaSwipeRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }
        loadMore.invoke(refresh)
        waitFor { list.count() == 5 }
        assertEquals(5, list.count())
        assertEquals("2", server.received("GET", "/v1/me/log/wallet/month").last().query["page"])
    }

    @Test
    fun theExperienceScreenShowsTheUsersLevelAndTheRewardsPerLevel() {
        val start = Robolectric.buildActivity(ConsumeDetailActivity::class.java).setup().get()
        // Any built activity can serve as the caller; the intent it starts then builds the
        // experience screen.
        DIntent.showExperenceActivity(start)
        val intent = shadowOf(start).nextStartedActivity
        val activity = Robolectric.buildActivity(ExperienceActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 5 }
        assertEquals(5, list.count()) // header + 4 levels
        assertEquals("Lv2", activity.findViewById<TextView>(R.id.tv_level).text.toString())
        assertEquals("小明", activity.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Position 0 is the header, so position 2 is the row for level 2.
        val level2 = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("VIP2", level2.findViewById<TextView>(R.id.tv_vip).text.toString())
        val prizes = level2.findViewById<android.widget.LinearLayout>(R.id.ll_prize_container)
        // The level 2 row has two rewards, and the first one's text is checked.
        assertEquals(2, prizes.childCount)
        assertEquals("5元优惠券", prizes.getChildAt(0).findViewById<TextView>(R.id.tv_msg).text.toString())
        // The rows stack, so each reward's text has the width left beside its picture, and a tap shows its title.
        assertTrue(prizes.getChildAt(1).top > 0 && prizes.getChildAt(1).findViewById<TextView>(R.id.tv_msg).width > 0)
        prizes.getChildAt(1).performClick()
        // The toast must repeat the tapped reward's own text.
        assertEquals(prizes.getChildAt(1).findViewById<TextView>(R.id.tv_msg).text.toString(), ShadowToast.getTextOfLatestToast())
    }
}
