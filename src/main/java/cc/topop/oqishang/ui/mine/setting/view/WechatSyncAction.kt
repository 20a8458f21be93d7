/*
 * Confirm action for the WeChat resync dialog. It shows a centred syncing toast, builds a
 * SyncWxObserver for the activity, then starts WeChat authorization.
 */
package cc.topop.oqishang.ui.mine.setting.view

import cc.topop.oqishang.common.lifecycleObserver.SyncWxObserver
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils

class WechatSyncAction(private val activity: ModifyUserInfoActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showCenter(activity, "同步中...", false)
        SyncWxObserver(activity)
        ThirdLoginUtils.wechatAuth()
    }
}
