package cc.topop.oqishang.ui.main.model

import account.AccountManager
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.BackUserRes
import cc.topop.oqishang.bean.responsebean.NoobCouponImgRes
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The main screen's requests: the bottom menu (kept in AccountManager.bottomMenuData()), the newcomer
 * reward pop-up and the returning-user pop-ups.
 */
class MainViewModel : NewBaseViewModel() {

    val noobConfigRes = MutableLiveData<NoobCouponImgRes>()

    val backUserRes = MutableLiveData<BackUserRes>()

    /** The main screen rebuilds its pages on each menu it is given: an unchanged menu is not posted. */
    fun getAppMenu() {
        requestNet(requestBlock = { mApiService.getAppBottomMenu() }, successBlock = { menu ->
            if (menu != null && menu != AccountManager.bottomMenuLiveData.value) AccountManager.bottomMenuLiveData.value = menu
        })
    }

    fun getNoobPrizeConfig() {
        requestNet(requestBlock = { mApiService.getNoobPrizeConfig() }, livedata = noobConfigRes)
    }

    fun getBackUserConfig() {
        requestNet(requestBlock = { mApiService.getBackUserConfig() }, livedata = backUserRes)
    }
}
