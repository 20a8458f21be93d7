package cc.topop.oqishang.ui.buy.presenter

import buy.PresenterCallback
import buy.SnapUpPresenter
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import kotlinx.coroutines.MainScope
import machinebuy.MachineBuyView
import mvp.BaseView
import presenter.buy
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
                view.buy(scope) { model.snapUp(machineId, body) }
            }
        }).commitOrder(machineId, body, payType)
    }
}
