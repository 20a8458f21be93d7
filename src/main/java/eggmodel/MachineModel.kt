package eggmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.responsebean.MachineContainer
import cc.topop.oqishang.data.http.RetrofitClient

/** The machines related to (near) a machine, first page. */
class MachineModel {
    suspend fun getLocalMachines(eggId: Long): BaseBean<MachineContainer> = RetrofitClient.apiService.getGachaMachineRelated(eggId, null)
}
