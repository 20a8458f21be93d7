package cc.topop.oqishang.common.utils.check

import account.AccountManager
import android.content.Context
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.ui.pop.TipsPop

/**
 * Checks done before a draw is bought.
 */
object GachaCheckUtils {

    /**
     * Runs onChecked when the logged-in user has a bound mobile number. Otherwise a tip asks to
     * bind one and offers the bind-phone screen; when isForceBind is false, declining goes on
     * with onChecked, when true it stops there. tipType is the tip the caller's screen uses
     * (PlayEggBindMobileTipFragment.getBindMobileTipType()); a null context does nothing.
     */
    fun checkUserBindMobile(
        isForceBind: Boolean,
        context: Context?,
        onChecked: () -> Unit,
        @Suppress("UNUSED_PARAMETER") tipType: Int
    ) {
        context ?: return
        if (AccountManager.getUser()?.isBindPhoneNum() == true) {
            onChecked()
            return
        }
        TipsPop(
            context,
            centerMsg = "为了您的账号安全，购买前请先绑定手机号",
            confirmText = "去绑定",
            cancelText = if (isForceBind) "取消" else "暂不绑定",
            confirmLis = { DIntent.openChangePhoneNumActivity(context) },
            cancelLis = { if (!isForceBind) onChecked() }
        ).showOqsPop()
    }
}
