package cc.topop.oqishang.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cc.topop.oqishang.bean.responsebean.AppVersionRes
import cc.topop.oqishang.bean.responsebean.FilterConfig
import cc.topop.oqishang.bean.responsebean.FilterGroup
import cc.topop.oqishang.bean.responsebean.FilterItem
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.showTipsPop
import cc.topop.oqishang.ui.pop.TipsPop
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

    /** The store-review builds sell no shop machines: they are left out of the lists there. */
    fun filterShopMachine(machines: List<Machine>?): List<Machine> {
        val list = machines ?: return ArrayList()
        return if (ChannelUtils.isExamine()) list.filter { !it.is_shop } else list
    }

    /** Adds the price-range group to a list's filter config, at index position of its groups. */
    fun addOuqiPirceFilter(config: FilterConfig, position: Int) {
        if (config.filters.any { it.key == "price_range" }) return
        val group = FilterGroup().apply {
            key = "price_range"
            title = "价格"
            items = arrayListOf(
                priceItem("0-10元", "0-1000"),
                priceItem("10-30元", "1000-3000"),
                priceItem("30元以上", "3000-")
            )
        }
        config.filters.add(position.coerceIn(0, config.filters.size), group)
    }

    private fun priceItem(name: String, value: String) = FilterItem().apply {
        this.name = name
        this.value = value
    }

    /** The flea market (bradeLia) is hidden in the store-review builds. */
    @get:JvmName("showBradeLia")
    val isShowBradeLia: Boolean
        get() = !ChannelUtils.isExamine()

    fun isShowBradeLia(): Boolean = isShowBradeLia

    /** Whether conflating is offered; the app config names no switch for it, so it is. */
    @get:JvmName("showConflate")
    val isShowConflate: Boolean
        get() = true

    fun isShowConflate(): Boolean = isShowConflate

    /**
     * Handles the answer of the version check: a version newer than the app's own is shown with its
     * description, and confirming opens its address on the web screen. Otherwise only a check the
     * user asked for (showToast) says that the app is up to date.
     */
    fun appVersionCheck(res: AppVersionRes?, context: Context, showToast: Boolean = false) {
        if (res != null && isNewer(res.version.orEmpty(), SystemUtils.getLocalVersionName(context))) {
            TipsPop(context, title = "发现新版本 ${res.version}", centerMsg = res.description.orEmpty(), confirmText = "立即更新",
                confirmLis = { DIntent.showWebActivity(context, res.url) }).showOqsPop()
        } else if (showToast) ToastUtils.showShortToast("已是最新版本")
    }

    /** Whether version a (numbers between dots, such as 1.5.0) comes after version b. */
    private fun isNewer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    /** Puts content on the clipboard and says so. */
    fun copyContentToClipboard(content: String?, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content ?: ""))
        ToastUtils.showShortToast("复制成功")
    }

    /** Explains what the energy balance is. */
    fun showEnergyTipPop(context: Context) {
        context.showTipsPop("能量可在购买时抵扣使用，抽赏、扭蛋等消费可获得能量")
    }

    /**
     * Before a market purchase: when it takes more points (小陨石) than the user has, says so and
     * stops; when the price is more than twice what the toy is worth (cost), asks first, as the
     * publish page asks the seller. Otherwise (or once confirmed) calls onPass(true) to go on to
     * the buy pop-up.
     */
    fun checkBuyBradeLia(
        context: Context,
        checkRes: cc.topop.oqishang.bean.responsebean.BradeLiaPreCheckRes,
        config: cc.topop.oqishang.bean.responsebean.BradeliaConfigRes?,
        price: Long,
        cost: Long,
        onPass: (Boolean) -> Unit
    ) {
        if (checkRes.is_need() && checkRes.current_point < checkRes.points) {
            context.showTipsPop("本次购买需扣除小陨石${checkRes.points}个，当前小陨石剩余${checkRes.current_point}个，小陨石不足")
            return
        }
        if (cost > 0 && price > cost * 2) {
            cc.topop.oqishang.ui.pop.TipsPop(
                context,
                centerMsg = "该商品售价大幅高于商品价值，确定要购买吗？",
                confirmLis = { onPass(true) }
            ).showOqsPop()
            return
        }
        onPass(true)
    }
}
