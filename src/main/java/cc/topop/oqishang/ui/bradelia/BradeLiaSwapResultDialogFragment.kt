/*
 * Shows the product a swap produced, with its name and image, in a bottom dialog that fills three
 * quarters of the screen. The caller hands the product in through the chained setter, and initView
 * reads it when it binds the views. Go-to-cabinet and confirm both notify the completion listener
 * held by the base dialog and then dismiss. Close only dismisses.
 */
package cc.topop.oqishang.ui.bradelia

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.SwapMachineProduct
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.ui.base.view.fragment.core.BaseBottomDialogFragment

class BradeLiaSwapResultDialogFragment : BaseBottomDialogFragment() {
    private var swapMachineProduct: SwapMachineProduct? = null

    private fun onCloseClick(view: View?) {
        // The completion listener is not called here, so any work the caller runs on completion is
        // skipped when the user closes.
        dismissAllowingStateLoss()
    }

    private fun onGoCabinetClick(view: View?) {
        // The cabinet screen is started before the listener fires and the dialog is dismissed, and
        // requireContext throws if the fragment is no longer attached.
        DIntent.showEggCabinetActivity(requireContext())
        if (mOnDialogCompleteOptionListener != null) {
            mOnDialogCompleteOptionListener!!.onComplete()
        }
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View?) {
        if (mOnDialogCompleteOptionListener != null) {
            mOnDialogCompleteOptionListener!!.onComplete()
        }
        TLog.d("mOnDialogCompleteOptionListener", "mOnDialogCompleteOptionListener -> result")
        dismissAllowingStateLoss()
    }

    /**
     * Returns this so calls can chain. A null product is allowed and leaves the title and image
     * bound to null.
     */
    fun setSwapMachineProduct(mSwapMachineProduct: SwapMachineProduct?): BradeLiaSwapResultDialogFragment {
        swapMachineProduct = mSwapMachineProduct
        return this
    }

    override fun getWindowHeight(): Int {
        // Uses 75% of the screen height, truncated. For example, a 2000 px screen gives 1500 px.
        return (DensityUtil.getScreenH(context) * 0.75).toInt()
    }

    override fun initView() {
        val tvProductName =
            mContentView.findViewById<TextView>(
                com.qidianluck.R.id.tv_product_title,
            )
        val ivContent =
            mContentView.findViewById<ImageView>(com.qidianluck.R.id.iv_content)
        val goCabinetBtn =
            mContentView.findViewById<TextView>(R.id.oqs_btn_go_cabinet)
        val okBtn =
            mContentView.findViewById<TextView>(R.id.gv_ok)
        val ivClose =
            mContentView.findViewById<ImageView>(R.id.iv_bradelia_close)
        // The safe calls skip any view the layout lacks, and a null product passes null to the
        // text and the image loader.
        tvProductName?.setText(swapMachineProduct?.product_name)
        LoadImageUtils.loadImage(ivContent, swapMachineProduct?.image)
        ivClose?.setOnClickListener { view -> onCloseClick(view) }
        goCabinetBtn?.setOnClickListener { view -> onGoCabinetClick(view) }
        okBtn?.setOnClickListener { view -> onConfirmClick(view) }
        // swallow clicks on the content area
        mContentView?.setOnClickListener { view -> }
    }

    override val layout: Int
        get() = R.layout.dialog_fragment_market_swap_result

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
