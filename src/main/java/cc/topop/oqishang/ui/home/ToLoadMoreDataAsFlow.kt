package cc.topop.oqishang.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Awaits each deferred result and emits its value.
internal fun <T> Flow<Deferred<T>>.toLoadMoreDataAsFlow(): Flow<T> = flow<T> {
    // Deferreds are awaited one at a time, so output keeps input order.
    this@toLoadMoreDataAsFlow.collect(ToLoadMoreDataAsFlowCollector(this))
}
