/*
 * Tests OqiHomeFragment hosted in a bare AppCompatActivity through android.R.id.content. Its
 * recommendFragment fills one adapter with new boxes, hot boxes and page 0 of the recommend list.
 * Raising mCurrentPageIndex and calling loadData appends the next page, and refresh reloads from
 * page 0. The second test lays out the list, finds the YiFanHeaderView by walking the view tree,
 * and checks where the banner and the two nav tabs lead. Started activities are read back through
 * Robolectric rather than launched.
 */
package cc.topop.oqishang.home

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.post.view.activity.PostActivity
import cc.topop.oqishang.ui.widget.NormalBannerLayout
import header.YiFanHeaderView
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.home.OqiHomeFragment
import cc.topop.oqishang.ui.search.view.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun homeTabShowsBannersAndListsRefreshesAndLoadsMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = OqiHomeFragment()
        // commitNow attaches the fragment at once, so recommendFragment can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val list = home.recommendFragment
        // Re-reads the adapter on every call, so each wait sees the current data.
        val ids = { list.adapter!!.data.map { (it as OuQiClassifyBox).id } }
        // New boxes, then hot boxes, then page 0 of the recommend list, in that order.
        waitFor { ids().size == 7 }
        assertEquals(listOf(401L, 402L, 411L, 412L, 421L, 422L, 423L), ids())
        assertEquals("0", server.received("GET", "/v2/yifan/list").single().query["sort"])
        // The banners fill the header, and the float icons of their sources show.
        waitFor { server.received("GET", "/v1/yifan/banners").isNotEmpty() }
        assertEquals(1, server.received("GET", "/v1/yifan/banners").size)
        // Waits until the button group shows the flags of both sources, the noob config and the
        // portal profile.
        waitFor { list.mBinding().flBtnGroup.shownFlags().containsAll(listOf("/v1/noob/config", "portal/profile")) }
        assertEquals(setOf("/v1/noob/config", "portal/profile"), list.mBinding().flBtnGroup.shownFlags().toSet())

        // The end of the list asks for the next page, which is appended; an empty page ends paging.
        list.mCurrentPageIndex++
        list.loadData()
        // Page 1 adds 431 and 432 at the end, taking the list from 7 to 9.
        waitFor { ids().size == 9 }
        assertEquals(listOf(431L, 432L), ids().takeLast(2))

        // A pull reloads everything from page 0.
        list.refresh()
        // A second blocks request shows that the refresh really reloaded, and the size dropping
        // back to 7 shows the extra page was dropped.
        waitFor { server.received("GET", "/v1/yifan/index/blocks").size == 2 && ids().size == 7 }
        assertEquals(7, ids().size)

        home.topSearch.tvTopSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBannerAndTheNavTabsOpenWhatTheyPointAt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = OqiHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val recycler = home.recommendFragment.mBinding().recyclerView
        var header: YiFanHeaderView? = null
        // The header only exists inside the RecyclerView after layout, so each poll measures and
        // lays the list out again before searching for it.
        waitFor {
            recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
            header = findHeader(recycler)
            header?.navTabs?.childCount == 2
        }
        val banners = header!!.bannerLayout.findViewById<NormalBannerLayout>(R.id.banner_layout)
        // The banner is measured exactly at 1080 by 400 so that its first child can be clicked.
        banners.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        banners.getChildAt(0).performClick()
        // The class name is compared as a string.
        assertEquals("cc.topop.oqishang.ui.yifan.view.activity.YiFanDetailActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        // Nav tab 0 opens CabinetActivity and tab 1 opens PostActivity.
        header!!.navTabs.getChildAt(0).performClick()
        assertEquals(CabinetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        header!!.navTabs.getChildAt(1).performClick()
        assertEquals(PostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Depth-first search that returns the first YiFanHeaderView found, or null if the tree has
     * none.
     */
    private fun findHeader(view: View): YiFanHeaderView? = when (view) {
        is YiFanHeaderView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findHeader(view.getChildAt(it)) }
        else -> null
    }
}
