package cc.topop.oqishang.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Awaits each upstream Deferred in turn and emits its result.
private inline fun <T : Any> Flow<Deferred<T>>.asFlow(): Flow<T> =
    flow {
        // The next Deferred is collected only after this one's result is emitted.
        this@asFlow.collect {
            emit(it.await())
        }
    }
