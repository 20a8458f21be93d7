/*
 * shareIndexRes receives the promoter figures; redeem sends an amount in a PutForwardRequestBean
 * and posts true to redeemRes only after success, so observers can reload the figures.
 */
package cc.topop.oqishang.ui.mine.eggguest.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.requestbean.PutForwardRequestBean
import cc.topop.oqishang.bean.responsebean.MachineGuestResponse
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The promoter page's figures, and redeeming the usable income. */
class GachaGuestViewModel : NewBaseViewModel() {

    val shareIndexRes = MutableLiveData<MachineGuestResponse>()

    val redeemRes = MutableLiveData<Boolean>()

    fun getShareIndex() {
        requestNet(requestBlock = { mApiService.getShareIndex() }, livedata = shareIndexRes)
    }

    /**
     * The amount is sent as given; GachaGuestActivity2 passes the whole usable income.
     */
    fun redeem(amount: Int) {
        requestNet(needStartView = true, requestBlock = { mApiService.redeemShare(PutForwardRequestBean(amount)) },
            successBlock = { redeemRes.postValue(true) })
    }
}
