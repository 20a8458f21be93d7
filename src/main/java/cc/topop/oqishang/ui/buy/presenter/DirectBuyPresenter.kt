package cc.topop.oqishang.ui.buy.presenter

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.oqishang.bean.requestbean.GoBuyRequestBean
import cc.topop.oqishang.data.http.RetrofitClient
import buy.PresenterCallback
import directbuy.DirectBuyCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import mvp.BaseView

/**
 * Buys draws of a box (directBuy), or a shop machine's product (commitOrder), with the chosen way to
 * pay. The balance is paid by the page itself
 * (onBalancePay). A UnionPay order is placed and handed back (onUnionPayOrder) to be paid outside
 * the app; the page asks its status when it comes back. WeChat and Alipay orders are placed on
 * their routes, but no pay SDK is part of this build, so such a payment never completes and ends
 * in onError. A refused or failed order ends in onError too.
 */
class DirectBuyPresenter(private val callback: DirectBuyCallback) {

    private val scope = MainScope()
    private val api get() = RetrofitClient.apiService

    /**
     * For a shop machine's buy page: a paid order (the balance, or a pay SDK) goes to onPaySuccess;
     * an order to be paid outside the app, or a failed one, ends unpaid.
     */
    constructor(callback: PresenterCallback) : this(object : DirectBuyCallback {
        override fun onPayFinished(tradNo: String) = callback.onPaySuccess()

        override fun onBalancePay() = callback.onPaySuccess()

        override fun onUnionPayOrder(orderNo: String) = callback.getBaseView().showError("")

        override fun onError() = callback.getBaseView().showError("")

        override fun getBaseView(): BaseView = callback.getBaseView()
    })

    /** type draws of box boxId; couponId 0 or less buys without a coupon. */
    fun directBuy(boxId: Int, type: Int, payType: PayType, couponId: Int) {
        if (payType == PayType.Balance) {
            callback.onBalancePay()
            return
        }
        val body = GoBuyRequestBean(type, coupon_id = if (couponId > 0) couponId else null)
        val id = boxId.toLong()
        when (payType) {
            PayType.UnaliPay -> placeOrder({ api.buyYiFanUnionPay(id, body) }) { callback.onUnionPayOrder(it.order_no) }
            PayType.Wechat -> placeOrder({ api.buyYiFanWx(id, body) }) { callback.onError() }
            else -> placeOrder({ api.buyYiFanAlipay(id, body) }) { callback.onError() }
        }
    }

    /** Buys body's count of its product of shop machine machineId; a null payType pays from the balance. */
    fun commitOrder(machineId: Long, body: DirectBuyCommitOrderRequestBean, payType: PayType?) {
        when (payType) {
            null, PayType.Balance -> callback.onBalancePay()
            PayType.UnaliPay -> placeOrder({ api.buyShopUnionPay(machineId, body) }) { callback.onUnionPayOrder(it.order_no) }
            PayType.Wechat -> placeOrder({ api.buyShopWx(machineId, body) }) { callback.onError() }
            PayType.Alibaba -> placeOrder({ api.buyShopAlipay(machineId, body) }) { callback.onError() }
        }
    }

    private fun <T> placeOrder(call: suspend () -> BaseBean<T>, onPlaced: (T) -> Unit) {
        scope.launch {
            try {
                val res = call()
                val data = res.data
                if (res.isSuccess() && data != null) onPlaced(data) else callback.onError()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.onError()
            }
        }
    }
}
