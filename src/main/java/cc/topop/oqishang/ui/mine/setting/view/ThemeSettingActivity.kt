/*
 * Lets the user either follow the system night mode or pick a fixed light or dark theme, with
 * ThemeUtils holding both flags. initView reads the flags once to set the switch, show or hide the
 * manual picker, and mark the current choice. The switch handler flips follow-system and, when it
 * turns on, aligns the stored dark mode with the system night mode read from the configuration.
 * The light and dark rows set dark mode directly, and onConfigurationChanged re-aligns it when the
 * system mode changes while following the system.
 */
package cc.topop.oqishang.ui.mine.setting.view

import android.content.res.Configuration
import android.view.View

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityThemeSettingBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity

class ThemeSettingActivity(
    private val layoutId: Int = R.layout.activity_theme_setting
): NewBaseVMActivity<NewBaseViewModel, ActivityThemeSettingBinding>() {
    override fun getLayoutId(): Int = layoutId


    override fun initView() {
        // Clears any loading indicator before setup. The switch and row handlers show one with
        // showLoading, and none of them dismiss it.
        dismissLoading()
        mBinding().changeTheme.setOnClickListener(::onChangeThemeClick)
        mBinding().nightTv.setOnClickListener(::onNightThemeClick)
        mBinding().lightTv.setOnClickListener(::onLightThemeClick)
        val isFollowSystem = ThemeUtils.isFollowSystem()
        val isNight = ThemeUtils.isDarkMode()
        mBinding().changeTheme.setChecked(isFollowSystem)
        mBinding().themeLayout.visibleOrGone(!isFollowSystem)
        if (!isFollowSystem) {
            // Both check marks are tinted with the color resolved from R.attr.appTextColor_Normal.
            // Exactly one of them is visible, matching the stored dark-mode flag.
            val p = ThemeUtils.getColor(this, R.attr.appTextColor_Normal)
            mBinding().lightCheck.setColorFilter(p)
            mBinding().nightCheck.setColorFilter(p)
            mBinding().lightCheck.visibleOrGone(!isNight)
            mBinding().nightCheck.visibleOrGone(isNight)
        }
    }

    private fun onChangeThemeClick(view: View) {
        // Flips the switch by hand and then reads the state back, so change holds the new
        // follow-system value.
        if (mBinding().changeTheme.getMIsChecked()) {
            mBinding().changeTheme.setChecked(false)
        } else {
            mBinding().changeTheme.setChecked(true)
        }
        val change = mBinding().changeTheme.getMIsChecked()
        mBinding().themeLayout.visibleOrGone(!change)
        ThemeUtils.setFollowSystem(change)
        // Masking uiMode keeps only the night bits, because the same field also carries other mode
        // bits. For example, with follow-system just turned on, a night system and stored dark
        // mode false, the first branch shows loading and sets dark mode to true. If the two
        // already match, nothing is switched.
        val uiMode = resources.configuration.uiMode
        val currentNightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isNight = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        val isChangeTheme = ThemeUtils.isDarkMode()
        if (change) {
            if (isNight && !isChangeTheme) {
                showLoading("切换中...")
                ThemeUtils.setDarkMode(true)
            }
            if (!isNight && isChangeTheme) {
                showLoading("切换中...")
                ThemeUtils.setDarkMode(false)
            }
        } else {
            // Turning follow-system off keeps the current dark-mode value and only shows the
            // picker with the matching check mark.
            val p = ThemeUtils.getColor(this, R.attr.appTextColor_Normal)
            mBinding().lightCheck.setColorFilter(p)
            mBinding().nightCheck.setColorFilter(p)
            mBinding().lightCheck.visibleOrGone(!isChangeTheme)
            mBinding().nightCheck.visibleOrGone(isChangeTheme)
        }
    }

    /**
     * When dark mode is already on, this returns early with a toast, so no loading indicator is
     * shown.
     */
    private fun onNightThemeClick(view: View) {
        if (ThemeUtils.isDarkMode()) {
            ToastUtils.showShortToast("当前已是深色模式")
            return
        }
        showLoading("切换中...")
        ThemeUtils.setDarkMode(true)
        ToastUtils.showShortToast("切换成功")
    }

    private fun onLightThemeClick(view: View) {
        if (!ThemeUtils.isDarkMode()) {
            ToastUtils.showShortToast("当前已是浅色模式")
            return
        }
        showLoading("切换中...")
        ThemeUtils.setDarkMode(false)
        ToastUtils.showShortToast("切换成功")
    }
    /**
     * Acts only while following the system. It copies the new night mode into the stored dark-mode
     * flag when they differ, without showing a loading indicator.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isFollowSystem = ThemeUtils.isFollowSystem()
        val uiMode = newConfig.uiMode
        val currentNightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isNight = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        val isChangeTheme = ThemeUtils.isDarkMode()
        if (isFollowSystem) {
            if (isNight && !isChangeTheme) {
                ThemeUtils.setDarkMode(true)
            }
            if (!isNight && isChangeTheme) {
                ThemeUtils.setDarkMode(false)
            }
        }
    }

    override fun registerObserver() {

    }

    override fun titleInit() {
        initTitle(
            title = "主题选择",
        )
    }
}
