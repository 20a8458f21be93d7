package directbuy

import mvp.BaseView

/**
 * How a direct buy went: paid through a pay SDK (its trade number), to be paid from the balance,
 * an order to be paid outside the app (UnionPay / Alipay), or failed.
 */
interface DirectBuyCallback {
    fun onPayFinished(tradNo: String)

    fun onBalancePay()

    fun onUnionPayOrder(orderNo: String)

    fun onError()

    fun getBaseView(): BaseView
}
