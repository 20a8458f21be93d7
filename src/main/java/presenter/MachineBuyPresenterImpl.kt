package presenter

import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import machinebuy.MachineBuyPresenter
import machinebuy.MachineBuyView
import model.MachineBuyModel

/**
 * Buys on the shop buy route with the loading view up. The products bought go to onBuySuccess; a
 * refusal (too little balance, sold out, ...) or a failure to showError with its message.
 */
class MachineBuyPresenterImpl(private val view: MachineBuyView, private val model: MachineBuyModel) : MachineBuyPresenter {

    private val scope = MainScope()

    override fun buyProduct(machineId: Long, count: Int, productId: Int, couponId: Int?) {
        view.showLoading()
        scope.launch {
            try {
                val res = model.buyProduct(machineId, DirectBuyCommitOrderRequestBean(count, productId, couponId))
                val data = res.data
                view.dismissLoading()
                if (res.isSuccess() && data != null) view.onBuySuccess(data) else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
        }
    }
}
