package cc.topop.oqishang.ui.playegg.view.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.MachinePayData
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import cc.topop.oqishang.ui.playegg.view.widget.MachinePayView2
import paydialog.MachinePaySelectInfo
import paydialog.PlayConfirmBtnClickListener
import pay.PayListener
import pay.PayRequest
import java.lang.ref.WeakReference

/**
 * The pay dialog of a machine play: the machine's pay panel (MachinePayView2: draw count, best
 * coupon and the coupon picker, the agreement, the ways to pay), starting at payCount draws. The
 * panel's commit closes it and hands the choice to the listener; the close button and the dimmed
 * area around it cancel.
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
        data.mFragmentWeakReference = WeakReference(this)
        val payView = mContentView.fbi<MachinePayView2>(R.id.machine_pay_view)
        payView.mListener = object : PayListener {
            override fun onPay(request: PayRequest) {
                dismissAllowingStateLoss()
                confirmListener?.onConfirmBtnClick(
                    MachinePaySelectInfo(request.count, request.paySourceType, request.couponId),
                    this@PlayEggDlgFragment2
                )
            }
        }
        payView.setData(data)
        mContentView.fbi<View>(R.id.ll_play_egg_content).setOnClickListener { }
        listOf(mContentView, mContentView.fbi<View>(R.id.tv_play_egg_close)).forEach { view ->
            view.setOnClickListener {
                dismissAllowingStateLoss()
                confirmListener?.onCancel()
            }
        }
    }

    /** The coupon picker that the panel opened answers here. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContentView.fbi<MachinePayView2>(R.id.machine_pay_view).handleCouponResult(requestCode, resultCode, data)
    }
}
