package cc.topop.oqishang.ui.eggcabinet.view.fragment

import cc.topop.oqishang.bean.responsebean.DescribeMachineContainer
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.bean.responsebean.MachineContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once a container's descriptions have arrived, hands its machines on to collector as one
 * LocalMachineList, in the container's order.
 */
internal class MachineInfoCollector(
    val collector: FlowCollector<LocalMachineList>,
    val machineContainer: MachineContainer
) : FlowCollector<DescribeMachineContainer> {
    override suspend fun emit(value: DescribeMachineContainer) {
        collector.emit(LocalMachineList(machineContainer.machines.map { LocalMachine().apply { machine = it } }))
    }
}
