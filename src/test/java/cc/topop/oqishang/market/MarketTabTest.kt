/*
 * Exercises the flea-market listing fragment against the shared TestBackend, which is reset with
 * fresh() before each test. The tests host the fragment in a bare FragmentActivity and wait for
 * the adapter to fill from the server's answers. They then check three things: the page numbers it
 * requests, the buy page a tapped listing starts, and that the center activity opened through
 * DIntent embeds the same fragment. Paging is driven by calling the refresh layout's private
 * load-more listener, so the tests observe only recorded requests and the adapter count.
 */
package cc.topop.oqishang.market

import android.os.Looper
import android.view.View
import cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest
import cc.topop.oqishang.testing.waitFor
import androidx.fragment.app.FragmentActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.ui.bradelia.view.PostSaleCenterActivity
import cc.topop.oqishang.ui.jishou.OqiJishouFragment
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketTabTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    /**
     * Fires the same callback a pull-up would, by reading the private mLoadMoreListener field
     * through reflection. It breaks if the field is renamed or retyped, and the cast fails if no
     * listener has been set yet.
     */
    private fun loadMore(fragment: OqiJishouFragment) {
        val refresh = fragment.mBinding().swipeRefreshLayout
        val field = GachaSwipeRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        field.isAccessible = true
        (field.get(refresh) as GachaSwipeRefreshLayout.OnLoadMoreListener).onLoadMore()
    }

    @Test
    fun theTabListsWhatIsForSaleAndPagesOnUntilAnEmptyPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is applied before the fragment is added, so the fragment's views inflate under
        // this style.
        activity.setTheme(R.style.Oqs_Light_Theme)
        val fragment = OqiJishouFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.mBinding().recyclerView

        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
        // The first load asks for page 0, so pages count from zero: 4 items on page 0, then 2 more
        // on page 1.
        assertEquals("0", server.received("GET", "/v1/fleaMarket/filterGacha").single().query["page"])

        loadMore(fragment)
        waitFor { list.adapter!!.itemCount == 6 }
        assertEquals(6, list.adapter!!.itemCount)

        // The next page is empty: the list stays and paging ends.
        loadMore(fragment)
        // The wait is on the request count, not the adapter, because an empty page leaves the
        // count at 6 and gives nothing else to wait for. The idle afterwards lets that empty
        // response be handled before the count is checked.
        waitFor { server.received("GET", "/v1/fleaMarket/filterGacha").size == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0", "1", "2"), server.received("GET", "/v1/fleaMarket/filterGacha").map { it.query["page"] })
        assertEquals(6, list.adapter!!.itemCount)
    }

    @Test
    fun aListingOpensItsBuyPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OqiJishouFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.mBinding().recyclerView
        waitFor { list.adapter!!.itemCount == 4 }
        // Measuring and laying out by hand makes RecyclerView bind view holders. Without a layout,
        // findViewHolderForAdapterPosition returns null and the click below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("cc.topop.oqishang.ui.bradelia.view.PostSaleBuyActivity2", intent.component!!.className)
        val request = intent.getSerializableExtra("data") as BradeLiaBuyRequest
        // The first listing's source id 301, source type 1 and product id 9001 must reach the buy
        // page inside the data extra.
        assertEquals(listOf(301L, 1L, 9001L), listOf(request.sourceId, request.sourceType.toLong(), request.productId))
    }

    @Test
    fun theMarketCenterPageOpensThroughDIntentWithTheSameList() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DIntent.showPostSaleCenterActivity(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PostSaleCenterActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(PostSaleCenterActivity::class.java, intent).setup().get()
        // Idling the main looper lets the activity's pending fragment work run, so exactly one
        // OqiJishouFragment can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OqiJishouFragment>().single()
        val list = fragment.mBinding().recyclerView
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
    }
}
