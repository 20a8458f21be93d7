/*
 * Bridges CouponModel to a MeCouponView. Each call launches on the main scope, so the view
 * callbacks run on the main thread.
 */
package couponpresenter

import couponcontract.CouponPresenter
import couponcontract.MeCouponView
import couponmodel.CouponModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The coupons usable on a machine; a failure goes to showError. */
class CouponPresenterImpl(private val view: MeCouponView, private val model: CouponModel) : CouponPresenter {

    private val scope = MainScope()

    override fun getCouponValid(machineId: Long) {
        scope.launch {
            try {
                val res = model.getCouponValid(machineId)
                val coupons = res.data
                // Success needs both the flag and non-null data; otherwise the server's msg, or an
                // empty string, goes to showError.
                if (res.isSuccess() && coupons != null) view.onGetCouponValidSuccess(coupons) else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled coroutine ends instead of being reported as an
                // error.
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
        }
    }
}
