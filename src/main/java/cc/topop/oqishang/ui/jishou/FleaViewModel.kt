/*
 * Every method is one requestNet call. Reads hand the answer straight to a LiveData; writes post
 * true from successBlock, so the screen only learns that the call succeeded. The paged lists
 * (market list, deal users, toy store) pick their LiveData by comparing page with 0, so a caller
 * must start at 0 and keep the page count itself, as OqiJishouFragment does with mPager.
 * needStartView is set only on the buy check and the two consignment writes.
 */
package cc.topop.oqishang.ui.jishou

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.requestbean.CabinetConsignmentRequest
import cc.topop.oqishang.bean.requestbean.FleaFavoriteRequest
import cc.topop.oqishang.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailInfo
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailUserList
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProducts
import cc.topop.oqishang.bean.responsebean.BradeLiaPreCheckRes
import cc.topop.oqishang.bean.responsebean.BradeliaConfigRes
import cc.topop.oqishang.bean.responsebean.MyBradeLiaToys
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The market (jishou / bradeLia): the list of what is for sale, a listing's detail and sellers,
 * favourites, the buy check, the toy stores and publishing a consignment. Paged lists post page 0
 * to the first-page live data and later pages to the "more" one.
 */
class FleaViewModel : NewBaseViewModel() {

    val bradeLiaListRes = MutableLiveData<BradeLiaMachineProducts>()
    val moreBradeLiaListRes = MutableLiveData<BradeLiaMachineProducts>()

    val bradeLiaDetailInfoRes = MutableLiveData<BradeLiaDetailInfo>()
    val bradeliaConfigRes = MutableLiveData<BradeliaConfigRes>()
    val fleaDetailUserListRes = MutableLiveData<BradeLiaDetailUserList>()
    val moreFleaDetailUserListRes = MutableLiveData<BradeLiaDetailUserList>()
    /**
     * These carry only true; fleaLikeRes is posted after an add and fleaUnLikeRes after a removal.
     */
    val fleaLikeRes = MutableLiveData<Any>()
    val fleaUnLikeRes = MutableLiveData<Any>()
    val bradeLiaBuyCheckRes = MutableLiveData<BradeLiaPreCheckRes>()

    /**
     * Filled by getToysStore: page 0 to toysStoreRes, other pages to moreToysStoreRes.
     */
    val toysStoreRes = MutableLiveData<MyBradeLiaToys>()
    val moreToysStoreRes = MutableLiveData<MyBradeLiaToys>()

    val consignmentDetailRes = MutableLiveData<BradeLiaConsignmentDetail>()
    /**
     * These two carry only true on success, one for a new consignment and one for a price change.
     */
    val consignmentPublishRes = MutableLiveData<Any>()
    val consignmentModifyRes = MutableLiveData<Any>()

    /** The market tab's list of what is for sale. */
    fun getBradeLiaList(page: Int) {
        // An empty filter map is sent, so this list is never filtered from here.
        requestNet(
            requestBlock = { mApiService.getFilteredGachaBradeLia(page, hashMapOf()) },
            livedata = if (page == 0) bradeLiaListRes else moreBradeLiaListRes
        )
    }

    /**
     * sourceId, sourceType and productId together pick the listing; OqiJishouFragment builds its
     * BradeLiaBuyRequest from the same three values.
     */
    fun getBradeLiaDetailInfo(sourceId: Long, sourceType: Int, productId: Long) {
        requestNet(
            requestBlock = { mApiService.getBradeLiaDealDetail(sourceId, sourceType, productId) },
            livedata = bradeLiaDetailInfoRes
        )
    }

    fun getBradeLiaBuyConfig() {
        requestNet(requestBlock = { mApiService.getBradeLiaPurchaseConfig() }, livedata = bradeliaConfigRes)
    }

    /**
     * Same listing key plus page: page 0 posts to fleaDetailUserListRes, any other page to
     * moreFleaDetailUserListRes.
     */
    fun getBradeLiaDetailUserList(sourceId: Long, sourceType: Int, productId: Long, page: Int) {
        requestNet(
            requestBlock = { mApiService.getBradeLiaDealUsers(sourceId, sourceType, productId, page) },
            livedata = if (page == 0) fleaDetailUserListRes else moreFleaDetailUserListRes
        )
    }

    /** isAdd true adds the product to the favourites, false removes it. */
    fun addOrDeleteFleaFavorite(isAdd: Boolean, request: FleaFavoriteRequest) {
        // Add and remove go to different endpoints with the same request body and report on
        // separate LiveData, so a screen can tell which one finished.
        if (isAdd) {
            requestNet(
                requestBlock = { mApiService.updateBradeLiaFavorite(request) },
                successBlock = { fleaLikeRes.postValue(true) }
            )
        } else {
            requestNet(
                requestBlock = { mApiService.removeBradeLiaFavorite(request) },
                successBlock = { fleaUnLikeRes.postValue(true) }
            )
        }
    }

    /** Checks a deal before buying it; the answer says how many points the purchase takes. */
    fun bradeLiaBuyCheck(dealId: Long) {
        // The deal id goes in a map under the key "deal_id".
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.preCheckBradeLiaTrade(hashMapOf("deal_id" to dealId)) },
            livedata = bradeLiaBuyCheckRes
        )
    }

    /** A toy store: the logged-in user's own when userId is null. */
    fun getToysStore(page: Int, userId: Long? = null) {
        // userId is passed through unchanged, null included.
        requestNet(
            requestBlock = { mApiService.getBradeLiaShopList(page, userId) },
            livedata = if (page == 0) toysStoreRes else moreToysStoreRes
        )
    }

    fun getConsignmentDetail(cabinetId: Long) {
        requestNet(
            requestBlock = { mApiService.getBradeLiaConsignment(cabinetId) },
            livedata = consignmentDetailRes
        )
    }

    /**
     * Publishing and the price change below send the same request type to different endpoints and
     * report on different fields.
     */
    fun consignmentPublish(request: CabinetConsignmentRequest) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.createBradeLiaConsignment(request) },
            successBlock = { consignmentPublishRes.postValue(true) }
        )
    }

    fun modifyConsignmentPrice(request: CabinetConsignmentRequest) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.modifyBradeLiaPrice(request) },
            successBlock = { consignmentModifyRes.postValue(true) }
        )
    }
}
