/*
 * Fetches raffles, a raffle's detail and its assist data, joins a raffle and opens its box. Each
 * call posts its result to its own LiveData, which the activities observe. getRaffles splits its
 * results by page, and joinRaffle posts through a successBlock instead of a livedata target.
 */
package cc.topop.oqishang.ui.raffle

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.requestbean.RaffleJoinRequest
import cc.topop.oqishang.bean.responsebean.RaffleAssist
import cc.topop.oqishang.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.oqishang.bean.responsebean.Raffles
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The raffle list (paged) and a raffle's detail, with joining it. */
class RaffleViewModel : NewBaseViewModel() {

    val rafflesRes = MutableLiveData<Raffles>()

    val moreRafflesRes = MutableLiveData<Raffles>()

    val raffleDetailRes = MutableLiveData<RaffleAssist>()

    val joinRaffleRes = MutableLiveData<BaseBeanNoData>()

    val raffleAssistRes = MutableLiveData<RaffleAssist>()

    val openBoxRes = MutableLiveData<RaffleAssistBoxPrize>()

    fun getRaffles(page: Int) {
        // Page 0 and page 1 both go to rafflesRes, and page 2 goes to moreRafflesRes.
        requestNet(requestBlock = { mApiService.getRaffles(page) }, livedata = if (page <= 1) rafflesRes else moreRafflesRes)
    }

    fun getRaffleDetail(raffleId: Long) {
        requestNet(needStartView = true, requestBlock = { mApiService.getRaffleDetail(raffleId) }, livedata = raffleDetailRes)
    }

    fun joinRaffle(raffleId: Long) {
        // A null body is replaced with an empty BaseBeanNoData, so observers always get a non-null
        // value and the detail screen refetches after every successful join.
        requestNet(needStartView = true, requestBlock = { mApiService.joinRaffle(raffleId, RaffleJoinRequest()) }, successBlock = {
            joinRaffleRes.postValue(it ?: BaseBeanNoData())
        })
    }

    fun getRaffleAssist(raffleId: Long) {
        requestNet(requestBlock = { mApiService.getRaffleAssist(raffleId) }, livedata = raffleAssistRes)
    }

    fun openBox(raffleId: Long) {
        requestNet(needStartView = true, requestBlock = { mApiService.openRaffleBox(raffleId) }, livedata = openBoxRes)
    }
}
