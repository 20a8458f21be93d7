/*
 * Drives the box page's presenters directly, without any activity. The Page fake records each view
 * callback under a fixed key, and the waitFor overload blocks until all the named keys are
 * present. The first test sends detail, record, rank and favorite requests together and waits for
 * all six reports. It then checks the parsed values and the grade summary. The second test checks
 * the presenter's price arithmetic, a successful buy and a refused one, and the status query of an
 * order paid outside the app.
 */
package cc.topop.oqishang.yifan

import android.os.Looper
import cc.topop.oqishang.bean.local.enumtype.OqiDetailLotteryType
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.RecommendBoxs
import cc.topop.oqishang.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YifanCouponResBean
import cc.topop.oqishang.bean.responsebean.YifanPlayConfigRes
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.recharge.model.RechargeModel
import cc.topop.oqishang.ui.yifan.model.FavoriteModel
import cc.topop.oqishang.ui.yifan.model.OqiDetailModel
import contract.YiFanView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presenter.FavoritePresenter
import presenter.OqiDetailPresenter
import recharge.RechargePresenter
import unionpay.UnionAliPayView

@RunWith(RobolectricTestRunner::class)
class BoxPageTest {

    private val server = TestBackend.server

    /** The page as the presenters see it: what they reported, by name. */
    private class Page : YiFanView {
        /**
         * A later callback with the same key overwrites the earlier value, so each key holds only
         * the latest report.
         */
        val got = HashMap<String, Any>()
        override fun onBoxLoaded(responseBean: OuQiClassifyBox, pIsLoadMore: Boolean) { got["box"] = responseBean }
        override fun onProductsLoaded(responseBean: OuQiClassifyBox, pIsLoadMore: Boolean, oqiRecommendBoxs: RecommendBoxs) { got["recommend"] = oqiRecommendBoxs }
        override fun onRecordLoaded(responseBean: YiFanDetailRecordResponseBean, pIsLoadMore: Boolean) { got["records"] = responseBean }
        override fun onRankListLoaded(list: YiFanRankListRes, pIsLoadMore: Boolean) { got["ranks"] = list }
        override fun onCouponsLoaded(res: YifanCouponResBean) { got["coupons"] = res }
        override fun onPlayConfigLoaded(configRes: YifanPlayConfigRes) { got["config"] = configRes }
        override fun onPlayEggSuccess(responseBean: PlayEggResponseBean) { got["draws"] = responseBean }
        override fun showYiFanError(msg: String) { got["error"] = msg }
        override fun onFavoriteResult(id: Long, index: Int) { got["liked"] = id }
        override fun onUnfavoriteResult(id: Long, index: Int) { got["unliked"] = id }
    }

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    /**
     * Waits until every given key has been reported; with no keys it is satisfied at once.
     */
    private fun waitFor(page: Page, vararg keys: String) = waitFor { keys.all { page.got.containsKey(it) } }

    @Test
    fun theBoxPageLoadsItsPrizesByGradeRecordsRanksAndLikes() {
        val page = Page()
        val presenter = OqiDetailPresenter(page, OqiDetailModel())
        // The four calls below send their requests without waiting for one another, so their
        // answers can arrive in any order.
        presenter.loadDetail(12, false, false)
        presenter.loadRecords(12, false)
        presenter.loadRankList(12, false)
        FavoritePresenter(page, FavoriteModel()).addFavorite(12, -1)
        waitFor(page, "box", "recommend", "config", "records", "ranks", "liked")

        val box = page.got["box"] as OuQiClassifyBox
        assertEquals("星空少女一番赏", box.name)
        // buildHeaderTags turns the box into (grade, count) pairs in grade order; here 1 + 3 + 26
        // = 30 prizes.
        assertEquals(listOf("A赏" to 1, "B赏" to 3, "C赏" to 26), presenter.buildHeaderTags(box))
        assertEquals(2, (page.got["recommend"] as RecommendBoxs).boxes[0].list.size)
        assertEquals(3, (page.got["records"] as YiFanDetailRecordResponseBean).yifan_records.size)
        assertEquals(3, (page.got["ranks"] as YiFanRankListRes).yifan_ranks.size)
        assertEquals(12L, page.got["liked"])
        assertEquals(1, server.received("POST", "/v1/yifan/12/favorite").size)
    }

    @Test
    fun buyingDrawsShowsTheServersDrawsARefusalIsAnErrorAndOutsidePayStaysUnpaid() {
        val page = Page()
        val presenter = OqiDetailPresenter(page, OqiDetailModel())
        val box = OuQiClassifyBox().apply { price = 3900; quantity = 30 }
        // TYPE_3 buys 3 draws at 3 × 3900 = 11700. TYPE_ALL buys the box's whole quantity: 30
        // draws at 30 × 3900 = 117000.
        assertEquals(Triple(3900 * 3, 0, 3), presenter.getPriceAndCount(box, OqiDetailLotteryType.TYPE_3))
        assertEquals(Triple(3900 * 30, 0, 30), presenter.getPriceAndCount(box, OqiDetailLotteryType.TYPE_ALL))

        // The arguments go out as the request body checked below: box 12 in the path, then type 3,
        // price 11700 and coupon_id 801.
        presenter.playYiFan(12, 3, 11700, 801)
        waitFor(page, "draws")
        val draws = page.got["draws"] as PlayEggResponseBean
        assertEquals(listOf("星空少女 C赏 徽章", "星空少女 B赏 挂画", "星空少女 C赏 钥匙扣"), draws.result!!.map { it.name })
        assertEquals(3, draws.buyCount)
        assertEquals("""{"type":3,"price":11700,"coupon_id":801}""", server.received("POST", "/v1/buy/yifan/12").single().body)

        // A non-zero code with null data is a refusal. The presenter passes its msg to
        // showYiFanError rather than reporting draws.
        server.answer("POST", "/v1/buy/yifan/12", """{"code":4002,"msg":"余额不足","data":null}""")
        presenter.playYiFan(12, 1, 3900, 0)
        waitFor(page, "error")
        assertEquals("余额不足", page.got["error"])
        // last() is needed because both buys were recorded on the same path.
        assertTrue(server.received("POST", "/v1/buy/yifan/12").last().body.contains("\"type\":1"))

        // An order paid outside the app: the stand-in never reports it paid.
        var paid: Boolean? = null
        val payPage = object : UnionAliPayView {
            // A null value means no status has been reported yet.
            override fun onUnionAliPayStatus(success: Boolean, orderNo: String) { paid = success }
        }
        RechargePresenter(payPage, RechargeModel()).queryUnionAliPayStatus("T20261217")
        // Polls for at most 200 × 50 ms = 10 s and idles the main looper on each pass so that the
        // posted callback can run. Once a status arrives, the remaining passes do nothing.
        repeat(200) { if (paid == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        // Comparing with false rather than null shows that a status was reported, and that it was
        // unpaid.
        assertEquals(false, paid)
        assertEquals(1, server.received("GET", "/v1/pay/order/T20261217/status").size)
    }
}
