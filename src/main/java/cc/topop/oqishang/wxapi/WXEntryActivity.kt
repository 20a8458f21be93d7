package cc.topop.oqishang.wxapi

import android.app.Activity
import android.os.Bundle
import cc.topop.oqishang.bean.local.WechatAuthEvent
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's answer comes back here (the SDK calls <package>.wxapi.WXEntryActivity): the code of a
 * successful log-in is posted on "WECHAT_AUTH", then the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdLoginUtils.wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get<WechatAuthEvent>("WECHAT_AUTH").post(WechatAuthEvent(resp.code))
        }
    }
}
