package cc.topop.oqishang.ui.eggcabinet.view.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cc.topop.oqishang.bean.responsebean.CabinetDetailProduct
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.common.mvi_core.BaseViewModel
import cc.topop.oqishang.common.mvi_core.UIEffect
import cc.topop.oqishang.common.mvi_core.UIEvent
import cc.topop.oqishang.common.mvi_core.UIState
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.data.http.RetrofitClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** Nothing loaded yet. */
object CabinetInitState : UIState

/** The first page of recommended machines replaced the list. */
class MachineListLoaded(val machineList: LocalMachineList) : UIState

/** A further page of recommended machines goes under the list. */
class MachineListAppended(val machineList: LocalMachineList) : UIState

/** The recommendation page was read without more to show. */
object EmptyMachineList : UIState

/** A cabinet page could not be loaded, for the reason msg. */
class CabinetLoadFailed(val msg: String) : UIEffect

sealed class CabinetFmEvent : UIEvent {
    /** Reload the cabinet and the recommendations from their first pages. */
    object Refresh : CabinetFmEvent()

    /** The next page: of the cabinet while it has more, then of the recommendations. */
    object LoadMore : CabinetFmEvent()
}

/**
 * The cabinet tab: the user's items page by page (cabinetRes, with the page's isMore flag), and
 * under them the recommended machines (uiState), which page on once the items ran out.
 */
class CabinetFmViewModel : BaseViewModel<UIState, UIEvent>() {

    val firstPager = 1

    /** The last page of recommended machines shown. */
    var pager = firstPager

    /** The last page of the cabinet shown; 0 before the first. */
    var cabinetPage = 0
    var cabinetHasMore = true

    /** The further page being fetched; a second LoadMore waits for it. */
    private var moreJob: Job? = null

    /** A loaded cabinet page and whether it is a further page (true) or the first. */
    val cabinetRes = MutableLiveData<Pair<EggCabinetResponseBean, Boolean>>()
    val cabinetDetailRes = MutableLiveData<CabinetDetailProduct>()

    override fun providerInitialState(): UIState = CabinetInitState

    override fun viewModelInit() {}

    override fun handleEvent(event: UIEvent) {
        when (event) {
            CabinetFmEvent.Refresh -> {
                loadCabinet(false)
                loadRecommend(isUpdate = true)
            }
            CabinetFmEvent.LoadMore -> {
                if (moreJob?.isActive == true) return
                moreJob = if (cabinetHasMore) loadCabinet(true) else loadRecommend(isUpdate = false)
            }
        }
    }

    fun postState(builder: () -> UIState) {
        setState { builder() }
    }

    private fun loadCabinet(isMore: Boolean): Job {
        val page = if (isMore) cabinetPage + 1 else firstPager
        return viewModelScope.launch {
            runCatching { RetrofitClient.apiService.getMyCabinets(page, HashMap()) }
                .onSuccess { res ->
                    val data = res.data
                    if (!res.isSuccess() || data == null) {
                        setEffect { CabinetLoadFailed(res.msg ?: "") }
                        return@onSuccess
                    }
                    cabinetPage = page
                    cabinetHasMore = !data.products.isNullOrEmpty()
                    cabinetRes.value = Pair(data, isMore)
                }
                .onFailure {
                    TLog.e("newUI", "请求异常+" + it.message)
                    setEffect { CabinetLoadFailed(it.message ?: "") }
                }
        }
    }

    private fun loadRecommend(isUpdate: Boolean): Job {
        val page = if (isUpdate) firstPager else pager + 1
        return viewModelScope.launch {
            val machines = flow {
                val container = RetrofitClient.apiService.getRecommendCabinets(page).data
                if (container != null) cabRecomDataTransform(flow { emit(container) }, this@CabinetFmViewModel)
            }
            cabRecomDataRequest(machines, this@CabinetFmViewModel, false, isUpdate, this@CabinetFmViewModel, true)
        }
    }

    /** The detail of one item, for its dialog. */
    fun loadCabinetDetail(id: Long) {
        viewModelScope.launch {
            runCatching { RetrofitClient.apiService.getCabinetDetail(id) }
                .onSuccess { res -> res.data?.product?.let { cabinetDetailRes.value = it } }
                .onFailure { TLog.e("newUI", "请求异常+" + it.message) }
        }
    }
}
