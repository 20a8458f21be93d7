/*
 * Drives a phone-number and password login screen. Each input field has a watcher that shows its
 * clear icon only while the field holds non-blank text, then calls refreshLoginEnabled, so the
 * login button state follows both fields. A login tap first requires the agreement checkbox to be
 * checked. It then sends a LoginRequestBean to the LoginViewModel only when both the phone and
 * password checks pass. The title's right action opens the forgot-password screen, and the
 * lifecycle overrides wrap each super call with QAPM tracing calls.
 */
package cc.topop.oqishang.ui.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.LoginRequestBean
import cc.topop.oqishang.common.ext.checkPassword
import cc.topop.oqishang.common.ext.checkPhoneNumber
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityLoginPasswordBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.login.model.LoginViewModel
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

/**
 * Desc:密码登录Acitvity
 *
 */
@QAPMInstrumented
class PasswordLoginAcitvity(private val layoutId: Int = R.layout.activity_login_password) :
    NewBaseVMActivity<LoginViewModel, ActivityLoginPasswordBinding>() {
    /**
     * Returns the constructor's layoutId; because every constructor parameter has a default,
     * Kotlin also generates a no-argument constructor that uses R.layout.activity_login_password.
     */
    override fun getLayoutId(): Int = layoutId
    override fun initView() {
        initClick()
    }

    /**
     * 使输入框的文字改变与登录按钮的可以点击更新的监听同步
     */
    private fun initClick(){
        mBinding().etInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
                // A blank value such as "   " hides the clear icon. refreshLoginEnabled uses
                // isEmpty instead, so spaces alone still count toward enabling the button.
                mBinding().phoneclearImg.visibleOrGone(!s.isNullOrBlank() )
                refreshLoginEnabled()
            }
        })
        // Setting empty text fires the watcher above, which hides the icon and recomputes the
        // button, disabling it.
        mBinding().phoneclearImg.setOnClickListener { mBinding().etInputPhoneNumber.setText("") }

        mBinding().etInputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
                mBinding().passclearImg.visibleOrGone(!s.isNullOrBlank() )
                refreshLoginEnabled()
            }
        })
        mBinding().passclearImg.setOnClickListener { mBinding().etInputPassword.setText("") }
        mBinding().tvLogin.setOnClickListener {
            // The agreement check runs before any input validation, so with the box unchecked only
            // a toast appears and nothing is sent.
            if(!mBinding().loginAgree.isChecked){
                ToastUtils.showShortToast(getString(R.string.please_check_privicy_policy))
                return@setOnClickListener
            }
            // orEmpty turns a null Editable into an empty string, so the checks below always get a
            // non-null value.
            val password = mBinding().etInputPassword.text?.toString().orEmpty()
            val phoneNumber = mBinding().etInputPhoneNumber.text?.toString().orEmpty()
            // Both checks must return true; if either fails, this handler sends nothing and shows
            // no message of its own.
            if (checkPhoneNumber(phoneNumber) && checkPassword(password)) {
                mModel().passwordLogin(LoginRequestBean(phoneNumber, password))
            }
        }
        // Runs once after the listeners are attached, so the button starts in the right state,
        // disabled when both fields start empty, before any typing fires a watcher.
        refreshLoginEnabled()
    }


    /**
     * Enables the button only when both fields are non-empty, so phone "138" with an empty
     * password gives false; format checks are left to the click handler.
     */
    private fun refreshLoginEnabled() {
        mBinding().tvLogin.setTransEnable(
            !TextUtils.isEmpty(mBinding().etInputPassword.text?.toString().orEmpty())
                    && !TextUtils.isEmpty(mBinding().etInputPhoneNumber.text?.toString().orEmpty())
        )
    }
    override fun registerObserver() {
    }

    override fun titleInit() {
            // The white status bar colour and the right-hand forgot-password action are passed as
            // named arguments, leaving the other title options at their defaults.
            initTitle(
                statusBarColor = R.color.white,
                rightTitle = "忘记密码",
                rightTitleClick={
                    DIntent.showForgetPwdActivity(this)
                }
           )
    }

    // QAPM 性能监控埋点
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span covers the base class's create
        // work, and the end marker follows it.
        QAPMTraceEngine.startTracing(PasswordLoginAcitvity::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, PasswordLoginAcitvity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(PasswordLoginAcitvity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(PasswordLoginAcitvity::class.java.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start and stop are reported to the state monitor before their super calls, pairing
        // activityStarted here with activityStopped in onStop.
        QAPMApplicationStateMonitor.getInstance().activityStarted(PasswordLoginAcitvity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(PasswordLoginAcitvity::class.java.name)
        super.onStop()
    }
}
