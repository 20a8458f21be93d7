package cc.topop.oqishang.ui.mine

import account.AccountManager
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Model of the settings screens.
 */
class SettingViewModel : NewBaseViewModel() {

    /** Posted when an SMS code was sent. */
    val verifCodeRes = MutableLiveData<Boolean>()

    /** Posted when the bound phone number was changed. */
    val modifyPhoneRes = MutableLiveData<Boolean>()

    fun getMobileVerifyCode(body: BindPhoneNumRequestBean) {
        requestNet(true, { mApiService.sendSmsCode(body) }, { verifCodeRes.postValue(true) })
    }

    /** The stored user takes the new number once the server accepts it. */
    fun modifyPhoneNum(body: BindPhoneNumRequestBean) {
        requestNet(true, { mApiService.bindPhoneNum(body) }, {
            AccountManager.getUser()?.let { user ->
                user.mobile = body.mobile
                AccountManager.saveUser(user)
            }
            modifyPhoneRes.postValue(true)
        })
    }
}
