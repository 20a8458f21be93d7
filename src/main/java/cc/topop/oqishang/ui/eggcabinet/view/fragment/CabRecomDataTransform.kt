/*
 * For each container from loadMachine, stamps every machine with the view model's current pager
 * and requests classify descriptions for their ids and source types. It then waits for that
 * request on IO and passes the result, with the container, to MachineInfoCollector, which emits
 * into the receiving collector.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import androidx.lifecycle.viewModelScope
import cc.topop.oqishang.bean.requestbean.ClassifyDescRequestBean
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.bean.responsebean.MachineContainer
import cc.topop.oqishang.data.http.requestClassifyDesc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<LocalMachineList>.cabRecomDataTransform(
    loadMachine: Flow<MachineContainer>,
    model: CabinetFmViewModel
) {
    loadMachine.collect() { machineContainer ->
        val idList = ArrayList<Long>()
        val sourceTypeList = ArrayList<Int>()
        val bean = ClassifyDescRequestBean()
        // The two lists stay index-aligned: entry i of each comes from the same machine.
        machineContainer.machines.forEach {
            it.pager = model.pager
            idList.add(it.id)
            sourceTypeList.add(it.favoriteSrourceType)
        }
        bean.ids = idList
        bean.source_type = sourceTypeList
        // This returns a Deferred, which is awaited in the inner flow below rather than here.
        val requestClassifyDescReq = model.viewModelScope.requestClassifyDesc(bean)
        flow {
            flowOf(requestClassifyDescReq).collect(DeferredAwaitCollector(this))
        }
            .flowOn(Dispatchers.IO)
            .collect(MachineInfoCollector(this@cabRecomDataTransform, machineContainer))
    }
}
