/*
 * Calls the model in coroutines on MainScope, so the view callbacks run on the main thread. Each
 * request that completes ends in one view callback, either its success callback or showError,
 * where a missing message becomes an empty string. Cancellation is rethrown rather than shown.
 */
package cc.topop.oqishang.ui.eggcabinet.presenter

import contract.IFleaMarketSwapPresenter
import contract.IFleaMarketSwapView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.FleaMarketSwapModel

/** Loads what can be swapped out and sends a swap; a failed request shows its message. */
class BradeLiaSwapPresenter(private val view: IFleaMarketSwapView, private val model: FleaMarketSwapModel) :
    IFleaMarketSwapPresenter {

    private val scope = MainScope()

    override fun getBradeLiaSwapOutCabinet(productId: Long?, cabinetId: Long?, type: Int) {
        scope.launch {
            try {
                val res = model.getBradeLiaSwapOutCabinet(productId, cabinetId, type)
                val data = res.data
                // A success without data counts as a failure.
                if (res.isSuccess() && data != null) view.onBradeLiaSwapOutCabinetSuccess(data) else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
        }
    }

    override fun swapBradeLia(swapInProductId: Long?, cabinetId: Long?, swapOutCabinetId: Long?, type: Int) {
        // Only non-null ids are put in the map, so an absent id is not sent at all; type is always
        // sent.
        val map = HashMap<String, Any>()
        swapInProductId?.let { map["product_id"] = it }
        cabinetId?.let { map["cabinet_id"] = it }
        swapOutCabinetId?.let { map["swap_cabinet_id"] = it }
        map["type"] = type
        // Loading shows before the request and is dismissed on both the success and the failure
        // path, before the result is shown.
        view.showLoading()
        scope.launch {
            try {
                val res = model.swapBradeLia(map)
                view.dismissLoading()
                if (res.isSuccess()) view.onBradeLiaSwapSuccess() else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.dismissLoading()
                view.showError(e.message ?: "")
            }
        }
    }
}
