package cc.topop.oqishang.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Awaits each upstream Deferred in turn and emits its result.
private inline fun <T : Any> Flow<Deferred<T>>.asFlow(): Flow<T> =
    flow {
        this@asFlow.collect {
            // Collection suspends until this Deferred completes, so the next isn't pulled.
            emit(it.await())
        }
    }
