package cc.topop.oqishang.ui.main.model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.BradeLiaTradeRequest
import cc.topop.oqishang.bean.requestbean.PlaceOrderRequestBean
import cc.topop.oqishang.bean.requestbean.PlayEggRequestBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Paying for a purchase: a gacha machine draw, a flea-market deal, or a top-up (the postage of an
 * order). The balance pays through the server's buy routes and the result goes to yifanBuyRes.
 * Any other channel places an order on the channel's route to be paid outside the app; no pay SDK
 * is part of this build, so such a payment is never completed and it ends in buyFaileRes.
 * Every failure (an error answer or a failed request) goes to buyFaileRes with its message.
 */
class PayViewModel(val activity: AppCompatActivity) : NewBaseViewModel() {

    /** The result of a purchase paid from the balance. */
    val yifanBuyRes = MutableLiveData<PlayEggResponseBean>()

    /** Why a purchase did not go through. */
    val buyFaileRes = MutableLiveData<String>()

    /** The channel through which a top-up was paid; only posted for a completed payment. */
    val rechargeSuccessRes = MutableLiveData<PayType>()

    /** count draws of machine eggId, with the coupon couponId (null for none). */
    fun toBuyGacha(eggId: Long, count: Int, couponId: Long?, payType: PayType) {
        if (payType == PayType.Balance) {
            requestNet(
                requestBlock = { mApiService.buyMachine(eggId, PlayEggRequestBean(count, null, couponId)) },
                livedata = yifanBuyRes,
                errorBlock = { buyFaileRes.postValue(it) }
            )
            return
        }
        val body = PlayEggRequestBean(count, payType.channel, couponId)
        payOutside {
            when (payType) {
                PayType.Wechat -> mApiService.buyMachineWx(eggId, body)
                PayType.Alibaba -> mApiService.buyMachineAlipay(eggId, body)
                else -> mApiService.buyMachineUnAlipay(eggId, body)
            }
        }
    }

    /** Buys the flea-market deal dealId. */
    fun toBuyFlea(dealId: Long, payType: PayType) {
        if (payType == PayType.Balance) {
            requestNet(
                requestBlock = { mApiService.tradeBradeLia(BradeLiaTradeRequest(dealId)) },
                livedata = yifanBuyRes,
                errorBlock = { buyFaileRes.postValue(it) }
            )
            return
        }
        payOutside { mApiService.payBradeLiaDirect(BradeLiaTradeRequest(dealId, payType.channel)) }
    }

    /** Tops up amount (in cents) through payType; rechargeSuccessRes follows a completed payment. */
    fun toRecharge(amount: Int, payType: PayType) {
        val body = PlaceOrderRequestBean(amount)
        payOutside {
            when (payType) {
                PayType.Wechat -> mApiService.payDepositWx(body)
                PayType.Alibaba -> mApiService.payDepositAlipay(body)
                PayType.UnaliPay -> mApiService.payDepositUnAlipay(body)
                else -> mApiService.payDepositUnionPay(body)
            }
        }
    }

    /**
     * Places the order of an outside payment. The payment itself would be made in the channel's
     * app, which this build does not have, so it is reported as not paid.
     */
    private fun <T> payOutside(placeOrder: suspend () -> BaseBean<T>) {
        requestNet(
            requestBlock = placeOrder,
            successBlock = { buyFaileRes.postValue(NOT_PAID) },
            errorBlock = { buyFaileRes.postValue(it) }
        )
    }

    companion object {
        const val NOT_PAID = "支付未完成"
    }
}
