package unionpay

import mvp.BaseView

/** A screen waiting on an order paid outside the app (UnionPay / Alipay): its status once queried. */
interface UnionAliPayView : BaseView {
    fun onUnionAliPayStatus(success: Boolean, orderNo: String)
}
