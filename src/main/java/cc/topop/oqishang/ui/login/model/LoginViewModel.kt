package cc.topop.oqishang.ui.login.model

import account.LoginManager
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.bean.requestbean.ForgetPwdRequestBean
import cc.topop.oqishang.bean.requestbean.LoginRequestBean
import cc.topop.oqishang.bean.requestbean.WxLoginBindPhoneRequestBean
import cc.topop.oqishang.bean.responsebean.LoginResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Model of the log-in screens: code, password and WeChat log-in, the SMS code, binding a phone
 * after a WeChat log-in and setting a forgotten password.
 */
class LoginViewModel : NewBaseViewModel() {

    /** Posted after each successful log-in, once the user is stored. */
    val loginRes = MutableLiveData<LoginResponseBean>()

    /** Posted when a WeChat log-in needs a phone bound first. */
    val bindPhoneRes = MutableLiveData<Boolean>()

    /** Posted when an SMS code was sent. */
    val verifCodeRes = MutableLiveData<Boolean>()

    /** Posted when a forgotten password was reset. */
    val resetPwdRes = MutableLiveData<Boolean>()

    fun getMobileVerifyCode(body: BindPhoneNumRequestBean) {
        requestNet(true, { mApiService.sendSmsCode(body) }, { verifCodeRes.postValue(true) })
    }

    fun verifyCodeLogin(body: LoginRequestBean) = login { mApiService.loginMobileCode(body) }

    fun passwordLogin(body: LoginRequestBean) = login { mApiService.loginPassword(body) }

    /**
     * An answer without a token means the WeChat account has no phone yet: bindPhoneRes asks the
     * screen to bind one.
     */
    fun wechatLogin(body: LoginRequestBean) {
        requestNet(true, { mApiService.loginWechat(body) }, { res ->
            if (res?.token.isNullOrBlank()) bindPhoneRes.postValue(true) else onLogin(res!!)
        })
    }

    fun wechatLoginBindPhone(body: WxLoginBindPhoneRequestBean) = login { mApiService.loginWechatBindPhone(body) }

    fun resetPassword(body: ForgetPwdRequestBean) {
        requestNet(true, { mApiService.resetPasswordByMobile(body) }, { resetPwdRes.postValue(true) })
    }

    private fun login(request: suspend () -> BaseBean<LoginResponseBean>) {
        requestNet(true, request, { res -> res?.let { onLogin(it) } })
    }

    private fun onLogin(res: LoginResponseBean) {
        LoginManager.onLoginSuccess(res)
        loginRes.postValue(res)
    }
}
