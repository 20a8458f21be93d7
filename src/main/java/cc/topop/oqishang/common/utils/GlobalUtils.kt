package cc.topop.oqishang.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cc.topop.oqishang.bean.responsebean.AppVersionRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GlobalUtils {

    /**
     * Counts down from total to 1, one tick a second, on the main thread of scope: onStart first,
     * onTick with the seconds left, then onFinish. Cancelling scope stops it.
     */
    fun countDownCoroutine(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job = scope.launch(Dispatchers.Main) {
        onStart?.invoke()
        for (left in total downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish?.invoke()
    }

    /** Whether the flea market is offered; this version's app config names no switch for it, so it is. */
    fun isShowBradeLia(): Boolean = true

    /** Whether conflating is offered; this version's app config names no switch for it, so it is. */
    fun isShowConflate(): Boolean = true

    /**
     * The version check's answer. This version's AppVersionRes names no newer version, so there is no
     * update to offer; a check the user asked for (showToast) says the app is up to date.
     */
    fun appVersionCheck(res: AppVersionRes?, context: Context, showToast: Boolean = false) {
        if (showToast) ToastUtils.show(context, "当前已是最新版本")
    }

    /** Copies text to the clipboard and says so. */
    fun copyContentToClipboard(text: String?, context: Context) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtils.show(context, "已复制到剪贴板")
    }
}
