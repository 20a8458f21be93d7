/*
 * Takes a redeem code from the input and sends it through RedeemViewModel. On success it shows a
 * toast and clears the input, so the next code starts from an empty field.
 */
package cc.topop.oqishang.ui.mine.redeem

import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityRedeemBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity

/**
 * 兑换: the user types a redeem code and sends it; an empty code is not sent.
 */
class RedeemActivity : NewBaseVMActivity<RedeemViewModel, ActivityRedeemBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_redeem

    override fun titleInit() {
        initTitle(title = getString(R.string.redeem_title))
    }

    override fun initView() {
        mBinding().tips1.setText(R.string.redeem_input_tip)
        mBinding().oqsBtnGiftExchange.setText(getString(R.string.redeem_exchange))
        mBinding().oqsBtnGiftExchange.setOnClickListener {
            // Trimmed, so a code of only spaces counts as empty and is stopped with a toast before
            // any request.
            val code = mBinding().etRedeem.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShortToast(getString(R.string.redeem_input_empty))
                return@setOnClickListener
            }
            mModel().redeemCode(code)
        }
    }

    override fun registerObserver() {
        mModel().redeemSuccess.observe(this) {
            ToastUtils.showShortToast(getString(R.string.redeem_success))
            // Cleared only on success; after a failure the typed code stays for another try.
            mBinding().etRedeem.setText("")
        }
    }
}
