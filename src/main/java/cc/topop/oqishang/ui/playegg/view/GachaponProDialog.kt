/*
 * Shows probability text in a dialog built on the generic message layout. It sets the title, hides
 * the two-button pair, keeps a single confirm button, and inflates layout_gachapon_pro into the
 * guest container to display the text. pro is read only in initView, so setProText must be called
 * before that runs.
 */
package cc.topop.oqishang.ui.playegg.view

import android.graphics.Color
import android.view.LayoutInflater
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import kotlinx.android.synthetic.main.alert_dlg_msg_new2.*
import kotlinx.android.synthetic.main.layout_gachapon_pro.view.*

/**
 * Description: 扭蛋详情页里面的展示的概率公示弹窗
 */
class GachaponProDialog: BaseDialogFragment() {

    override fun initView() {
        tv_tip.text = "概率公示"
        oqs_double_right_confirm_btn_view.gone()
        oqs_double_left_cancel_btn_view.gone()

        // Tapping the dimmed root dismisses. The empty listener on the inner content keeps taps
        // there from reaching the root.
        con_dlg_root.setOnClickListener { dismiss() }

        // prevent click event pass through
        con_inner_content.setOnClickListener { }

        oqs_single_confirm_btn_view.apply {
            setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
            setText("确定")
            setOnClickListener { dismiss() }
        }


        // Clearing the container first keeps a repeated initView from stacking copies of the
        // inflated layout.
        egg_guest_layout.removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.layout_gachapon_pro, null).apply {
            egg_guest_layout.addView(this)

            proText.setTextColor(Color.WHITE)
            proText.text = pro
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var pro = ""

    // Returns this so the call can be chained before showing the dialog.
    fun setProText(pro: String): GachaponProDialog {
        this.pro = pro
        return this
    }

    override fun getLayout(): Int = R.layout.alert_dlg_msg_new2

}
