/*
 * Edits the nickname. The field starts with the saved user's nickname, and Save sends the trimmed
 * text through SettingViewModel. The answer on nicknameRes shows a toast and closes the screen.
 */
package cc.topop.oqishang.ui.mine.setting.view

import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityChangeNameBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel

/** Changes the nickname; back to the profile once the server took it. */
class ChangeNameActivity : NewBaseVMActivity<SettingViewModel, ActivityChangeNameBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_change_name

    override fun titleInit() {
        initTitle(title = "修改昵称")
    }

    override fun initView() {
        // With no saved user, the field starts empty.
        mBinding().etNickname.setText(AccountManager.getUser()?.nickname)
        mBinding().tvSave.setOnClickListener {
            val name = mBinding().etNickname.text.toString().trim()
            // A name of only spaces trims to empty and is refused before any request.
            if (name.isEmpty()) {
                ToastUtils.showShortToast("昵称不能为空")
                return@setOnClickListener
            }
            mModel().changeNickname(name)
        }
    }

    override fun registerObserver() {
        mModel().nicknameRes.observe(this) {
            ToastUtils.showShortToast("修改成功")
            finish()
        }
    }
}
