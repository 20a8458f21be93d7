/*
 * Turns each loaded list into view-model state: a refresh resets the pager and replaces the list,
 * otherwise the pager advances and the list is appended or reported empty.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import cc.topop.oqishang.bean.responsebean.LocalMachineList
import kotlinx.coroutines.flow.FlowCollector

internal class MachineListCollector(val isUpdate: Boolean, val model: CabinetFmViewModel, val isMore:Boolean): FlowCollector<LocalMachineList>{
    override suspend fun emit(value: LocalMachineList) {
        if (isUpdate) {
            model.pager = model.firstPager
            model.postState(builder = { MachineListLoaded(value) })
        } else {
            // The pager advances even when isMore is false; for example, pager 3 becomes 4 before
            // EmptyMachineList is posted.
            model.pager++
            if(isMore){
                model.postState(builder = { MachineListAppended(value) })
            }else{
                model.postState(builder = { EmptyMachineList })
            }

        }

    }

}
