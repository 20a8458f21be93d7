/*
 * Tests the regular gacha machine page for machine 101, opened through DIntent from a
 * GachaActivity host. It covers the title, price, stock, products, comments and records, plus the
 * probability notice. It also covers buying through WeChat and through the balance, and a buy the
 * server refuses. open() waits until the product list holds three items, and pops finds pop-ups
 * among the decor view's direct children. Every controller a test builds goes into started, so
 * tearDown can destroy it.
 */
package cc.topop.oqishang.playegg

import account.AccountManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.main.model.PayViewModel
import cc.topop.oqishang.ui.playegg.view.GachaponActivity2
import cc.topop.oqishang.ui.playegg.view.GachaponRecordDialog
import cc.topop.oqishang.ui.pop.GachaBuyPop
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.recommend.view.GachaActivity
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GachaponPageTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 20; nickname = "我" })
    }

    /** The activities a test starts; destroyed after it, so none outlives its test. */
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
    }

    private fun open(): GachaponActivity2 {
        val host = Robolectric.buildActivity(GachaActivity::class.java).setup().also { started.add(it) }.get()
        DIntent.showGachaponActivity(host, 101)
        val intent = shadowOf(host).nextStartedActivity
        // Checks that DIntent targets GachaponActivity2 before the page is built from that intent.
        assertEquals(GachaponActivity2::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(GachaponActivity2::class.java, intent).setup().also { started.add(it) }.get()
        waitFor { page.mBinding().gachaGoodRecy.adapter!!.itemCount == 3 }
        return page
    }

    /** The pop-ups of [page] of type T, as they sit over its window. */
    private inline fun <reified T : View> pops(page: GachaponActivity2): List<T> {
        val decor = page.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>()
    }

    @Test
    fun aMachinesPageShowsTheMachineItsProductsAndItsRecords() {
        val page = open()
        val b = page.mBinding()
        assertEquals("星空扭蛋机 共3款", b.gachaGoodName.text.toString())
        // The price text ends in a space.
        assertEquals("¥15/次 ", b.gachaGoodPrice.text.toString())
        assertEquals("库存41", b.gachaGoodNum.text.toString())
        waitFor { b.gachaDetailLayout.gachaFooterRecy.adapter!!.itemCount == 3 }
        assertEquals(3, b.gachaDetailLayout.gachaFooterRecy.adapter!!.itemCount)
        // the probability notice shows once a day
        assertEquals("概率公示", pops<TipsPop>(page).single().title)

        // The records button opens a GachaponRecordDialog over the window. Its list loads on its
        // own, and the request carries the machine id as sourceId.
        b.gahcaRecord.performClick()
        val records = pops<GachaponRecordDialog>(page).single().popupImplView.findViewById<RecyclerView>(R.id.record_recy)
        waitFor { records.adapter!!.itemCount == 3 }
        assertEquals("101", server.received("GET", "/v1/gacha/records").single().query["sourceId"])
    }

    @Test
    fun aMachinesPageListsItsComments() {
        val list = open().mBinding().gachaCommentRecy
        // childCount > 0 waits for rows to be laid out, not only counted, because the first
        // child's text is read next.
        waitFor { list.adapter!!.itemCount == 3 && list.childCount > 0 }
        assertEquals("终于扭到隐藏款了！", list.getChildAt(0).findViewById<TextView>(R.id.tv_description).text.toString())
        assertEquals(1, server.received("GET", "/v1/gacha/machine/101/comments").size)
    }

    @Test
    fun playingPaysThroughTheChosenChannel() {
        val page = open()
        // The notice that opened with the page is dismissed first, so later TipsPop lookups find
        // only the one the purchase opens.
        pops<TipsPop>(page).forEach { it.dismiss() }

        // WeChat: the order is placed, the pay stand-in never pays, and the page says so.
        page.mBinding().gachaBtnThree.performClick()
        var pop = pops<GachaBuyPop>(page).single()
        // Three draws at ¥15 each make ¥45.
        assertEquals("¥45", pop.binding.tvTotalPrice.text.toString())
        // Child 1 of the pay list is the WeChat row. The order then goes to the /app/wx endpoint
        // with "pay_type":3 for three draws.
        pop.binding.payList.getChildAt(1).findViewById<View>(R.id.payItem).performClick()
        pop.binding.tvBuy.performClick()
        // Runs 400 ms of main-looper work so the delayed steps after the buy tap happen before the
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { pops<TipsPop>(page).isNotEmpty() }
        assertEquals(PayViewModel.NOT_PAID, pops<TipsPop>(page).single().centerMsg)
        assertTrue(server.received("POST", "/v1/direct/buy/machine/101/app/wx").single().body.contains("\"pay_type\":3"))
        pops<TipsPop>(page).forEach { it.dismiss() }

        // The balance: the draws are what the server answers, shown in the result dialog.
        page.mBinding().gachaBtnOne.performClick()
        // No channel row is tapped this time, so the order goes to the balance endpoint.
        pop = pops<GachaBuyPop>(page).single()
        pop.binding.tvBuy.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { pops<NewYiFanBuyResultDialog>(page).isNotEmpty() }
        assertNotNull(pops<NewYiFanBuyResultDialog>(page).single())
        // A single-draw buy still lists three draws, because the dialog shows what the server
        // returned.
        assertEquals(3, pops<NewYiFanBuyResultDialog>(page).single().buyResultRes.result!!.size)
        assertEquals(1, server.received("POST", "/v1/buy/machine/101").size)
    }

    @Test
    fun theProbabilityButtonShowsTheMachinesOdds() {
        val page = open()
        pops<TipsPop>(page).forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // After the notice is dismissed and 400 ms pass, the probability button is visible.
        assertEquals(View.VISIBLE, page.mBinding().imgProBtn.visibility)

        page.mBinding().imgProBtn.performClick()
        val pop = pops<TipsPop>(page).single()
        assertEquals("概率公示", pop.title)
        assertEquals("SSR 2%，SR 18%，R 80%", pop.centerMsg)
    }

    @Test
    fun aCountWithTooLittleBalanceShowsTheServersRefusal() {
        // Set before open(), so the refusal is already in place for the first buy.
        server.answer("POST", "/v1/buy/machine/101", """{"code":40001,"msg":"余额不足，请先充值","data":null}""")
        val page = open()
        pops<TipsPop>(page).forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        page.mBinding().gachaBtnThree.performClick()
        pops<GachaBuyPop>(page).single().binding.tvBuy.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { pops<TipsPop>(page).isNotEmpty() }
        assertEquals("余额不足，请先充值", pops<TipsPop>(page).single().centerMsg)
        assertEquals(1, server.received("POST", "/v1/buy/machine/101").size)
        // A refusal shows only the server's message; no result dialog opens.
        assertTrue(pops<NewYiFanBuyResultDialog>(page).isEmpty())
    }
}
