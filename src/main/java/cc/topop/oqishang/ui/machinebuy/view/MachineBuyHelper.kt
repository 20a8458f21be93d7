package cc.topop.oqishang.ui.machinebuy.view

/**
 * Favourites from a machine's page: collect/cancelCollect(eggId, machineId) add or remove machine
 * eggId; a success tells the page's onCollectPlus/onCollectMinus machineId, the one whose view is
 * to change. A failure shows the page's error pop.
 */
class MachineBuyHelper(private val page: MachineBuyActivity2) {

    fun collect(eggId: Long, machineId: Int) {
        val model = page.mModel()
        model.requestNet(requestBlock = { model.mApiService.addMachineFavorite(eggId) }, successBlock = { page.onCollectPlus(machineId) })
    }

    fun cancelCollect(eggId: Long, machineId: Int) {
        val model = page.mModel()
        model.requestNet(requestBlock = { model.mApiService.deleteMachineFavorite(eggId) }, successBlock = { page.onCollectMinus(machineId) })
    }
}
