package cc.topop.oqishang.ui.playegg.view.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.MachinePayData
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import paydialog.MachinePaySelectInfo
import paydialog.PlayConfirmBtnClickListener

/**
 * The pay dialog of a machine play: the price of the draws (payCount of them), the best coupon
 * the user has for them when the machine takes coupons, and the ways to pay that the machine
 * takes (the balance when it lists none). Confirm closes it and hands the choice to the listener;
 * the close button and the dimmed area around it cancel.
 */
class PlayEggDlgFragment2 : BaseDialogFragment() {

    private var payData: MachinePayData? = null
    private var confirmListener: PlayConfirmBtnClickListener? = null

    fun setPayData(data: MachinePayData): PlayEggDlgFragment2 {
        payData = data
        return this
    }

    fun setDismissListener(listener: OnDismissListener): PlayEggDlgFragment2 {
        setOnDismissListener(listener)
        return this
    }

    fun setOnPlayConfirmBtnClickListener(listener: PlayConfirmBtnClickListener): PlayEggDlgFragment2 {
        confirmListener = listener
        return this
    }

    fun show(activity: FragmentActivity) {
        showDialogFragment(activity)
    }

    override fun getLayout(): Int = R.layout.dialog_play_egg2

    override fun initView() {
        val data = payData ?: return dismissAllowingStateLoss()
        val count = data.payCount
        val coupon = if (data.allowCouponType.isAllowUseCoupon) data.mCouponValidList?.getBestCoupon(count) else null
        mContentView.fbi<TextView>(R.id.tv_play_egg_price).text = "${count}次  ¥" + ConvertUtil.convertPrice(data.unitPrice * count)
        mContentView.fbi<TextView>(R.id.tv_play_egg_coupon).text = when {
            !data.allowCouponType.isAllowUseCoupon -> getString(R.string.cannot_use_coupon)
            coupon == null -> "暂无可用"
            else -> coupon.title
        }
        val payTypes = (data.support_pay_channels ?: listOf(PayType.Balance.channel)).mapNotNull { PayType.buildPayType(it) }
        val group = mContentView.fbi<RadioGroup>(R.id.rg_play_egg_pay)
        payTypes.forEach { type -> group.addView(RadioButton(context).apply { id = View.generateViewId(); text = type.payTypeDesc }) }
        group.check(group.getChildAt(0).id)
        mContentView.fbi<View>(R.id.tv_play_egg_confirm).setOnClickListener {
            val payType = payTypes[group.indexOfChild(group.findViewById(group.checkedRadioButtonId))]
            dismissAllowingStateLoss()
            confirmListener?.onConfirmBtnClick(MachinePaySelectInfo(count, payType, coupon?.id), this)
        }
        mContentView.fbi<View>(R.id.ll_play_egg_content).setOnClickListener { }
        listOf(mContentView, mContentView.fbi<View>(R.id.tv_play_egg_close)).forEach { view ->
            view.setOnClickListener {
                dismissAllowingStateLoss()
                confirmListener?.onCancel()
            }
        }
    }
}
