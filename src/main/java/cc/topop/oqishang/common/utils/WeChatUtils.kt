package cc.topop.oqishang.common.utils

import android.content.Context
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.common.utils.mta.MtaShareTpye
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat beyond log-in: opens the app's mini program at a path and shares a mini-program card.
 * Without WeChat installed a toast says so and nothing is sent.
 */
object WeChatUtils {

    /** The original id of the app's own mini program. */
    const val miniId = "gh_oqishang_mini"

    private fun api(context: Context) =
        WXAPIFactory.createWXAPI(context, ThirdLoginUtils.WX_APP_ID, false).apply { registerApp(ThirdLoginUtils.WX_APP_ID) }

    fun isWeChatAppInstalled(context: Context?): Boolean = context != null && api(context).isWXAppInstalled

    fun jumpMinProgrom(context: Context?, path: String?, userName: String = miniId) {
        if (!isWeChatAppInstalled(context)) {
            ToastUtils.showShortToast("您还未安装微信客户端")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api(context!!).sendReq(req)
    }

    fun shareWechatMiniProject(context: Context?, shareData: ShareData) {
        if (!isWeChatAppInstalled(context)) {
            ToastUtils.showShortToast("您还未安装微信客户端")
            return
        }
        val program = WXMiniProgramObject()
        program.webpageUrl = shareData.webpageUrl
        program.userName = miniId
        program.path = shareData.path
        val msg = WXMediaMessage(program)
        msg.title = shareData.title
        msg.description = shareData.description
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api(context!!).sendReq(req)
    }

    /** Shares a page as a mini-program card; without share data there is nothing to send. */
    fun share(context: Context?, type: MtaShareTpye, title: String, shareData: ShareData?, isMini: Boolean) {
        shareData?.let { shareWechatMiniProject(context, it) }
    }
}
