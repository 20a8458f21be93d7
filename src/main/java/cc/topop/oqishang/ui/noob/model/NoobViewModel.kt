package cc.topop.oqishang.ui.noob.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.NoobInfo
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The newcomer page: its tip and machine tasks.
 */
class NoobViewModel : NewBaseViewModel() {

    val noobInfo = MutableLiveData<NoobInfo>()

    fun getNoobInfo() {
        requestNet(requestBlock = { mApiService.getNoobInfo() }, livedata = noobInfo)
    }
}
