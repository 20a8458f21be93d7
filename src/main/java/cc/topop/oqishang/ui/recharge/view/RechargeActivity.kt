package cc.topop.oqishang.ui.recharge.view

import android.app.Dialog
import android.inputmethodservice.Keyboard
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.Deposit
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.SystemUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityRechargeBinding
import cc.topop.oqishang.databinding.LayoutPopRechargeBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.main.model.PayViewModel
import cc.topop.oqishang.ui.recharge.model.RechargeViewModel
import cc.topop.oqishang.ui.recharge.view.adapter.RechargeAdapter2
import cc.topop.oqishang.ui.widget.gachakeybord.GachaKeyBoard
import account.AccountManager

/**
 * 充值: the user's balance and the amounts on offer. The row with a customPriceDesc takes an amount
 * of the user's own (in yuan) through the app's number keyboard. The chosen amount is paid through
 * the channel picked in the pay pop-up.
 */
class RechargeActivity : NewBaseVMActivity<RechargeViewModel, ActivityRechargeBinding>() {

    private lateinit var keyBoard: GachaKeyBoard
    private lateinit var adapter: RechargeAdapter2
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
        keyBoard = GachaKeyBoard(
            this, mBinding().layoutKeyBoard, R.layout.item_key_board, R.id.kv_key_board,
            mBinding().rechargeRoot, mBinding().rechargeScroll
        )
        keyBoard.setOnKeyClickListener(object : GachaKeyBoard.OnGachaKeyClickListener {
            override fun onKeyClick(keyCode: Int, text: String) {
                if (keyCode == Keyboard.KEYCODE_DONE) keyBoard.hideKeyboard()
            }
        })
        adapter = RechargeAdapter2(keyBoard)
        adapter.keyboardListener = object : RechargeAdapter2.KeyboardListener {
            override fun onKeyboardOpen() {
                adapter.customPriceEditText?.let { keyBoard.putEditText(it) }
                select(adapter.data.firstOrNull { it.customPriceDesc.isNotBlank() })
            }
        }
        mBinding().recyDataContent.layoutManager = GridLayoutManager(this, 3)
        mBinding().recyDataContent.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            keyBoard.hideKeyboard()
            select(adapter.getItem(position))
        }
        mBinding().oqsCommonPayView.setText(getString(R.string.recharge_pay))
        mBinding().oqsCommonPayView.setOnClickListener {
            if (amount() <= 0) {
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
            select(it.deposits.firstOrNull { d -> d.customPriceDesc.isBlank() })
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
        // With a payload each row is bound again in its own views, so the custom field that the
        // keyboard types into stays the adapter's customPriceEditText.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "selected")
    }

    /** In cents: the chosen row's price, or for the custom row the yuan typed into it. */
    private fun amount(): Int {
        val deposit = selected ?: return 0
        if (deposit.customPriceDesc.isBlank()) return deposit.price
        val yuan = adapter.customPriceEditText?.text?.toString()?.toBigDecimalOrNull() ?: return 0
        return yuan.movePointRight(2).toInt()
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
            payViewModel.toRecharge(amount(), payType)
        }
        dialog.setContentView(popBinding.root)
        dialog.show()
        // The content is as wide as its window: the window takes the screen's width.
        dialog.window?.setLayout(SystemUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
