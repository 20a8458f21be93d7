/*
 * Turns a collector of values into a collector of Deferred values: it awaits each one and forwards
 * the result.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

internal class DeferredAwaitCollector<T>(val collector: FlowCollector<T>): FlowCollector<Deferred<T>>{
    override suspend fun emit(value: Deferred<T>) {
        collector.emit(value.await())
    }
}
