/*
 * Shows the signed-in account's profile (avatar, VIP avatar background, id, nickname, phone and
 * WeChat binding) and sends each tap to the screen or action that changes it. initView observes
 * AccountManager's user LiveData. On each non-null emission it refills the views and rebinds the
 * row click listeners, so they capture the latest user. onResume calls getMineInfo on the global
 * view model each time the screen comes back to the foreground. The lifecycle overrides bracket
 * their super calls with QAPM instrumentation calls.
 */
package cc.topop.oqishang.ui.mine.setting.view

import account.AccountManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.lifecycleObserver.BindWxObserver
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils
import cc.topop.oqishang.databinding.ActivityModifyBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel
import cc.topop.oqishang.ui.pop.TipsPop
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

@QAPMInstrumented
class ModifyUserInfoActivity(private val layoutId: Int = R.layout.activity_modify) :
    NewBaseVMActivity<SettingViewModel, ActivityModifyBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * No SettingViewModel stream is observed here; profile data arrives only through the user
     * LiveData set up in initView.
     */
    override fun registerObserver() {

    }

    override fun initView() {
        // Null emissions are skipped, so the views keep the values from the last non-null user.
        AccountManager.getUserLiveData().observe(this, UserInfoObserver {
            it?.let { mUserInfo ->
                LoadImageUtils.loadImage(mBinding().ivAvatar, mUserInfo.image)
                // Invisible rather than gone, so the avatar area keeps its size whether or not the
                // VIP background shows.
                visibleOrInvisible(mBinding().ivVipAvatarBg, mUserInfo.vipCardOpen())
                mBinding().tvId.text = mUserInfo.id.toString()
                mBinding().tvNickName.text = mUserInfo.nickname


                if (!mUserInfo.isBindPhoneNum()) {
                    mBinding().tvPhoneNumber.text =
                        resources.getString(R.string.no_bind_to_bind)

                } else {
                    mBinding().tvPhoneNumber.text = mUserInfo.mobile
                }
                if (!mUserInfo.isBindWeixin()) {
                    mBinding().tvWeixinNumber.text =
                        resources.getString(R.string.no_bind_to_bind)
                } else {
                    // A bound account with a blank WeChat name falls back to the generic
                    // already-bound label.
                    mBinding().tvWeixinNumber.text =
                        if (mUserInfo.wechat_name.isNullOrBlank()) resources.getString(R.string.already_bind)
                        else mUserInfo.wechat_name.toString()
                }

                // These listeners are replaced on every emission, and each lambda captures that
                // emission's user. For example, the id copied to the clipboard is always the most
                // recently shown one.
                mBinding().avatarLayout.setOnClickListener { DIntent.openMyPhotoActivity(this) }
                mBinding().idLayout.setOnClickListener {
                    GlobalUtils.copyContentToClipboard(
                        mUserInfo.id.toString(),
                        this
                    )
                }
                mBinding().nicknameLayout.setOnClickListener { DIntent.openChangeNameActivity(this) }
                mBinding().phoneLayout.setOnClickListener { DIntent.openChangePhoneNumActivity(this) }
                // BindWxObserver is built with this activity before WeChat authorization is
                // started.
                mBinding().wechatLayout.setOnClickListener {
                    BindWxObserver(this)
                    ThirdLoginUtils.wechatAuth()
                }
                // setOnClickListener makes a view clickable, so this must come after it. Once
                // WeChat is bound, taps on the row stop starting another bind.
                mBinding().wechatLayout.apply {
                    isClickable = !mUserInfo.isBindWeixin()
                }
                // The confirm dialog runs WechatSyncAction, which starts a fresh WeChat
                // authorization for an already-bound account.
                mBinding().ivSyncWechat.setOnClickListener {
                    TipsPop(
                        this,
                        centerMsg = "请先确保您即将授权微信和已绑定账号一致，接下来您需要重新微信授权登录云帆账号，确认要执行此操作吗?",
                        confirmLis = WechatSyncAction(this)
                    ).showOqsPop()
                }
                // The sync icon appears only for a bound account and is gone otherwise, so it is
                // the sole WeChat action left once binding is done.
                visibleOrGone(
                    mBinding().ivSyncWechat,
                    mUserInfo.isBindWeixin()
                )

            }
        })
        // Set once, outside the observer, since it does not depend on the user's fields.
        mBinding().tvDeleteAccount.setOnClickListener {
            showDeleteAccountDialog(it)
        }

    }

    private fun showDeleteAccountDialog(view: View) {
        // Passes the string form of AccountManager.getUser(), not a single field such as the id.
        DIntent.showDeleteAccountActivity(this, AccountManager.getUser().toString())
    }


    override fun onResume() {
        // getMineInfo runs after super.onResume and before the end marker, so it falls inside the
        // measured resume span.
        QAPMAppInstrumentation.activityResumeBeginIns(ModifyUserInfoActivity::class.java.getName())
        super.onResume()
        getGlobalViewModel().run {
            getMineInfo()
        }
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun titleInit() {
        initTitle(title = "修改资料")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class setup, including initView, is
        // covered, and activityCreateEndIns closes the span.
        QAPMTraceEngine.startTracing(ModifyUserInfoActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        
            QAPMAppInstrumentation.activityCreateEndIns()
        }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key press is recorded and then handed on to the default handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode,ModifyUserInfoActivity::class.java.getName())
    return super.onKeyDown(keyCode, event)
        }
    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(ModifyUserInfoActivity::class.java.getName())
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
        }
    override fun onStart() {
            // onStart and onStop report to QAPM's application state monitor, presumably to track
            // when the activity is in the foreground.
            QAPMApplicationStateMonitor.getInstance().activityStarted(ModifyUserInfoActivity::class.java.name)
                super.onStart()
                QAPMAppInstrumentation.activityStartEndIns()
        }
    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(ModifyUserInfoActivity::class.java.name)
        super.onStop()
    }
}
