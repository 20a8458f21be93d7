package cabinetcontract

import cc.topop.oqishang.bean.responsebean.CabinetCount
import mvp.BaseView

/** A screen that shows how many toys the user's cabinet holds. */
interface CabinetView : BaseView {
    fun onCabinetCount(count: CabinetCount)
}
