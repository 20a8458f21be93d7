/*
 * Collects a machine-list flow, running the request on IO and the loading effects on Main, and
 * hands each emitted list to MachineListCollector. Loading, finish and failure effects are sent
 * only when isShowLoading is true and viewModel is a BaseViewModel.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import androidx.lifecycle.ViewModel
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.common.mvi_core.BaseViewModel
import cc.topop.oqishang.common.mvi_core.UIEvent
import cc.topop.oqishang.common.mvi_core.UIState
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.data.http.ToRequestErrorEffect
import cc.topop.oqishang.data.http.ToRequestFailureEffect
import cc.topop.oqishang.data.http.ToRequestLoadingEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun cabRecomDataRequest(
    requestMachineList: Flow<LocalMachineList>,
    viewModel: ViewModel,
    isShowLoading: Boolean,
    isUpdate: Boolean,
    model: CabinetFmViewModel,
    isMore:Boolean
) {
    // Yields null when viewModel is not a BaseViewModel, and then every effect below is skipped;
    // the cast does not check the generic arguments.
    val localViewModel = viewModel.runCatching { this as BaseViewModel<UIState,UIEvent> }.getOrNull()
    requestMachineList
        .flowOn(Dispatchers.IO)
        .onStart {
            if(isShowLoading) {
                localViewModel?.setEffect(builder = { ToRequestLoadingEffect })
            }
        }
        .onCompletion {
            if(isShowLoading){ localViewModel?.setEffect(builder = { ToRequestErrorEffect })}
        }
        .flowOn(Dispatchers.Main)
        .catch {
            TLog.e("newUI", "请求异常+" + it.message)
            if(isShowLoading){localViewModel?.setEffect(builder = { ToRequestFailureEffect }) }
        }
        .collect(MachineListCollector(isUpdate, model,isMore))
}
