package presenter

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.local.enumtype.OqiDetailLotteryType
import cc.topop.oqishang.bean.requestbean.GoBuyRequestBean
import cc.topop.oqishang.bean.responsebean.Box
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.bean.responsebean.RecommendBoxs
import cc.topop.oqishang.ui.yifan.model.OqiDetailModel
import contract.YiFanView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A box's page: the box with its prizes and recommended boxes, its play settings, coupons, draw
 * records and rank list, and buying draws with the balance. Pages of records and ranks start at 1.
 */
class OqiDetailPresenter(private val view: YiFanView, private val model: OqiDetailModel) {

    private val scope = MainScope()
    private var recordPage = 1
    private var rankPage = 1

    /**
     * Runs one server call on the main thread. A success (code 0) with data goes to onSuccess; an
     * error code or a failure goes to onError with the server's message or the exception's.
     */
    private fun <T> request(call: suspend () -> BaseBean<T>, onError: (String) -> Unit, onSuccess: (T) -> Unit) {
        scope.launch {
            try {
                val res = call()
                val data = res.data
                if (res.isSuccess() && data != null) onSuccess(data) else onError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    /**
     * The box, then its recommended boxes (shown with the box's prizes) and its play settings. The
     * recommended boxes failing still shows the prizes, with no recommendations.
     */
    fun loadDetail(boxId: Long, isLoadMore: Boolean, needReload: Boolean) {
        request({ model.getBox(boxId) }, view::showError) { box ->
            view.onBoxLoaded(box, isLoadMore)
            request({ model.getRecommendBoxs(box.id) }, { view.onProductsLoaded(box, isLoadMore, RecommendBoxs()) }) {
                view.onProductsLoaded(box, isLoadMore, it)
            }
            request({ model.getPlayConfig(box.id) }, {}) { view.onPlayConfigLoaded(it) }
        }
    }

    fun loadCoupons(boxId: Long, showLoading: Boolean) {
        if (showLoading) view.showLoading()
        request({ model.getCoupons(boxId) }, {
            if (showLoading) view.dismissLoading()
        }) {
            if (showLoading) view.dismissLoading()
            view.onCouponsLoaded(it)
        }
    }

    fun loadRecords(boxId: Long, isLoadMore: Boolean) {
        val page = if (isLoadMore) recordPage + 1 else 1
        request({ model.getRecords(boxId, page) }, view::showError) {
            recordPage = page
            view.onRecordLoaded(it, isLoadMore)
        }
    }

    fun loadRankList(boxId: Long, isLoadMore: Boolean) {
        val page = if (isLoadMore) rankPage + 1 else 1
        request({ model.getRanks(boxId, page) }, view::showError) {
            rankPage = page
            view.onRankListLoaded(it, isLoadMore)
        }
    }

    /**
     * Buys type draws with the balance at the expected price (cents); couponId 0 or less buys
     * without a coupon. The draws the server returns go to onPlayEggSuccess, a refusal (too little
     * balance, sold out, ...) to showYiFanError with the server's message.
     */
    fun playYiFan(boxId: Long, type: Int, price: Int, couponId: Int) {
        val request = GoBuyRequestBean(type, price, if (couponId > 0) couponId else null)
        request({ model.buy(boxId, request) }, view::showYiFanError) {
            view.onPlayEggSuccess(withBuy(it, type, price))
        }
    }

    /** The draws of a buy paid outside the app (tradeNo), once the payment has gone through. */
    fun queryPlayResult(tradeNo: String, type: Int, price: Int) {
        request({ model.getBoughtResult(tradeNo) }, view::showYiFanError) {
            view.onPlayEggSuccess(withBuy(it, type, price))
        }
    }

    private fun withBuy(res: PlayEggResponseBean, type: Int, price: Int): PlayEggResponseBean {
        res.buyCount = res.result?.size ?: type
        res.price = price
        return res
    }

    /**
     * What a buy of type costs: (price in cents, price in points, draw count). Buying all that is
     * left counts the box's remaining quantity.
     */
    fun getPriceAndCount(box: Box, type: OqiDetailLotteryType): Triple<Int, Int, Int> {
        val count = if (type == OqiDetailLotteryType.TYPE_ALL) box.quantity else type.num
        return Triple(box.price * count, box.point * count, count)
    }

    /** The prizes left of each grade (level name, count), in the box's order; prizes of grade kind 0 only. */
    fun buildHeaderTags(box: OuQiClassifyBox): List<Pair<String, Int>> {
        val products = box.products?.filter { it.level_kind == 0 } ?: return emptyList()
        return Product.combineSameLevel(products).values.map { Pair(it.level_name ?: "", it.localTotalQuantity) }
    }
}
