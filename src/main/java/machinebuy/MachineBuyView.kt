package machinebuy

import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import mvp.BaseView

/** A shop machine's buy page as MachineBuyPresenter reports to it. */
interface MachineBuyView : BaseView {
    fun onMachineListLoaded(responseBean: LocalMachineList, scrollToTop: Boolean)

    fun onDetailLoaded(responseBean: EggDetailResponseBean)

    /** The products bought. */
    fun onBuySuccess(responseBean: PlayEggResponseBean)
}
