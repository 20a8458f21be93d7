/*
 * Forwards each incoming deferred's awaited result to the wrapped collector, one at a time,
 * suspending until each one completes.
 */
package cc.topop.oqishang.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

internal class ToLoadMoreDataAsFlowCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Deferred<T>> {

    override suspend fun emit(value: Deferred<T>) {
        collector.emit(value.await())
    }
}
