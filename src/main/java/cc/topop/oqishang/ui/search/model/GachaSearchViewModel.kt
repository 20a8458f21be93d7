package cc.topop.oqishang.ui.search.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.MachineContainer
import cc.topop.oqishang.ui.base.view.fragment.core.BaseGachaViewModel

/**
 * Gacha machine results of a search query. The machine lists count pages from 1: page 1 goes to
 * gachaSearchListRes, later pages to moreGachaSearchListRes.
 */
class GachaSearchViewModel : BaseGachaViewModel() {

    val gachaSearchListRes = MutableLiveData<MachineContainer>()
    val moreGachaSearchListRes = MutableLiveData<MachineContainer>()

    fun gachaSearch(query: String, page: Int) {
        requestNet(
            requestBlock = { mApiService.searchFeed(query, page) },
            livedata = if (page <= 1) gachaSearchListRes else moreGachaSearchListRes
        )
    }
}
