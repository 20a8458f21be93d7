/*
 * Shares LoginViewModel and the bind-phone layout. The send button asks for an SMS code, and the
 * commit button checks the inputs and calls resetPassword. Results come back on two fields:
 * verifCodeRes starts a 60-second countdown on the send button, and resetPwdRes shows a toast and
 * closes the screen.
 */
package cc.topop.oqishang.ui.login.view

import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.bean.requestbean.ForgetPwdRequestBean
import cc.topop.oqishang.common.ext.checkPassword
import cc.topop.oqishang.common.ext.checkPhoneNumber
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityBindPhoneBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.login.model.LoginViewModel

/**
 * Desc:忘记密码。The phone number, its SMS code and the new password; once the password is set the
 * screen closes back to the password log-in.
 */
class ForgetPwdActivity : NewBaseVMActivity<LoginViewModel, ActivityBindPhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_bind_phone

    override fun initView() {
        mBinding().etSend.setOnClickListener {
            // Trimmed; null when the field has no text.
            val phoneNum = mBinding().etPhoneNumber.text?.toString()?.trim()
            // No request is sent when checkPhoneNumber returns false.
            if (checkPhoneNumber(phoneNum)) {
                mModel().getMobileVerifyCode(BindPhoneNumRequestBean(phoneNum, null, null))
            }
        }
        mBinding().tvCommit.setOnClickListener {
            val phoneNum = mBinding().etPhoneNumber.text?.toString()?.trim()
            val verifyCode = mBinding().etVertify.text?.toString()?.trim()
            // The password is not trimmed, unlike the number and the code, so spaces count as part
            // of it.
            val password = mBinding().etPassword.text?.toString().orEmpty()
            // Checks run in order (number, code, password) and the first failure stops the commit.
            if (!checkPhoneNumber(phoneNum)) return@setOnClickListener
            if (verifyCode.isNullOrBlank()) {
                ToastUtils.showShortToast("请输入验证码")
                return@setOnClickListener
            }
            if (checkPassword(password)) {
                mModel().resetPassword(ForgetPwdRequestBean(phoneNum, verifyCode, password))
            }
        }
    }

    override fun registerObserver() {
        mModel().verifCodeRes.observe(this) {
            ToastUtils.showShortToast(resources.getString(R.string.vertify_already_send))
            // Runs in lifecycleScope, so the countdown is cancelled if the activity is destroyed.
            // While it runs, the button is disabled and shows the resend text with the remaining
            // count in brackets; at the end it is enabled again.
            GlobalUtils.countDownCoroutine(60, scope = lifecycleScope, onTick = {
                mBinding().etSend.setText(resources.getString(R.string.send_vertify_code_repeat) + "(" + it + ")")
            }, onStart = { mBinding().etSend.isEnabled = false }, onFinish = {
                mBinding().etSend.setText(resources.getString(R.string.send_vertify_code_repeat))
                mBinding().etSend.isEnabled = true
            })
        }
        mModel().resetPwdRes.observe(this) {
            ToastUtils.showShortToast("密码已重置，请用新密码登录")
            // Finishing returns to the screen that opened this one.
            finish()
        }
    }

    override fun titleInit() {
        initTitle(title = "忘记密码")
    }
}
