package cc.topop.oqishang.ui.search.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Box (一番赏) results of a search query. Page 0 goes to yifanSearchListRes, later pages to
 * moreYifanSearchListRes.
 */
class YifanSearchViewModel : NewBaseViewModel() {

    val yifanSearchListRes = MutableLiveData<YiFanResponse>()
    val moreYifanSearchListRes = MutableLiveData<YiFanResponse>()

    fun yifanSearch(query: String, page: Int) {
        requestNet(
            requestBlock = { mApiService.searchYiFanV2(query, page) },
            livedata = if (page == 0) yifanSearchListRes else moreYifanSearchListRes
        )
    }
}
