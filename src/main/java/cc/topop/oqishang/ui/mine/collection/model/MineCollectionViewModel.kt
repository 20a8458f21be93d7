package cc.topop.oqishang.ui.mine.collection.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.GetCollectionResponseBean
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The machines and the boxes (一番赏) the user has collected, page by page, and taking one out. */
class MineCollectionViewModel : NewBaseViewModel() {

    val collectionRes = MutableLiveData<GetCollectionResponseBean>()
    val moreCollectionRes = MutableLiveData<GetCollectionResponseBean>()

    /** Posts the id of a machine taken out of the collection. */
    val cancelCollectRes = MutableLiveData<Long>()

    private var page = 1

    fun getCollections(isMore: Boolean) {
        if (!isMore) page = 1 else page++
        requestNet(
            requestBlock = { mApiService.getFavoriteMachines(page, false) },
            livedata = if (isMore) moreCollectionRes else collectionRes
        )
    }

    fun cancelCollect(machineId: Long) {
        requestNet(needStartView = true, requestBlock = { mApiService.deleteMachineFavorite(machineId) },
            successBlock = { cancelCollectRes.postValue(machineId) })
    }

    val boxesRes = MutableLiveData<YiFanResponse>()
    val moreBoxesRes = MutableLiveData<YiFanResponse>()

    /** Posts the id of a box taken out of the collection. */
    val cancelBoxCollectRes = MutableLiveData<Long>()

    private var boxPage = 1

    fun getBoxCollections(isMore: Boolean) {
        if (!isMore) boxPage = 1 else boxPage++
        requestNet(
            requestBlock = { mApiService.getFavoriteYiFan(boxPage) },
            livedata = if (isMore) moreBoxesRes else boxesRes
        )
    }

    fun cancelBoxCollect(boxId: Long) {
        requestNet(needStartView = true, requestBlock = { mApiService.removeYiFanFavorite(boxId) },
            successBlock = { cancelBoxCollectRes.postValue(boxId) })
    }
}
