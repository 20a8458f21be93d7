package cc.topop.oqishang.ui.mine.myinfo.view

import cc.topop.oqishang.bean.responsebean.MineFunMenuData
import cc.topop.oqishang.bean.responsebean.NotifyMsgResponseBean
import cc.topop.oqishang.bean.responsebean.OuCardResponse
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.mvi_core.UIEvent
import cc.topop.oqishang.common.mvi_core.UIState

/** State of the mine page in MineFmViewModel: one field for each request's result. */
data class MineFmState(
    val user: User?,
    val notifyMsg: NotifyMsgResponseBean?,
    val ouCard: OuCardResponse?,
    val menu: ArrayList<MineFunMenuData>?
) : UIState

/** What the mine page asks MineFmViewModel to load. */
sealed class MineFmEvent : UIEvent {
    object GetMineInfo : MineFmEvent()
    object GetMineMenu : MineFmEvent()
}
