/*
 * Holds one LiveData per request of a gacha machine's page. Each fetch method hands its API call
 * and its target LiveData to the base model's requestNet, and the page observes the results. Only
 * the detail fetch asks for needStartView. Record pages are split across two LiveData, so the
 * first page and later pages arrive on separate streams.
 */
package cc.topop.oqishang.ui.playegg.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.GachaponRecordRes
import cc.topop.oqishang.bean.responsebean.MachineCommentContainer
import cc.topop.oqishang.bean.responsebean.RecommendMachineContainer
import cc.topop.oqishang.ui.base.view.fragment.core.BaseGachaViewModel

/**
 * A twist-egg machine's page: its detail, the recommended machines below it, its comments and its
 * records (page 0 goes to gachaRecordListRes, later pages to the "more" one; level -1 is every level).
 */
class GachaDetailViewModel : BaseGachaViewModel() {

    val gachaDetailRes = MutableLiveData<EggDetailResponseBean>()

    val recommendGachaRes = MutableLiveData<RecommendMachineContainer>()

    val gachaRecordListRes = MutableLiveData<GachaponRecordRes>()

    val moreGachaRecordListRes = MutableLiveData<GachaponRecordRes>()

    val machineCommentRes = MutableLiveData<MachineCommentContainer>()

    fun getGachaDetail(machineId: Long) {
        // This is the only request here that sets needStartView; the other three leave it at its
        // default.
        requestNet(needStartView = true, requestBlock = { mApiService.getGachaMachineDetail(machineId) }, livedata = gachaDetailRes)
    }

    fun getGachaRecommendList(machineId: Long) {
        requestNet(requestBlock = { mApiService.getRecommendMachine(machineId) }, livedata = recommendGachaRes)
    }

    fun getMachineComments(machineId: Long) {
        requestNet(requestBlock = { mApiService.getMachineComments(machineId) }, livedata = machineCommentRes)
    }

    fun getGachaRecordList(machineId: Long, page: Int, level: Int) {
        // Only page 0 goes to the first stream, and every other page, negative ones included, goes
        // to the "more" stream. For example, page 0 lands in gachaRecordListRes and page 2 in
        // moreGachaRecordListRes. machineId and level are passed through unchanged.
        requestNet(
            requestBlock = { mApiService.getGachaRecords(machineId, page, level) },
            livedata = if (page == 0) gachaRecordListRes else moreGachaRecordListRes
        )
    }
}
