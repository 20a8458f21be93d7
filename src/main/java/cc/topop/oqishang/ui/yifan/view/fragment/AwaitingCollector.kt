/*
 * Adapts a collector of plain values so it can take Deferred values, passing on each result once
 * it completes.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

class AwaitingCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Deferred<T>> {

    override suspend fun emit(value: Deferred<T>) {
        // If the Deferred failed, await rethrows its exception here, which ends the collection.
        collector.emit(value.await())
    }
}
