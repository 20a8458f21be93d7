/*
 * Shows one BradeLiaProduct as a centered, full-width dialog with its image and name. initView
 * reads product and clickListener once, so both are set before the dialog is shown. The cancel
 * button passes its click to clickListener and then closes the dialog.
 */
package cc.topop.oqishang.ui.noob.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.BradeLiaProduct
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

class BradeLiaToysDialogFragment : BaseDialogFragment() {
    var product: BradeLiaProduct? = null

    var clickListener: View.OnClickListener? = null

    override fun initView() {
        val ivContent = mContentView.findViewById<ImageView>(com.qidianluck.R.id.iv_content)
        val tvCaption = mContentView.findViewById<TextView>(com.qidianluck.R.id.tv_caption)
        val tvCancel = mContentView.findViewById<TextView>(R.id.tv_go_cancel)
        tvCancel?.setOnClickListener {
            clickListener?.onClick(it)
            // Dismissing with state loss allowed avoids the exception thrown once the host has
            // saved its instance state.
            dismissAllowingStateLoss()
        }
        tvCaption?.text = product?.product_name
        LoadImageUtils.loadImage(ivContent, product?.image)
    }

    override fun getLayout(): Int = R.layout.fragment_dialog_bradelia_toys
    override fun isShowStatusBar(): Boolean = false

    override fun onStart() {
        super.onStart()
        // The window attributes are applied in onStart, after the dialog's window exists,
        // stretching it to screen width with content height.
        dialog?.window!!.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
            attributes.windowAnimations = R.style.BottomDialog
            setGravity(Gravity.CENTER)
        }
    }
}
