package cc.topop.oqishang.ui.buy.presenter

import buy.PresenterCallback
import buy.SnapUpPresenter
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import machinebuy.MachineBuyView
import mvp.BaseView
import snapup.SnapUpModel

/**
 * A snap-up order: paid like a direct buy (DirectBuyPresenter), then bought through SnapUpModel;
 * the products bought go to the view's onBuySuccess, a refusal to its showError.
 */
class SnapUpPresenterImpl(private val view: MachineBuyView, private val model: SnapUpModel) : SnapUpPresenter {

    private val scope = MainScope()

    override fun commitOrder(machineId: Long, body: DirectBuyCommitOrderRequestBean, payType: PayType?) {
        DirectBuyPresenter(object : PresenterCallback {
            override fun getBaseView(): BaseView = view

            override fun onPaySuccess() {
                snapUp(machineId, body)
            }
        }).commitOrder(machineId, body, payType)
    }

    private fun snapUp(machineId: Long, body: DirectBuyCommitOrderRequestBean) {
        view.showLoading()
        scope.launch {
            try {
                val res = model.snapUp(machineId, body)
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
