/*
 * Drives a verification-code login screen for the phone number passed in the launching intent
 * under the key "number". Setup shows the number, keeps the confirm button disabled until the code
 * field holds non-blank text, and starts a 60-step resend countdown. Tapping resend asks the
 * LoginViewModel for a new code; when verifCodeRes emits, the screen toasts that the code was sent
 * and restarts the countdown. Confirming sends the trimmed code and the phone number to
 * verifyCodeLogin. The title's right action opens the password login screen, and lifecycle
 * overrides add QAPM tracing around super calls.
 */
package cc.topop.oqishang.ui.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.bean.requestbean.LoginRequestBean
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityVerifyCodeLoginBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.login.model.LoginViewModel
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

/**
 * Desc:验证码登录页面
 *
 */
@QAPMInstrumented
class VerifyLoginActivity(private val layoutId: Int = R.layout.activity_verify_code_login) : NewBaseVMActivity<LoginViewModel, ActivityVerifyCodeLoginBinding>() {
    override fun getLayoutId(): Int = layoutId
    /**
     * Null when the intent lacks the extra; it is then passed as is to the text view and to both
     * request beans.
     */
    var phoneNumber:String? = null
    override fun initView() {
        phoneNumber = intent.getStringExtra("number")
        bindViews()
        // Starting the countdown here disables resend for the first cycle, although this screen
        // has not itself requested a code yet.
        startCountdown()
    }
    fun bindViews(){
            mBinding().tvNumber.text = phoneNumber
            // Starts disabled because the code field is empty at this point; the watcher below is
            // the only place that re-enables it.
            mBinding().tvOk.setTransEnable(false)
            mBinding().etInputVerifyCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // isNotBlank means a field holding only spaces keeps the button disabled.
                    mBinding().tvOk.setTransEnable(mBinding().etInputVerifyCode.text.toString().isNotBlank())
                }
            })
            mBinding().tvSendRepeat.setOnClickListener {
                requestVerifyCode()
            }
        mBinding().tvOk.setOnClickListener {
            // Trimming turns " 1234 " into "1234"; the blank check repeats the watcher's rule and
            // shows a toast instead of sending.
            val vertifycode = mBinding().etInputVerifyCode.text?.toString()?.trim()
            if(vertifycode.isNullOrBlank()){
                ToastUtils.showShortToast("请输入验证码")
            }else{
                // The third argument is null here, unlike the two-argument form the password
                // screen uses.
                mModel().verifyCodeLogin(LoginRequestBean(phoneNumber, vertifycode, null))
            }
        }
    }

    private fun requestVerifyCode() {
        // The countdown is not restarted here but only when verifCodeRes emits, so a request that
        // produces no value leaves the resend button enabled.
        mModel().getMobileVerifyCode(BindPhoneNumRequestBean(phoneNumber, null, null))
    }

    override fun registerObserver() {
        // Each emission restarts the countdown in lifecycleScope, which ties the ticking coroutine
        // to this activity's lifecycle.
        mModel().verifCodeRes.observe(this) {
            ToastUtils.showShortToast(resources.getString(R.string.vertify_already_send))
            startCountdown()
        }
    }

    override fun titleInit() {
            initTitle(rightTitle = "密码登录",rightTitleClick={
                DIntent.showLoginActivity(this)
            })
    }
    private fun startCountdown(){
        // Sixty is the count handed to the helper. onTick appends the passed value in parentheses
        // to the resend label, onStart disables and dims the button to alpha 0.5, and onFinish
        // restores the plain label, re-enables it and sets alpha back to 1.
        GlobalUtils.countDownCoroutine(60,
            scope = lifecycleScope,
            onTick = { millisUntilFinished->
                mBinding().tvSendRepeat.text = resources.getString(R.string.send_vertify_code_repeat) +"($millisUntilFinished)"
            },
            onStart = {
                mBinding().tvSendRepeat.isEnabled = false
                mBinding().tvSendRepeat.alpha = 0.5f
            },
            onFinish = {
                mBinding().tvSendRepeat.text = resources.getString(R.string.send_vertify_code_repeat)
                mBinding().tvSendRepeat.isEnabled = true
                mBinding().tvSendRepeat.alpha = 1f
            })
    }

    // QAPM 性能监控埋点
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and the end marker follows it, so the span includes
        // the base class's create work.
        QAPMTraceEngine.startTracing(VerifyLoginActivity::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, VerifyLoginActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(VerifyLoginActivity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(VerifyLoginActivity::class.java.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(VerifyLoginActivity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Reported before super.onStop, matching the activityStarted call made in onStart.
        QAPMApplicationStateMonitor.getInstance().activityStopped(VerifyLoginActivity::class.java.name)
        super.onStop()
    }
}
