/*
 * Runs the entry login screen, which offers WeChat login or phone login. A WeChat tap goes ahead
 * only while the agreement checkbox is ticked, and then starts WeChat auth. The resulting code
 * comes back as a WechatAuthEvent on the "WECHAT_AUTH" bus key. It is stored in wechatCode and
 * sent to the view model's wechatLogin. When the model posts bindPhoneRes, that stored code is
 * handed to the bind-phone screen, so the event must arrive before that result.
 */
package cc.topop.oqishang.ui.login.view

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.WechatAuthEvent
import cc.topop.oqishang.bean.requestbean.LoginRequestBean
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils
import cc.topop.oqishang.databinding.ActivityGuideLoginBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.login.model.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class GuideLoginActivity(private val layoutId: Int = R.layout.activity_guide_login) : NewBaseVMActivity<LoginViewModel, ActivityGuideLoginBinding>() {
	override fun getLayoutId(): Int = layoutId

	/**
	 * Holds the code from the latest WECHAT_AUTH event; it stays empty until one arrives.
	 */
	var wechatCode = ""

	override fun initView() {
		initListener()
	}

	fun initListener() {
		setClickListeners()
	}

	fun setClickListeners() {
		with(mBinding()) {
			tvWechatLogin.setOnClickListener {
				if (!mBinding().loginAgree.isChecked) {
					ToastUtils.showShortToast(getString(R.string.please_check_privicy_policy))
					return@setOnClickListener
				}
				ThirdLoginUtils.wechatAuth()
			}
			tvPhoneLogin.setOnClickListener {
				DIntent.showMobilLoginAcitvity(this@GuideLoginActivity)
			}
		}
	}

	override fun titleInit() {
		initTitle(backIcon = R.mipmap.qds_icon_close)
	}

	override fun registerObserver() {
		LiveEventBus.get<WechatAuthEvent>("WECHAT_AUTH").observe(this@GuideLoginActivity) {
			wechatCode = it.code
			mModel().wechatLogin(LoginRequestBean(wechatCode))
		}
		// The bind-phone screen reuses wechatCode from the event above, not anything carried in
		// this result.
		mModel().bindPhoneRes.observe(this@GuideLoginActivity){
			openWxBindPhone()
		}

		mModel().loginRes.observe(this@GuideLoginActivity){
		}

	}

	private fun openWxBindPhone(){
		DIntent.openWxLoginBindPhoneActivity(this,wechatCode)
	}
}
