/*
 * Fetches the machines related to a machine through MachineModel on the main scope. It hands them
 * to the detail view, each machine wrapped in a new LocalMachine.
 */
package eggpresenter

import cc.topop.oqishang.bean.responsebean.LocalMachine
import eggcontract.EggDetailView
import eggmodel.MachineModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The machines near a machine, as LocalMachine items; a failed request changes nothing. */
class MachinePresenter(private val view: EggDetailView, private val model: MachineModel) {

    private val scope = MainScope()

    fun getLocalMachines(eggId: Long) {
        scope.launch {
            try {
                val res = model.getLocalMachines(eggId)
                val machines = res.data?.machines
                // Nothing reaches the view unless the flag is set and machines is non-null; an
                // empty list still does.
                if (res.isSuccess() && machines != null) view.onGetLocalMachineList(machines.map { LocalMachine().apply { machine = it } })
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends rather than being swallowed with
                // the other failures.
                throw e
            } catch (e: Exception) {
            }
        }
    }
}
