/*
 * Loads the recharge amounts: getDeposits asks the server and posts the answer to deposits, which
 * the recharge page observes.
 */
package cc.topop.oqishang.ui.recharge.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.DepositListRes
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The amounts of the recharge page.
 */
class RechargeViewModel : NewBaseViewModel() {

    val deposits = MutableLiveData<DepositListRes>()

    fun getDeposits() {
        requestNet(requestBlock = { mApiService.getDeposits() }, livedata = deposits)
    }
}
