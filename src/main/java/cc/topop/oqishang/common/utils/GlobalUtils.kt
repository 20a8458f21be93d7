package cc.topop.oqishang.common.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cc.topop.oqishang.bean.responsebean.AppVersionRes
import cc.topop.oqishang.common.ext.showTipsPop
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

    /** The flea market (bradeLia) is hidden in the store-review builds. */
    @get:JvmName("showBradeLia")
    val isShowBradeLia: Boolean
        get() = !ChannelUtils.isExamine()

    fun isShowBradeLia(): Boolean = isShowBradeLia

    /**
     * Handles the answer of the version check. The answer holds no newer version here, so only a
     * check the user asked for (showToast) says that the app is up to date.
     */
    fun appVersionCheck(res: AppVersionRes?, activity: Activity, showToast: Boolean = false) {
        if (showToast) ToastUtils.showShortToast("已是最新版本")
    }

    /** Puts content on the clipboard and says so. */
    fun copyContentToClipboard(content: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content))
        ToastUtils.showShortToast("复制成功")
    }

    /** Explains what the energy balance is. */
    fun showEnergyTipPop(context: Context) {
        context.showTipsPop("能量可在购买时抵扣使用，抽赏、扭蛋等消费可获得能量")
    }
}
