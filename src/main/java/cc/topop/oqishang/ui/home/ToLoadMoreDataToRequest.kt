/*
 * Sends a request flow through loading-dialog handling and error reporting, then hands each result
 * to a RequestResultCollector bound to the given OqsFmViewModel. Whether the cast below succeeds
 * decides how the dialog behaves: a success honours isShowLoading, while a failure shows and
 * dismisses the dialog regardless.
 */
package cc.topop.oqishang.ui.home

import androidx.lifecycle.ViewModel
import cc.topop.oqishang.common.mvi_core.BaseViewModel
import cc.topop.oqishang.common.mvi_core.UIEvent
import cc.topop.oqishang.common.mvi_core.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Runs the request on IO, toggles the loading dialog on the main thread and reports failures.
internal suspend inline fun <T> Flow<T>.toRequest(viewModel: ViewModel, isShowLoading: Boolean, t:OqsFmViewModel) {
    // runCatching turns a failed cast into a Result instead of throwing; the generic arguments are
    // unchecked, so only the BaseViewModel class itself is tested.
    val viewModelResult = kotlin.runCatching { (viewModel as BaseViewModel<UIState, UIEvent>) }
    // The upstream runs on IO, and onStart and onCompletion sit between the two flowOn calls, so
    // they run on Main.
    this
        .flowOn(Dispatchers.IO)
        .onStart {
            viewModelResult.onSuccess {
                if (isShowLoading) showDialog()
            }.onFailure {
                showDialog()
            }
        }
        .onCompletion {
            viewModelResult.onSuccess {
                if (isShowLoading) dismissDialog()
            }.onFailure {
                dismissDialog()
            }
        }
        .flowOn(Dispatchers.Main)
        .catch {
            viewModelResult.onSuccess {
                if (isShowLoading) dismissDialog()
            }.onFailure { it ->
                dismissDialog()
            }
            // The toast shows for every upstream failure, whatever isShowLoading is; errors thrown
            // inside RequestResultCollector bypass this catch.
            toast(it)
        }
        .collect(RequestResultCollector(t))
}
