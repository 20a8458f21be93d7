package cc.topop.oqishang.common.mvi_core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.topop.oqishang.common.utils.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the MVI view models: the screen sends UIEvents, the model answers by replacing its
 * UIState (uiState) and by one-off UIEffects (effect).
 */
abstract class BaseViewModel<S : UIState, E : UIEvent> : ViewModel() {

    private val state = MutableStateFlow(providerInitialState())
    private val effects = Channel<UIEffect>(Channel.BUFFERED)

    val uiState: StateFlow<S> = state

    val effect: Flow<UIEffect> = effects.receiveAsFlow()

    init {
        viewModelInit()
    }

    abstract fun providerInitialState(): S

    abstract fun handleEvent(event: E)

    /** Runs once, when the model is created. */
    abstract fun viewModelInit()

    fun sendEvent(event: E) {
        handleEvent(event)
    }

    /** The new state is the current one passed through reduce (usually a data-class copy). */
    fun setState(reduce: S.() -> S) {
        state.value = state.value.reduce()
    }

    fun setEffect(builder: () -> UIEffect) {
        effects.trySend(builder())
    }

    /**
     * Collects this request flow in the model's scope, off the main thread, and hands each result
     * to onResult on the main thread. A failure is logged and ends the request.
     */
    fun <T> Flow<T>.toRequest(onResult: (T) -> Unit) {
        val flow = this
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .catch { TLog.e("OqsApiservice", "请求异常+${it.message}") }
                .collect { onResult(it) }
        }
    }
}
