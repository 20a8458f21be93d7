/*
 * Runs the phone-number login screen, which requests an SMS code and then moves to code entry. A
 * text watcher keeps the clear icon and the send button in step with whether the trimmed input is
 * empty. A send tap needs the agreement checkbox ticked and checkPhoneNumber to pass before the
 * view model is asked for a code. When verifCodeRes fires, a toast is shown and the verify screen
 * opens with the number read again from the field.
 */
package cc.topop.oqishang.ui.login.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.common.ext.checkPhoneNumber
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityLoginMainBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.login.model.LoginViewModel
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class LoginMainActivity(private val layoutId: Int = R.layout.activity_login_main) :
	NewBaseVMActivity<LoginViewModel, ActivityLoginMainBinding>() {
	override fun getLayoutId(): Int = layoutId
	override fun initView() = with(mBinding()) {
		// The button starts disabled and is enabled only by the watcher once text is typed.
		tvSendVertifyCode.setTransEnable(false)
		tvSendVertifyCode.setOnClickListener {
			if (!mBinding().loginAgree.isChecked) {
				ToastUtils.showShortToast(getString(R.string.please_check_privicy_policy))
				return@setOnClickListener
			}
			val phoneNum = mBinding().etInputPhoneNumber.text?.toString()?.trim()
			if(checkPhoneNumber(phoneNum)){
				// Only the phone number is filled in; the request's other two fields are null.
				mModel().getMobileVerifyCode(BindPhoneNumRequestBean(phoneNum, null, null))
			}
		}
		//是否开启清空输入框文字按钮判断控制
		etInputPhoneNumber.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
			override fun afterTextChanged(s: Editable?) {
				// Input of "  " trims to empty, which hides the clear icon and disables the send
				// button.
				mBinding().clearImg.visibleOrGone(!TextUtils.isEmpty(s.toString().trim()))
				mBinding().tvSendVertifyCode.setTransEnable(
					!TextUtils.isEmpty(mBinding().etInputPhoneNumber.text.toString().trim())
				)
			}
		})
		clearImg.setOnClickListener {
			// Setting an empty text fires afterTextChanged, so the icon and button update through
			// the watcher.
			mBinding().etInputPhoneNumber.setText("")
		}
	}

	override fun registerObserver() {
		mModel().verifCodeRes.observe(this@LoginMainActivity){
			ToastUtils.showShortToast("验证码发送成功")
			// The number is read at result time, so an edit made after sending changes what is
			// passed on.
			val phoneNum = mBinding().etInputPhoneNumber.text?.toString()?.trim()
			DIntent.showVerifyCodeActivity(this@LoginMainActivity,phoneNum)
		}
	}

	override fun titleInit() {
		initTitle(rightTitle = "密码登录"){
			DIntent.showLoginActivity(this@LoginMainActivity)
		}
	}
}
