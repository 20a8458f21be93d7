package cc.topop.oqishang.ui.playegg.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.local.DiscountRankUser
import cc.topop.oqishang.bean.responsebean.CutPriceResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The user's price cuts, the ranking of one of them, and cancelling one. */
class CutPriceViewModel : NewBaseViewModel() {

    val cutPricesRes = MutableLiveData<CutPriceResponseBean>()

    val ranksRes = MutableLiveData<MutableList<DiscountRankUser>>()

    /** The id of a cancelled price cut. */
    val cancelRes = MutableLiveData<Long>()

    fun getCutPrices(page: Int) {
        requestNet(requestBlock = { mApiService.getCutPrices(page) }, livedata = cutPricesRes)
    }

    fun getDiscountRanks(id: Long) {
        requestNet(requestBlock = { mApiService.getDiscountRanks(id) }, livedata = ranksRes)
    }

    fun cancelCutPrice(id: Long) {
        requestNet(needStartView = true, requestBlock = { mApiService.cancelCutPrice(id) }, successBlock = {
            cancelRes.postValue(id)
        })
    }
}
