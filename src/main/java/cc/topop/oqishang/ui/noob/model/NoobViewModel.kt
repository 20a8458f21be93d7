package cc.topop.oqishang.ui.noob.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.NoobInfo
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The newcomer page: its tip and machine tasks, and claiming a finished task's reward.
 */
class NoobViewModel : NewBaseViewModel() {

    val noobInfo = MutableLiveData<NoobInfo>()

    fun getNoobInfo() {
        requestNet(requestBlock = { mApiService.getNoobInfo() }, livedata = noobInfo)
    }

    /** Claims a finished task's reward; the tasks are then loaded again. */
    fun receiveTask() {
        requestNet(needStartView = true, requestBlock = { mApiService.receiveNoobDepositTask() }, successBlock = { getNoobInfo() })
    }
}
