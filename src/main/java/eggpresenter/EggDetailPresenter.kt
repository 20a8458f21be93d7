package eggpresenter

import cc.topop.oqishang.bean.requestbean.PlayEggRequestBean
import cc.topop.oqishang.ui.main.model.PayViewModel
import eggcontract.EggDetailView
import eggmodel.EggDetailModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A machine's detail and playing it. A play from the balance (no pay_channel) gets its draws
 * back; a play through another channel only places the order, which is paid outside the app and
 * so is reported as not paid. A refusal or failure goes to showError with the server's message.
 */
class EggDetailPresenter(private val view: EggDetailView, private val model: EggDetailModel) {

    private val scope = MainScope()

    fun getEggDetail(eggId: Long) {
        view.setLoadingVisible(true)
        scope.launch {
            try {
                val res = model.getEggDetail(eggId)
                val detail = res.data
                if (res.isSuccess() && detail != null) view.onGetEggDetailSuccess(detail) else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
            view.setLoadingVisible(false)
        }
    }

    fun playEgg(eggId: Long, body: PlayEggRequestBean) {
        scope.launch {
            try {
                if (body.pay_channel == null) {
                    val res = model.playEgg(eggId, body)
                    val result = res.data
                    if (res.isSuccess() && result != null) view.onPlayEggSuccess(result, body.pay_type) else view.showError(res.msg ?: "")
                } else {
                    val res = model.placePlayOrder(eggId, body)
                    view.showError(if (res.isSuccess()) PayViewModel.NOT_PAID else res.msg ?: "")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
        }
    }
}
