/*
 * Re-emits each value of the given flow into this collector, in order, and suspends until that
 * flow completes.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import cc.topop.oqishang.bean.responsebean.DescribeMachineContainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

suspend fun FlowCollector<DescribeMachineContainer>.forwardRecomData(
    flow: Flow<DescribeMachineContainer>,
) {
    flow.collect { emit(it) }
}
