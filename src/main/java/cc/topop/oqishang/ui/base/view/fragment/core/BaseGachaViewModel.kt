package cc.topop.oqishang.ui.base.view.fragment.core

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The view model of the pages that list gacha machines: liking a machine, and bringing the listed
 * machines up to date (the like states stored on the device, the machines' current details).
 */
open class BaseGachaViewModel : NewBaseViewModel() {

    val addCollectRes = MutableLiveData<BaseBeanNoData>()

    val deleteCollectRes = MutableLiveData<BaseBeanNoData>()

    /** Posted when machines of the list have changed in place. */
    val refreshGachaList = MutableLiveData<Boolean>()

    fun addOrDeleteGachaCollect(machineId: Long, add: Boolean) {
        if (add) {
            requestNet(requestBlock = { mApiService.addMachineFavorite(machineId) }, successBlock = {
                addCollectRes.postValue(it ?: BaseBeanNoData())
            })
        } else {
            requestNet(requestBlock = { mApiService.deleteMachineFavorite(machineId) }, successBlock = {
                deleteCollectRes.postValue(it ?: BaseBeanNoData())
            })
        }
    }

    /** Fetches each machine's details again and copies its current state into the listed one. */
    fun refreshGachaList(machines: List<Machine>) {
        launch {
            machines.forEach { machine ->
                val res = mApiService.getGachaMachineDetail(machine.id)
                val fresh = res.data?.machine
                if (res.isSuccess() && fresh != null) {
                    machine.status = fresh.status
                    machine.price = fresh.price
                    machine.residue_quantity = fresh.residue_quantity
                    machine.is_sell_out = fresh.is_sell_out
                    machine.favorite = fresh.favorite
                    machine.is_favorite = fresh.is_favorite
                }
            }
            refreshGachaList.postValue(true)
        }
    }

    /** Applies the like states stored on the device to the machines, then calls back. */
    fun getGachaExtraInfo(machines: List<Machine>?, callback: () -> Unit) {
        launch {
            val stored = withContext(Dispatchers.IO) {
                CabinetInfoRepository.GachaInfoDao.instance().queryAll()
            }
            machines?.forEach { machine ->
                stored.lastOrNull { it.gacha_id == machine.id.toString() }?.let {
                    machine.is_favorite = it.gacha_like
                    machine.favorite = it.gacha_like_count
                }
            }
            callback()
        }
    }
}
