/*
 * Shows the current account and, once the user confirms in a TipsPop, asks SettingViewModel to
 * delete it. The answer on deleteAccountRes shows a toast and closes the screen.
 */
package cc.topop.oqishang.ui.mine.setting.view

import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityDeleteAccountBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel
import cc.topop.oqishang.ui.pop.TipsPop

/** Deletes the account after a confirmation; the user is logged out and the screen closes. */
class DeleteAccountActivity : NewBaseVMActivity<SettingViewModel, ActivityDeleteAccountBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_delete_account

    override fun titleInit() {
        initTitle(title = "注销账号")
    }

    override fun initView() {
        // With no saved user, the account line keeps its layout text.
        AccountManager.getUser()?.let {
            mBinding().tvAccountInfo.text = "当前账号：${it.nickname}（ID ${it.id}）"
        }
        mBinding().tvDelete.setOnClickListener {
            // The request goes out only from the pop's confirm callback, so dismissing the pop
            // sends nothing.
            TipsPop(this, centerMsg = "注销后账号将无法恢复，确定要注销吗？", confirmLis = {
                mModel().deleteAccount()
            }).showOqsPop()
        }
    }

    override fun registerObserver() {
        mModel().deleteAccountRes.observe(this) {
            ToastUtils.showShortToast("账号已注销")
            finish()
        }
    }
}
