package contract

import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.FloatIcon
import cc.topop.oqishang.bean.responsebean.PayConfigResponse
import cc.topop.oqishang.bean.responsebean.PlaceOrderResponse
import mvp.BaseView

/** Paying on a box's page: the pay settings, an order to pay outside the app, and the outcome. */
interface YiFanPayView : BaseView {
    fun toUnionAliPay(response: PlaceOrderResponse?) {}

    fun setFloatIcon(floatIcon: FloatIcon?)

    fun showPayError(rechargeType: PayType, errMsg: String)

    fun showConfigInfo(mPayConfigResponse: PayConfigResponse)

    fun onPaySuccess(rechargeType: PayType, pBean: Long, pNum: Long, orderNo: String)

    fun onPayVipSuccess(rechargeType: PayType, date_expire: Long)
}
