package cc.topop.oqishang.common.utils

import android.content.Context
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.common.utils.mta.MtaShareTpye

/**
 * Sharing to WeChat. The WeChat SDK is not in this build, so sharing does nothing.
 */
object WeChatUtils {
    fun share(context: Context?, type: MtaShareTpye, title: String, shareData: ShareData?, isMini: Boolean) {}
}
