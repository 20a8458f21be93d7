package cc.topop.oqishang.ui.recharge.view

import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.Deposit
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityRechargeBinding
import cc.topop.oqishang.databinding.LayoutPopRechargeBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.main.model.PayViewModel
import cc.topop.oqishang.ui.recharge.model.RechargeViewModel
import cc.topop.oqishang.ui.recharge.view.adapter.RechargeAdapter
import account.AccountManager

/**
 * 充值: the user's balance and the amounts on offer. The chosen amount is paid through the channel
 * picked in the pay pop-up.
 */
class RechargeActivity : NewBaseVMActivity<RechargeViewModel, ActivityRechargeBinding>() {

    private val adapter = RechargeAdapter()
    private val payViewModel = PayViewModel(this)
    private var selected: Deposit? = null

    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun titleInit() {
        initTitle(title = getString(R.string.recharge_title))
    }

    override fun initView() {
        mBinding().mineRechargeCardLayout.visibility = android.view.View.GONE
        mBinding().tvPayPriceLabel.text = getString(R.string.recharge_select_amount)
        mBinding().tvCurrentMoney.text = ConvertUtil.convertPrice(AccountManager.getUser()?.gold ?: 0L)
        mBinding().recyDataContent.layoutManager = GridLayoutManager(this, 3)
        mBinding().recyDataContent.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> select(adapter.getItem(position)) }
        mBinding().oqsCommonPayView.setText(getString(R.string.recharge_pay))
        mBinding().oqsCommonPayView.setOnClickListener {
            if (selected == null) {
                ToastUtils.show(this, getString(R.string.recharge_select_amount))
            } else {
                showPayPop()
            }
        }
        mModel().getDeposits()
    }

    override fun registerObserver() {
        mModel().deposits.observe(this) {
            mBinding().tvRechargeTip.text = it.tip ?: ""
            adapter.setNewData(it.deposits)
            select(it.deposits.firstOrNull())
        }
        payViewModel.buyFaileRes.observe(this) { ToastUtils.show(this, it) }
        payViewModel.rechargeSuccessRes.observe(this) {
            ToastUtils.show(this, getString(R.string.recharge_success))
            finish()
        }
    }

    private fun select(deposit: Deposit?) {
        selected = deposit
        adapter.data.forEach { it.isSelected = it === deposit }
        adapter.notifyDataSetChanged()
    }

    /** The channels to pay with; paying sends the chosen amount through the one checked. */
    private fun showPayPop() {
        val dialog = Dialog(this)
        val popBinding = LayoutPopRechargeBinding.inflate(layoutInflater)
        popBinding.rechargePayList.setYiFanList(
            listOf(PayType.Wechat, PayType.Alibaba, PayType.UnaliPay).map {
                PayItemBean().apply { payName = it.payTypeDesc; payIcon = it.payTypeIcon }
            }
        )
        popBinding.ivClose.setOnClickListener { dialog.dismiss() }
        popBinding.tvPay.setText(getString(R.string.recharge_pay))
        popBinding.tvPay.setOnClickListener {
            val payType = popBinding.rechargePayList.checkedPayType ?: return@setOnClickListener
            dialog.dismiss()
            payViewModel.toRecharge(selected?.price ?: 0, payType)
        }
        dialog.setContentView(popBinding.root)
        dialog.show()
    }
}
