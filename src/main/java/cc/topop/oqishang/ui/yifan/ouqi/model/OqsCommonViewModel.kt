package cc.topop.oqishang.ui.yifan.ouqi.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.requestbean.ClassifyDescRequestBean
import cc.topop.oqishang.bean.responsebean.OuQiResponse
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The box list (/v2/yifan/list): one page at a time, filtered by the list's params (tag, sTag, ...).
 * listData carries whether the page was a load-more with the page's response.
 */
class OqsCommonViewModel : NewBaseViewModel() {

    val listData = MutableLiveData<Pair<Boolean, OuQiResponse>>()

    var page = 0

    fun loadList(isMore: Boolean, params: HashMap<String, String>) {
        val nextPage = if (isMore) page + 1 else 0
        requestNet(requestBlock = { mApiService.getYiFanList(nextPage, params) }, successBlock = {
            page = nextPage
            listData.postValue(Pair(isMore, it ?: OuQiResponse()))
        })
    }

    /**
     * The hot list: one page of ids (/v1/yifan/hot/list), then the boxes of those ids
     * (/v1/yifan/hot/resume), posted in the same form as a list page (without tags).
     */
    fun loadHotList(isMore: Boolean) {
        val nextPage = if (isMore) page + 1 else 0
        launch {
            val ids = mApiService.getYiFanHotList(nextPage, 20).data?.ids ?: emptyList()
            val request = ClassifyDescRequestBean()
            request.ids = ids
            val boxes = if (ids.isEmpty()) emptyList() else mApiService.resumeYiFanHot(request).data?.boxes ?: emptyList()
            page = nextPage
            listData.postValue(Pair(isMore, OuQiResponse().apply { this.boxes = boxes }))
        }
    }
}
