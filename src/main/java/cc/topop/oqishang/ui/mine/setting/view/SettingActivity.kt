/*
 * A settings screen that wires each row of the bound layout to a handler, which opens another
 * screen, opens a routed page, or runs an action. initView attaches the listeners and adjusts the
 * rows once. onResume refreshes the notification and theme row labels each time the screen comes
 * back to the foreground. An update check is split in two: a click asks globalViewModel for the
 * version, and the observer added in registerObserver receives appVerRes and passes it to
 * GlobalUtils.appVersionCheck.
 */
package cc.topop.oqishang.ui.mine.setting.view

import android.app.Activity
import android.view.View

import androidx.lifecycle.Observer

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.qualPage
import cc.topop.oqishang.common.ext.userPolicy
import cc.topop.oqishang.common.ext.userPrivacy
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.NotificationsUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivitySetting2Binding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel
import account.AccountManager

/**
 * All constructor parameters have defaults, so Kotlin also generates the no-argument constructor
 * that Android needs to create the activity.
 */
class SettingActivity(
    private val layoutId: Int = R.layout.activity_setting2
): NewBaseVMActivity<SettingViewModel, ActivitySetting2Binding>() {
    override fun getLayoutId(): Int = layoutId


    override fun initView() {

        mBinding().viewOpenNotification.setOnClickListener(::onOpenNotificationClick)

        mBinding().viewModifyData.setOnClickListener(::onModifyDataClick)

        mBinding().viewAddressManage.setOnClickListener(::onAddressManageClick)

        mBinding().viewTheme.setOnClickListener {
            DIntent.showThemeSetting(it.context)
        }

        // Only on this channel is the theme row's visibility changed: it shows when
        // ChannelUtils.isHightLevel(2) is true and is removed otherwise. Other channels keep the
        // visibility set in the layout.
        if (ChannelUtils.isOppoChannel()){
            mBinding().viewTheme.visibleOrGone(ChannelUtils.isHightLevel(2))
        }

        mBinding().viewUserPolicy.setOnClickListener(::onUserPolicyClick)

        mBinding().viewPrivacyPolicy.setOnClickListener(::onPrivacyPolicyClick)

        mBinding().viewQualPolicy.setOnClickListener(::onQualPolicyClick)

        mBinding().viewCheckUpdate.setOnClickListener(::onCheckUpdateClick)

        mBinding().viewAboutApp.setOnClickListener(::onAboutAppClick)

        mBinding().viewUserInfoSecurityComplaint.setOnClickListener(::onSecurityComplaintClick)

        mBinding().viewComplainFeekback.setOnClickListener(::onComplainFeedbackClick)

        //隐藏用户测试界面
        mBinding().viewDevTest.visibility = View.GONE

        mBinding().oqsBtnExitLogin.setOnClickListener(::onExitLoginClick)

        // The feedback row starts with a message count of zero.
        mBinding().viewComplainFeekback.setMsgCount(0)

        // Only the rows listed below get setStartOfRight(true). The address, theme, about and
        // feedback rows keep their default.
        mBinding().viewOpenNotification.setStartOfRight(true)

        mBinding().viewModifyData.setStartOfRight(true)

        mBinding().viewUserPolicy.setStartOfRight(true)

        mBinding().viewPrivacyPolicy.setStartOfRight(true)

        mBinding().viewQualPolicy.setStartOfRight(true)

        mBinding().viewCheckUpdate.setStartOfRight(true)

        mBinding().viewUserInfoSecurityComplaint.setStartOfRight(true)
    }

    /**
     * When notifications are off, this opens the settings page from NotificationsUtils. Otherwise
     * it only shows a toast. The row label is updated later in onResume, not here.
     */
    private fun onOpenNotificationClick(view: View) {
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            NotificationsUtils.openNotificationActivity(this)
        } else {
            ToastUtils.showShortToast("通知权限已经开启")
        }
    }

    private fun onModifyDataClick(view: View) {
        DIntent.showModifyActivity(this)
    }

    private fun onComplainFeedbackClick(view: View) {
        DIntent.showFeedBackSelectTypeActivity(this)
    }

    private fun onAddressManageClick(view: View) {
        DIntent.showMineAddressActivity(this)
    }

    private fun onUserPolicyClick(view: View) {
        RouterUtils.startActivity(this@SettingActivity, userPolicy)
    }

    private fun onPrivacyPolicyClick(view: View) {
        RouterUtils.startActivity(this@SettingActivity, userPrivacy)
    }

    private fun onQualPolicyClick(view: View) {
        RouterUtils.startActivity(this@SettingActivity, qualPage)
    }

    /**
     * This only starts the request. The answer arrives through the appVerRes observer registered
     * in registerObserver.
     */
    private fun onCheckUpdateClick(view: View) {
        globalViewModel.getAppVerison()
    }

    private fun onAboutAppClick(view: View) {
        DIntent.showAboutActivity(this)
    }

    private fun onSecurityComplaintClick(view: View) {
        // Passes no customer-service id.
        DIntent.showCustServiceActivity(mContext = this, custId = null)
    }

    private fun onDevTestClick(view: View) {
        DIntent.showTestActivity(mContext = this)
    }

    /**
     * The account is logged out before RESULT_OK is set, so the calling screen sees success only
     * after the logout call has run.
     */
    private fun onExitLoginClick(view: View) {
        AccountManager.logout()
        setResult(Activity.RESULT_OK)
        ToastUtils.showShortToast(getString(R.string.already_logout))
    }

    /**
     * This runs on every return to the foreground, so labels reflect changes made in system
     * settings or in ThemeSettingActivity. Follow-system is checked first, so the dark-mode flag
     * only picks the label when follow-system is off.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationsUtils.isNotificationEnabled(this)) {
            mBinding().viewOpenNotification.setRightMsg("已开启")
        } else {
            mBinding().viewOpenNotification.setRightMsg("去开启")
        }
        if (ThemeUtils.isFollowSystem()){
            mBinding().viewTheme.setRightMsg("跟随系统")
        }else{
            mBinding().viewTheme.setRightMsg(if (ThemeUtils.isDarkMode()) "深色模式" else "浅色模式")
        }
    }

    override fun registerObserver() {
        // The observer is bound to this activity's lifecycle. Each version result, including the
        // one from a check-update click, goes to appVersionCheck with this activity and true.
        globalViewModel.appVerRes.observe(this, Observer{
            GlobalUtils.appVersionCheck(it, this, true)
        })

    }

    override fun titleInit() {
        initTitle(
            title = "设置",
        )
    }
}
