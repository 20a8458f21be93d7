/*
 * Loads the promoter figures on start and renders them in showIndex, which keeps usable_income for
 * the redeem button. Redeeming sends the whole usable income at once. On success a toast shows and
 * the figures are fetched again, which refreshes usableIncome.
 */
package cc.topop.oqishang.ui.mine.eggguest.view

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MachineGuestResponse
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.FragmentGachaGuestBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.eggguest.model.GachaGuestViewModel

/**
 * The promoter (偶皇推广员) page: total, yesterday's, customers and redeemed figures, the usable
 * income with its redeem button, and the share picture with the user's QR code.
 */
class GachaGuestActivity2 : NewBaseVMActivity<GachaGuestViewModel, FragmentGachaGuestBinding>() {

    /**
     * 0 until the first reply, so before data arrives the redeem button only shows a toast.
     */
    private var usableIncome = 0

    override fun getLayoutId(): Int = R.layout.fragment_gacha_guest

    override fun titleInit() {
        initTitle(title = "偶皇推广员")
    }

    override fun initView() {
        mBinding().ivShareToUse.setOnClickListener {
            // Zero or negative income shows a toast instead of sending a request.
            if (usableIncome > 0) mModel().redeem(usableIncome) else ToastUtils.showShortToast("暂无可用收益")
        }
        mModel().getShareIndex()
    }

    override fun registerObserver() {
        mModel().shareIndexRes.observe(this) { showIndex(it) }
        mModel().redeemRes.observe(this) {
            ToastUtils.showShortToast("提现申请已提交")
            mModel().getShareIndex()
        }
    }

    private fun showIndex(index: MachineGuestResponse) {
        usableIncome = index.usable_income
        mBinding().overviewNum.text = yuan(index.total_income)
        mBinding().lastDayNum.text = yuan(index.yesterday_income)
        // The customer count is a plain number, not money.
        mBinding().minekeNum.text = index.customer_count.toString()
        mBinding().rechargeApplyNum.text = yuan(index.redeem_amount)
        mBinding().tvUseNum.text = yuan(index.usable_income)
        LoadImageUtils.loadImage(mBinding().sharePicContent, index.share_image)
        LoadImageUtils.loadImage(mBinding().ivQrCode, index.qrcode)
    }

    /**
     * Money fields are whole cents shown with two decimals, e.g. 12345 becomes "123.45";
     * String.format uses the default locale, so the decimal mark can vary.
     */
    private fun yuan(cents: Int): String = String.format("%.2f", cents / 100.0)
}
