/*
 * Wraps a collector so it accepts Deferred values, awaiting each one and emitting its result
 * downstream.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

class OnResumeAwaitingCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<T>
) : kotlinx.coroutines.flow.FlowCollector<kotlinx.coroutines.Deferred<T>> {
    override suspend fun emit(value: kotlinx.coroutines.Deferred<T>) {
        // Suspends until the value completes; a failed value rethrows its exception here.
        collector.emit(value.await())
    }
}
