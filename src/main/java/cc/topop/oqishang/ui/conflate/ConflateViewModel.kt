package cc.topop.oqishang.ui.conflate

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.requestbean.RefreshConflateListRequest
import cc.topop.oqishang.bean.requestbean.ToConflateRequest
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.bean.responsebean.ConflateListRes
import cc.topop.oqishang.bean.responsebean.ConflateRecordListRes
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Model of the conflate (fusion) pages: the classic (v1) and free (v2) lists with their sort code,
 * the search, the details, the fusion itself and the records. A first page goes to the *Res
 * livedata, a further page to the more* one.
 */
class ConflateViewModel : NewBaseViewModel() {

    val conflateListRes = MutableLiveData<ConflateListRes>()
    val moreConflateListRes = MutableLiveData<ConflateListRes>()
    val refreshConflateListRes = MutableLiveData<ConflateListRes>()

    val searchListRes = MutableLiveData<ConflateListRes>()
    val moreSearchListRes = MutableLiveData<ConflateListRes>()

    val conflateDetailRes = MutableLiveData<ConflateDetailRes>()
    val conflateRes = MutableLiveData<BaseBeanNoData>()
    /** The server's message when a fusion is refused (for example the wish value overflows). */
    val continueConflate = MutableLiveData<String>()

    val conflateRecordRes = MutableLiveData<ConflateRecordListRes>()
    val moreConflateRecordRes = MutableLiveData<ConflateRecordListRes>()

    private var listPage = 1
    private var searchPage = 1
    private var recordPage = 1

    /** The classic list (v1). */
    fun getConflateList(isMore: Boolean, sort: Int) {
        listPage = if (isMore) listPage + 1 else 1
        requestNet(
            requestBlock = { mApiService.getConflateList(listPage, sort) },
            livedata = if (isMore) moreConflateListRes else conflateListRes
        )
    }

    /** The free conflate list (v2). */
    fun getFreeConflateList(isMore: Boolean, sort: Int) {
        listPage = if (isMore) listPage + 1 else 1
        requestNet(
            requestBlock = { mApiService.getFreeConflateList(listPage, sort) },
            livedata = if (isMore) moreConflateListRes else conflateListRes
        )
    }

    /** Re-fetches the classic entries ids, to update them in place. */
    fun refreshConflateList(ids: List<Int>) {
        requestNet(
            requestBlock = { mApiService.getConflateListExtra(RefreshConflateListRequest(ids.map { it.toLong() })) },
            livedata = refreshConflateListRes
        )
    }

    /** Re-fetches the free entries ids, to update them in place. */
    fun refreshFreeConflateList(ids: List<Int>) {
        requestNet(
            requestBlock = { mApiService.getFusionListExtra(RefreshConflateListRequest(ids.map { it.toLong() })) },
            livedata = refreshConflateListRes
        )
    }

    /** Searches the free (v2) or classic (v1) conflates; null filters are not sent. */
    fun searchConflate(isMore: Boolean, isFree: Boolean, q: String?, fusionProductId: Long?, itemProductId: Long?) {
        searchPage = if (isMore) searchPage + 1 else 1
        requestNet(
            requestBlock = {
                if (isFree) mApiService.searchFusionList(searchPage, q, fusionProductId, itemProductId)
                else mApiService.searchFusion(searchPage, q, fusionProductId, itemProductId)
            },
            livedata = if (isMore) moreSearchListRes else searchListRes
        )
    }

    /** The classic conflate's detail (v1). */
    fun getConflateDetail(fusionId: Int) {
        requestNet(requestBlock = { mApiService.getFusionDetail(fusionId) }, livedata = conflateDetailRes)
    }

    /** The free conflate's detail (v2). */
    fun getFreeConflateDetail(fusionId: Int) {
        requestNet(requestBlock = { mApiService.getFusionDetailV2(fusionId) }, livedata = conflateDetailRes)
    }

    /**
     * Fuses count times from items. A refusal goes to continueConflate with the server's message;
     * force repeats a refused fusion anyway.
     */
    fun toFreeConflate(fusionId: Int, count: Int, items: List<ToConflateRequest.ConflateItem>, force: Boolean) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.createFusionProductV2(ToConflateRequest(fusionId, count, items, force)) },
            successBlock = { conflateRes.postValue(it ?: BaseBeanNoData()) },
            errorBlock = { continueConflate.postValue(it) }
        )
    }

    fun getConflateRecords(isMore: Boolean) {
        recordPage = if (isMore) recordPage + 1 else 1
        requestNet(
            requestBlock = { mApiService.getConflateRecords(recordPage) },
            livedata = if (isMore) moreConflateRecordRes else conflateRecordRes
        )
    }
}
