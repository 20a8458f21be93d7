package recharge

import cc.topop.oqishang.ui.recharge.model.RechargeModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unionpay.UnionAliPayView

/**
 * Asks whether an order paid outside the app went through; any answer but success (code 0),
 * or a failed request, reports it unpaid.
 */
class RechargePresenter(private val view: UnionAliPayView, private val model: RechargeModel) {

    private val scope = MainScope()

    fun queryUnionAliPayStatus(orderNo: String) {
        view.showLoading()
        scope.launch {
            val paid = try {
                model.getPayOrderStatus(orderNo).isSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            view.onUnionAliPayStatus(paid, orderNo)
        }
    }
}
