package cc.topop.oqishang.common.utils.thirdlogin

import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.common.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Log-in through other apps. WeChat: asks the WeChat app for an auth code; WeChat hands it back to
 * the app's WXEntryActivity, which posts it on "WECHAT_AUTH" (WechatAuthEvent).
 */
object ThirdLoginUtils {

    const val WX_APP_ID = "YOUR_WX_APP_ID"

    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(OQiApplication.getContext(), WX_APP_ID, false).apply { registerApp(WX_APP_ID) }
    }

    /** Without WeChat installed a toast says so and nothing is sent. */
    fun wechatAuth() {
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShortToast("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "oqishang_wechat_login"
        wxApi.sendReq(req)
    }
}
