package cc.topop.oqishang.ui.mine.redeem

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * 兑换码: sends the code to /v1/me/redeem; redeemSuccess gets true when the server takes it.
 */
class RedeemViewModel : NewBaseViewModel() {

    val redeemSuccess = MutableLiveData<Boolean>()

    fun redeemCode(code: String) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.redeemCode(hashMapOf("code" to code)) },
            successBlock = { redeemSuccess.postValue(true) }
        )
    }
}
