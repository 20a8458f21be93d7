package presenter

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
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
        view.buy(scope) { model.buyProduct(machineId, DirectBuyCommitOrderRequestBean(count, productId, couponId)) }
    }
}

/** Runs a buy with the loading view up: the products bought go to onBuySuccess, a refusal or failure to showError. */
fun MachineBuyView.buy(scope: CoroutineScope, call: suspend () -> BaseBean<PlayEggResponseBean>) {
    showLoading()
    scope.launch {
        try {
            val res = call()
            val data = res.data
            dismissLoading()
            if (res.isSuccess() && data != null) onBuySuccess(data) else showError(res.msg ?: "")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e.message ?: "")
        }
    }
}
