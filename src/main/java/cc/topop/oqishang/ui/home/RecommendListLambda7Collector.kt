package cc.topop.oqishang.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Awaits each upstream Deferred in turn and emits its result.
private inline fun <T : Any> Flow<Deferred<T>>.asFlow(): Flow<T> =
    flow {
        this@asFlow.collect {
            // A failed Deferred rethrows here, ending the flow with that exception.
            emit(it.await())
        }
    }
