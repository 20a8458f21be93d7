/*
 * Awaits each pending card response from the upstream flow and passes the results to the given
 * collector, one at a time and in order.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import cc.topop.oqishang.bean.responsebean.OuCardResponse
import kotlinx.coroutines.flow.FlowCollector

class OnResumeAwaitTransform(
    private val upstream: kotlinx.coroutines.flow.Flow<kotlinx.coroutines.Deferred<OuCardResponse>>
) {
    suspend fun invoke(collector: FlowCollector<OuCardResponse>) {
        upstream.collect(OnResumeAwaitingCollector(collector))
    }
}
