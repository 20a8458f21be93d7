/*
 * Exercises the machine lists built on GachaFilterFragment. In GachaActivity's GachaFragment tab,
 * the filter PopupWindow and the SortPop view change the query of GET /v2/gacha/filter, and the
 * list reloads with what the server returns. A GachaRouterListActivity opened with a type extra
 * forwards that type to both the filter config request and the list request. A like on a row posts
 * a favorite, updates the Machine in the adapter and writes a GachaInfo row through GachaInfoDao.
 * Each wait is on adapter contents, since loading is asynchronous.
 */
package cc.topop.oqishang.gacha

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import android.view.ViewGroup
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.databinding.LayoutFilterPopBinding
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.gacha.view.GachaFragment
import cc.topop.oqishang.ui.home.GachaFilterFragment
import cc.topop.oqishang.ui.pop.SortPop
import cc.topop.oqishang.ui.recommend.view.GachaActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class GachaListTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    /**
     * Casts every adapter item to Machine; the list is expected to hold only machines.
     */
    private fun ids(list: GachaFilterFragment) = list.getAdapter()!!.data.map { (it as Machine).id }

    /**
     * The filter label opens a PopupWindow. Robolectric's shadow application keeps the last one
     * shown, and its content is bound and laid out so that row() can walk its children.
     */
    private fun openFilterPop(activity: GachaActivity, list: GachaFilterFragment): LayoutFilterPopBinding {
        list.getBinding().tvFilter.performClick()
        val pop = LayoutFilterPopBinding.bind(shadowOf(activity.application).latestPopupWindow.contentView)
        pop.filterPopList.measure(0, 0)
        pop.filterPopList.layout(0, 0, 1000, 2000)
        return pop
    }

    /**
     * Returns the first laid-out row whose label text equals name, and throws if none matches.
     */
    private fun row(pop: LayoutFilterPopBinding, name: String) = (0 until pop.filterPopList.childCount)
        .map { pop.filterPopList.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.sort_item_tv).text == name }

    @Test
    fun theGachaTabListsMachinesAndTheSortAndFilterPopUpsChangeTheList() {
        val activity = Robolectric.buildActivity(GachaActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is GachaFragment } }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<GachaFragment>().first()
        // Idles the looper so the tab's child fragment is committed before childFragmentManager is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = tab.childFragmentManager.fragments.first() as GachaFilterFragment
        waitFor { list.getAdapter()?.data?.size == 4 }
        // The default list order, shown with the default sort label.
        assertEquals(listOf(101L, 102L, 201L, 103L), ids(list))
        assertEquals("最新上架", list.getBinding().tvSort.text.toString())

        // Filter pop-up: one value of a group, then confirm.
        val filterPop = openFilterPop(activity, list)
        // Picks one filter value. The label's count then reads 1, and the request carries
        // type=shop.
        row(filterPop, "直购").performClick()
        filterPop.filterConfirm.performClick()
        waitFor { list.getAdapter()?.data?.size == 2 }
        assertEquals(listOf(201L, 202L), ids(list))
        assertEquals("shop", server.received("GET", "/v2/gacha/filter").last().query["type"])
        assertEquals("筛选(1)", list.getBinding().tvFilter.text.toString())

        // Reset clears the chosen values.
        val again = openFilterPop(activity, list)
        // Reset clears the picks. Confirm reloads all four machines, and the label loses its
        // count.
        again.filterReset.performClick()
        again.filterConfirm.performClick()
        waitFor { list.getAdapter()?.data?.size == 4 }
        assertEquals("筛选", list.getBinding().tvFilter.text.toString())

        // Sort pop-up: choosing a sort reloads the list in that order.
        list.getBinding().tvSort.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        // SortPop is added to the decor view as a child view, not shown as a PopupWindow, so it is
        // found among the decor's children.
        val sortPop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<SortPop>().single()
        val sorts = sortPop.mBinding.sortPopList
        sorts.measure(0, 0); sorts.layout(0, 0, 1000, 1000)
        // The adapter position is the index of the named sort in sortListData.
        sorts.findViewHolderForAdapterPosition(sortPop.sortListData.indexOfFirst { it.name == "价格从低到高" })!!.itemView.performClick()
        // The reload keeps four items, so the wait watches for 102 to come first instead of
        // watching the size.
        waitFor { list.getAdapter()?.data?.firstOrNull()?.let { (it as Machine).id } == 102L }
        assertEquals(listOf(102L, 101L, 103L, 201L), ids(list))
        assertEquals("price_asc", server.received("GET", "/v2/gacha/filter").last().query["sort"])
        // Choosing a sort removes the pop from the decor view.
        assertTrue(sortPop.parent == null)
    }

    @Test
    fun aLinksMachineListSendsItsParametersWithEveryRequest() {
        // The title and type extras configure the routed list; type "shop" has to reach both
        // requests checked below.
        val intent = android.content.Intent(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(),
            cc.topop.oqishang.ui.sort.view.GachaRouterListActivity::class.java
        ).putExtra("title", "直购专区").putExtra("type", "shop")
        val activity = Robolectric.buildActivity(cc.topop.oqishang.ui.sort.view.GachaRouterListActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is GachaFilterFragment } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<GachaFilterFragment>().first()
        waitFor { list.getAdapter()?.data?.size == 2 }
        assertEquals(listOf(201L, 202L), ids(list))
        assertEquals("shop", server.received("GET", "/v2/gacha/filterConfig").last().query["type"])
        assertEquals("shop", server.received("GET", "/v2/gacha/filter").last().query["type"])
    }

    @Test
    fun likingAMachineCountsItAndKeepsItOnTheDevice() {
        val activity = Robolectric.buildActivity(GachaActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is GachaFragment } }
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<GachaFragment>().first()
        val list = tab.childFragmentManager.fragments.first() as GachaFilterFragment
        waitFor { list.getAdapter()?.data?.size == 4 }
        val rows = list.getBinding().recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        // Clicks the like area of the first row, which is machine 101.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.like_layout).performClick()

        val machine = list.getAdapter()!!.data[0] as Machine
        // The like count becomes 13 and is_favorite is set on the same Machine object that the
        // adapter holds.
        waitFor { machine.favorite == 13 }
        assertTrue(machine.is_favorite)
        assertEquals(1, server.received("POST", "/v1/machine/101/favorite").size)
        val dao = cc.topop.oqishang.data.db.CabinetInfoRepository.GachaInfoDao.instance()
        // Waits until the table has rows before it is read.
        waitFor { dao.queryAll().isNotEmpty() }
        val stored = dao.queryAll()
        // The stored row keeps the id as a string, together with the like flag and the count 13.
        assertEquals(listOf(cc.topop.oqishang.data.db.entity.GachaInfo("101", true, 13)), stored)
    }
}
