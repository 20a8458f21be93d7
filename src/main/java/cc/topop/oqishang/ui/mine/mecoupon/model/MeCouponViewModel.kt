/*
 * Loads the user's coupons through requestNet, which is handed couponsRes so the response reaches
 * the observing screen.
 */
package cc.topop.oqishang.ui.mine.mecoupon.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The user's coupons. */
class MeCouponViewModel : NewBaseViewModel() {

    val couponsRes = MutableLiveData<CouponResponseBean>()

    fun getMyCoupons() {
        requestNet(requestBlock = { mApiService.getMyCoupons() }, livedata = couponsRes)
    }
}
