/*
 * Holds the screen state for this view, turning events into network requests and folding each
 * response into one state object. handleEvent picks the work by event class, and requests run in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package cc.topop.oqishang.ui.mine.myinfo.view

import androidx.lifecycle.viewModelScope
import cc.topop.oqishang.common.mvi_core.BaseViewModel
import cc.topop.oqishang.data.http.requestMineMenu
import cc.topop.oqishang.data.http.requestNotifyMsg
import cc.topop.oqishang.data.http.requestOuCard
import cc.topop.oqishang.data.http.requestUserInfo

class MineFmViewModel : BaseViewModel<MineFmState, MineFmEvent>() {
    private fun toGetMineInfo() {
        // Each callback copies the current state and replaces only its own field, so fields set by
        // the other requests are kept.
        requestUserInfo(viewModelScope).asFlow().toRequest { user ->
            setState { copy(user = user) }
        }
        requestNotifyMsg(viewModelScope).asFlow().toRequest { notifyMsg ->
            setState { copy(notifyMsg = notifyMsg) }
        }
        requestOuCard(viewModelScope).asFlow().toRequest { ouCard ->
            setState { copy(ouCard = ouCard) }
        }
    }

    private fun toGetMineMenu() {
        requestMineMenu(viewModelScope).asFlow().toRequest { menu ->
            setState { copy(menu = menu) }
        }
    }

    /**
     * All four fields start null and stay null until their request delivers a value.
     */
    override fun providerInitialState(): MineFmState = MineFmState(null, null, null, null)

    override fun handleEvent(event: MineFmEvent) {
        // Matching on the event's class means an event of any other class is ignored.
        when (event::class) {
            MineFmEvent.GetMineInfo::class -> {
                toGetMineInfo()
            }
            MineFmEvent.GetMineMenu::class -> {
                toGetMineMenu()
            }
        }
    }

    override fun viewModelInit() {}
}
