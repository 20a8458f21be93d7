package cc.topop.oqishang.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Awaits each upstream Deferred in turn and emits its result.
private inline fun <T : Any> Flow<Deferred<T>>.asFlow(): Flow<T> =
    flow {
        // Awaiting one at a time gives upstream order, not completion order.
        this@asFlow.collect {
            emit(it.await())
        }
    }
