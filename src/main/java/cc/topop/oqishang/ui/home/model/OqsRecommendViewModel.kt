/*
 * Each getter is a single requestNet call that hands its answer to the matching LiveData field,
 * which the screen observes. Nothing here orders the calls relative to one another, so each field
 * fills independently of the rest.
 */
package cc.topop.oqishang.ui.home.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.AchieveFloatIcon
import cc.topop.oqishang.bean.responsebean.HomeMeConfigs
import cc.topop.oqishang.bean.responsebean.HotIdsResponse
import cc.topop.oqishang.bean.responsebean.NoobConfig
import cc.topop.oqishang.bean.responsebean.OuQiRecommendResponse
import cc.topop.oqishang.bean.responsebean.OuQiResponse
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The home recommend list: new boxes, hot boxes and the paged box list (page 0 to yifanListRes,
 * later pages to yifanMoreListRes), and the configs of the float icons.
 */
class OqsRecommendViewModel : NewBaseViewModel() {

    val newYifanRes = MutableLiveData<OuQiRecommendResponse>()
    val hotListRes = MutableLiveData<HotIdsResponse>()
    val yifanListRes = MutableLiveData<OuQiResponse>()
    val yifanMoreListRes = MutableLiveData<OuQiResponse>()
    val noobRes = MutableLiveData<NoobConfig>()
    val backUserRes = MutableLiveData<HomeMeConfigs>()
    val achiFloatRes = MutableLiveData<AchieveFloatIcon>()

    fun getNewYifanList() {
        requestNet(requestBlock = { mApiService.getYiFanIndexBlocks() }, livedata = newYifanRes)
    }

    fun getHotYifanList() {
        // Always asks with the fixed arguments 0 and 10, so the hot list is not paged here.
        requestNet(requestBlock = { mApiService.getYiFanHotList(0, 10) }, livedata = hotListRes)
    }

    /**
     * Here the first page is 0, unlike GachaViewModel where it is 1 or less. Page 0 goes to
     * yifanListRes and any other page, negative ones included, to yifanMoreListRes; map is passed
     * through unchanged.
     */
    fun getYifanList(page: Int, map: HashMap<String, String>) {
        requestNet(
            requestBlock = { mApiService.getYiFanList(page, map) },
            livedata = if (page == 0) yifanListRes else yifanMoreListRes
        )
    }

    fun getNoobConfig() {
        requestNet(requestBlock = { mApiService.getNoobConfig() }, livedata = noobRes)
    }

    fun getBackUserConfig() {
        requestNet(requestBlock = { mApiService.getHomeMeConfigs() }, livedata = backUserRes)
    }

    fun getAchieveFloatConfig() {
        requestNet(requestBlock = { mApiService.getAchieveProfile() }, livedata = achiFloatRes)
    }
}
