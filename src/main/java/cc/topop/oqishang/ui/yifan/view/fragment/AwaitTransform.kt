/*
 * Turns a flow of pending settlement results into plain results by collecting the upstream and
 * handing each one to an awaiting collector.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import cc.topop.oqishang.bean.responsebean.SettlementResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AwaitTransform(private val upstream: Flow<Deferred<SettlementResponse>>){
    suspend fun invoke(collector: FlowCollector<SettlementResponse>) {
        // Each Deferred is awaited before the next element is taken, so order is kept and a slow
        // result holds back later ones.
        upstream
            .collect(AwaitingCollector(collector))
    }
}
