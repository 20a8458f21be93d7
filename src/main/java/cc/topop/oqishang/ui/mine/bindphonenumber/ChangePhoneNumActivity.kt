/*
 * Screen for changing the bound mobile number with an SMS verification code, backed by
 * SettingViewModel. Once the account data arrives, the current number is shown and the password
 * row is hidden. Sending a code first checks the number on the device, and the view model's
 * verifCodeRes then starts a 60-step countdown on the send button. Submitting posts the new number
 * and the code, and modifyPhoneRes closes the screen.
 */
package cc.topop.oqishang.ui.mine.bindphonenumber

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.PhoneUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityBindPhoneBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel
import account.AccountManager

/**
 * <pre>
 * desc   :修改手机号
 * </pre>
 */
class ChangePhoneNumActivity(private val layoutId: Int = R.layout.activity_bind_phone) :
        NewBaseVMActivity<SettingViewModel, ActivityBindPhoneBinding>() {

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor
     * for the system to call, which leaves layoutId at activity_bind_phone.
     */
    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        AccountManager.getUserLiveData().observe(this, Observer {
            if (it != null) {
                mBinding()?.tvCurrentMobileNumberTip?.visible()
                mBinding()?.tvCurrentMobileNumber?.visible()
                mBinding()?.tvCurrentMobileNumber?.text = it.mobile
                mBinding()?.tvPwd?.gone()
                mBinding()?.etPassword?.gone()
            }
        })

        mBinding()?.tvCommit?.run {
            // Submit starts disabled, and the two text watchers below turn it on only while
            // isInputValid holds.
            setTransEnable(false)
            setOnClickListener {
                //提交
                val phoneNum = mBinding()?.etPhoneNumber?.text.toString().trim()
                val verityCode = mBinding()?.etVertify?.text.toString().trim()
                // The third field is null, so only the new number and the code are sent.
                mModel().modifyPhoneNum(BindPhoneNumRequestBean(phoneNum, verityCode, null))
            }
        }
        mBinding()?.etPhoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding()?.tvCommit?.setTransEnable(isInputValid())
            }

        })
        mBinding()?.etVertify?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding()?.tvCommit?.setTransEnable(isInputValid())
            }
        })
        //发送验证码
        mBinding()?.etSend?.setOnClickListener {
            //点击了发送验证码，先检查手机号是否符合规范
            val phoneNum = mBinding()?.etPhoneNumber?.text.toString().trim()
            // An invalid number shows a toast and sends no request, so verifCodeRes is not
            // triggered and the countdown does not start.
            if (PhoneUtils.judgePhoneNumber(phoneNum))
                mModel().getMobileVerifyCode(BindPhoneNumRequestBean(phoneNum, null, null))
            else ToastUtils.show(this.applicationContext, applicationContext.resources.getString(R.string.no_valide_num))
        }
    }

    override fun registerObserver() {
        mModel().verifCodeRes.observe(this, Observer {
            //开始倒计时60s
            startCountdown()
        })
        // On success the activity finishes, which returns the user to the previous screen.
        mModel().modifyPhoneRes.observe(this, Observer {
            //修改手机号成功
            ToastUtils.showShortToast("修改手机号成功")
            finish()
        })
    }

    override fun titleInit() {
        initTitle(title = "修改手机")
    }

    private fun startCountdown() {
        // The send button is disabled at the start, shows the repeat-send label with the current
        // count on each tick, and is enabled again with the plain label when the count ends.
        GlobalUtils.countDownCoroutine(60, scope = lifecycleScope, onTick = {
            mBinding()?.etSend?.setText(resources.getString(R.string.send_vertify_code_repeat) + "(" + it + ")")
        }, onStart = { mBinding()?.etSend?.setTransEnable(false) }, onFinish = {
            mBinding()?.etSend?.setText(resources.getString(R.string.send_vertify_code_repeat))
            mBinding()?.etSend?.setTransEnable(true)
        })
    }

    /**
     * Checks the raw, untrimmed text of both fields, while submission trims them.
     */
    fun isInputValid(): Boolean {
        return !TextUtils.isEmpty(mBinding()?.etPhoneNumber?.text.toString()) && !TextUtils.isEmpty(mBinding()?.etVertify?.text.toString())
    }
}
