/*
 * Header bar for the "mine" screen, inflated from LayoutMineTopBinding into this FrameLayout. Its
 * init sizes the status-bar spacer and wires the notification, settings, theme and back buttons.
 * It also subscribes the unread badge to the "MESSAGE_COUNT_UPDATE" event for the current
 * activity's lifetime. setBgAlpha lets the host fade the background.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cc.topop.oqishang.bean.responsebean.NotifyMsgResponseBean
import cc.topop.oqishang.common.ext.setMsgCountText
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.SystemBarUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.LayoutMineTopBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.main.view.MainActivity

import com.jeremyliao.liveeventbus.LiveEventBus

class MineHeadTopView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view during
     * construction.
     */
    private val binding: LayoutMineTopBinding = LayoutMineTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The spacer takes the status bar's height, so the header content sits below it.
        binding.statusBarView.layoutParams.height = SystemBarUtils.getStatusBarHeight(context)
        binding.ivMineNotify.setOnClickListener {
            DIntent.showNotificationActivity(context)
        }
        binding.ivMineSetting.setOnClickListener {
            DIntent.showSettingActivity(context)
        }
        binding.changeTheme.setOnClickListener {
            // The loading indicator appears only when the current activity is a NewBaseVMActivity.
            AppActivityManager.currentActivity()?.let {
                (it as? NewBaseVMActivity<*, *>)?.showLoading("切换中...")
            }
            // Following the system is switched off before the mode is inverted, then the main
            // activity is opened again to show the new theme.
            ThemeUtils.setFollowSystem(false)
            ThemeUtils.setDarkMode(!ThemeUtils.isDarkMode())
            DIntent.showMainActivity(it.context, null)
            ToastUtils.showShortToast("切换成功")
        }
        // Only on this channel does the level check decide the toggle's visibility; elsewhere the
        // layout's own visibility stands.
        if (ChannelUtils.isOppoChannel()) {
            binding.changeTheme.visibleOrGone(ChannelUtils.isHightLevel(2))
        }

        // With no current activity, both the back button and the badge subscription are skipped.
        AppActivityManager.currentActivity()?.let { activity ->
            binding.mineBack.visibleOrGone(activity !is MainActivity)
            binding.mineBack.setOnClickListener {
                activity.finish()
            }
            // The observation is bound to the activity's lifecycle, and the badge shows
            // exceptTaskCount.
            LiveEventBus.get<NotifyMsgResponseBean>("MESSAGE_COUNT_UPDATE").observe(activity) {
                setNotifyBadgeTxt(it.exceptTaskCount)
            }
        }
    }

    private fun setNotifyBadgeTxt(msgCount: Int) {
        // The badge is hidden only at exactly 0; any other value, negatives included, is shown.
        binding.tvMineNotifyCount.visibleOrGone(msgCount != 0)
        binding.tvMineNotifyCount.setMsgCountText(msgCount)
    }

    /**
     * 设置背景透明度
     */
    fun setBgAlpha(alpha: Float) {
        binding.topBgView.alpha = alpha
    }
}
