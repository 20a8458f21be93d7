package cc.topop.oqishang.ui.main.model

import account.AccountManager
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The main screen's requests: the bottom menu (kept in AccountManager.bottomMenuData()). */
class MainViewModel : NewBaseViewModel() {

    fun getAppMenu() {
        requestNet(requestBlock = { mApiService.getAppBottomMenu() }, livedata = AccountManager.bottomMenuLiveData)
    }
}
