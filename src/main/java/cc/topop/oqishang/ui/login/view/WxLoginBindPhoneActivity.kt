/*
 * Reads the WeChat code from the intent, then runs the same SMS code and countdown flow as the
 * reset screen but commits through wechatLoginBindPhone. On success, LoginViewModel stores the
 * user and posts loginRes; this activity observes only verifCodeRes.
 */
package cc.topop.oqishang.ui.login.view

import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.bean.requestbean.WxLoginBindPhoneRequestBean
import cc.topop.oqishang.common.ext.checkPhoneNumber
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.LayoutWxloginBindPhoneBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.login.model.LoginViewModel

/**
 * Desc:微信登录后绑定手机号。The WeChat code comes in the "code" extra; the number and its SMS code
 * are sent with it, and the answer logs the user in.
 */
class WxLoginBindPhoneActivity : NewBaseVMActivity<LoginViewModel, LayoutWxloginBindPhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_wxlogin_bind_phone

    private var wechatCode = ""

    override fun initView() {
        // With no extra, the code stays empty and is still put into the bind request.
        wechatCode = intent.getStringExtra("code") ?: ""
        mBinding().tips1.text = "为了您的账号安全，请绑定手机号"
        mBinding().tvCommit.setText("绑定并登录")
        // The code request carries only the number; its other two fields are null.
        mBinding().etSend.setOnClickListener {
            val phoneNum = mBinding().etPhoneNum.text?.toString()?.trim()
            if (checkPhoneNumber(phoneNum)) {
                mModel().getMobileVerifyCode(BindPhoneNumRequestBean(phoneNum, null, null))
            }
        }
        mBinding().tvCommit.setOnClickListener {
            val phoneNum = mBinding().etPhoneNum.text?.toString()?.trim()
            val verifyCode = mBinding().etVertify.text?.toString()?.trim()
            // A bad number stops the commit; checkPhoneNumber decides what counts as bad.
            if (!checkPhoneNumber(phoneNum)) return@setOnClickListener
            if (verifyCode.isNullOrBlank()) {
                ToastUtils.showShortToast("请输入验证码")
                return@setOnClickListener
            }
            // The SMS code is only checked for being non-blank before it is sent.
            mModel().wechatLoginBindPhone(WxLoginBindPhoneRequestBean(wechatCode, phoneNum, verifyCode))
        }
    }

    override fun registerObserver() {
        mModel().verifCodeRes.observe(this) {
            ToastUtils.showShortToast(resources.getString(R.string.vertify_already_send))
            // The button stays disabled for the 60 ticks and is enabled again in onFinish;
            // cancelling lifecycleScope ends the countdown with the activity.
            GlobalUtils.countDownCoroutine(60, scope = lifecycleScope, onTick = {
                mBinding().etSend.text = resources.getString(R.string.send_vertify_code_repeat) + "(" + it + ")"
            }, onStart = { mBinding().etSend.isEnabled = false }, onFinish = {
                mBinding().etSend.text = resources.getString(R.string.send_vertify_code_repeat)
                mBinding().etSend.isEnabled = true
            })
        }
    }

    override fun titleInit() {
        initTitle(title = "绑定手机号")
    }
}
