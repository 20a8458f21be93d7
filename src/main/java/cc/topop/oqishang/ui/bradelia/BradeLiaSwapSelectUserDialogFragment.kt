/*
 * Takes its two products, type and cabinet id through chained setters that return this, so a
 * caller sets them all before showing the dialog. initView fills the views from those fields once
 * and wires the send button to the presenter. The presenter answers through the
 * IFleaMarketSwapView overrides: onBradeLiaSwapSuccess opens the result dialog and closes this
 * one, and showError shows a toast. A value set after initView has run is not shown, because
 * nothing here redraws the views.
 */
package cc.topop.oqishang.ui.bradelia

import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.SwapMachineProduct
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.ui.base.view.fragment.core.BaseBottomDialogFragment
import cc.topop.oqishang.ui.eggcabinet.presenter.BradeLiaSwapPresenter

import contract.IFleaMarketSwapPresenter
import contract.IFleaMarketSwapView

import model.FleaMarketSwapModel

/**
 * The swap's last step: the toy to swap out beside the product to swap in, and the button that
 * sends the swap. On success the result dialog shows the product swapped in; it takes over this
 * dialog's completion listener.
 */
class BradeLiaSwapSelectUserDialogFragment : BaseBottomDialogFragment(), IFleaMarketSwapView {
    /**
     * The presenter is given this dialog as its view, so its answers come back to
     * onBradeLiaSwapSuccess and showError below.
     */
    private val mPresenter: IFleaMarketSwapPresenter = BradeLiaSwapPresenter(this, FleaMarketSwapModel())
    private var swapInProduct: SwapMachineProduct? = null
    private var swapOutProduct: SwapMachineProduct? = null
    private var cabinetId: Long? = null
    /**
     * Starts at 1 and is passed unchanged as the last argument of swapBradeLia; only setType
     * changes it.
     */
    private var type = 1

    fun setType(type: Int): BradeLiaSwapSelectUserDialogFragment {
        this.type = type
        return this
    }

    fun setSwapMachineProducts(swapIn: SwapMachineProduct?, swapOut: SwapMachineProduct?): BradeLiaSwapSelectUserDialogFragment {
        swapInProduct = swapIn
        swapOutProduct = swapOut
        return this
    }

    /** When set, the swap is with the listing of the swapped-in product's own cabinet entry. */
    fun setCabinetId(cabinetId: Long?): BradeLiaSwapSelectUserDialogFragment {
        // The send uses only whether this is null, never the id itself. When it is non-null, the
        // send passes the swapped-in product's own cabinet_id instead of null.
        this.cabinetId = cabinetId
        return this
    }

    /**
     * Three quarters of the screen height; for example, a 1600-pixel screen gives a 1200-pixel
     * dialog.
     */
    override fun getWindowHeight(): Int = (DensityUtil.getScreenH(context) * 0.75).toInt()

    override fun initView() {
        // The views read the products as they are at this moment, and a product that was never set
        // leaves a null name.
        mContentView.findViewById<TextView>(R.id.tv_swap_in_name).text = swapInProduct?.product_name
        LoadImageUtils.loadImage(mContentView.findViewById<ImageView>(R.id.iv_swap_in), swapInProduct?.image)
        mContentView.findViewById<TextView>(R.id.tv_swap_out_name).text = swapOutProduct?.product_name
        LoadImageUtils.loadImage(mContentView.findViewById<ImageView>(R.id.iv_swap_out), swapOutProduct?.image)
        mContentView.findViewById<ImageView>(R.id.iv_bradelia_close).setOnClickListener { dismissAllowingStateLoss() }
        mContentView.findViewById<TextView>(R.id.tv_swap_send).setOnClickListener {
            // The arguments are the swapped-in product id, its cabinet entry only when
            // setCabinetId was given a non-null id, the swapped-out product's cabinet entry, and
            // type.
            mPresenter.swapBradeLia(
                swapInProduct?.product_id,
                if (cabinetId != null) swapInProduct?.cabinet_id else null,
                swapOutProduct?.cabinet_id,
                type
            )
        }
    }

    override fun onBradeLiaSwapSuccess() {
        // The result dialog receives this dialog's completion listener, so that listener moves
        // over to the result dialog before this one closes.
        BradeLiaSwapResultDialogFragment()
            .setSwapMachineProduct(swapInProduct)
            .setOnDialogCompleteOptionListener(mOnDialogCompleteOptionListener)
            .showBottomDialogFragment(activity)
        // State loss is allowed because a network callback can arrive after the activity has saved
        // its state.
        dismissAllowingStateLoss()
    }

    override fun showError(msg: String) {
        ToastUtils.showShortToast(msg)
    }

    override val layout: Int
        get() = R.layout.dialog_fragment_bradelia_swap_select_user
}
