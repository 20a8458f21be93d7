package buy

import mvp.BaseView

/**
 * What a buy page hands the pay presenter (DirectBuyPresenter): the screen it reports to, and what
 * to do once the order is paid (from the balance, or through a pay SDK).
 */
interface PresenterCallback {
    fun getBaseView(): BaseView

    fun onPaySuccess()
}
