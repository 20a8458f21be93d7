/*
 * Lists, in a three-column grid, the products the user can offer in exchange for a wanted product.
 * initView creates the presenter, binds the wanted product and asks for the list, by the product's
 * cabinet or by its product id. The presenter answers through onBradeLiaSwapOutCabinetSuccess,
 * which shows either the empty view or the list. Tapping an item opens the user-selection dialog
 * with both products, the type and the cabinet id. That dialog is given a listener that passes
 * completion up to this dialog's own listener and then dismisses this dialog, so finishing the
 * next step closes both.
 */
package cc.topop.oqishang.ui.bradelia

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.SwapMachineListResponse
import cc.topop.oqishang.bean.responsebean.SwapMachineProduct
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.base.view.fragment.core.BaseBottomDialogFragment
import cc.topop.oqishang.ui.eggcabinet.presenter.BradeLiaSwapPresenter
import cc.topop.oqishang.ui.bradelia.adapter.BradeLiaTopicMachineAdapter2 as BradeLiaTopicMachineAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView

import com.chad.library.adapter.base.BaseQuickAdapter

import contract.IFleaMarketSwapPresenter
import contract.IFleaMarketSwapView

import model.FleaMarketSwapModel

import listener.OnDialogCompleteOptionListener

class BradeLiaSwapSelectProductDialogFragment :
    BaseBottomDialogFragment(),
    IFleaMarketSwapView {
    /**
     * Assigned only in initView. Touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: IFleaMarketSwapPresenter
    private var swapMachineProduct: SwapMachineProduct? = null
    /**
     * In initView only its nullness is checked. The request then uses the product's own
     * cabinet_id, and this value itself is only passed on to the next dialog.
     */
    private var cabinetId: Long? = null

    private var emptyView: DefaultEmptyView? = null
    private val adapter: BradeLiaTopicMachineAdapter = BradeLiaTopicMachineAdapter()
    /**
     * Starts at 1 and is passed unchanged to both the presenter request and the next dialog.
     */
    private var type = 1

    /**
     * Holds the fragment strongly. When the next dialog completes, it calls this fragment's
     * listener, if one is set, and then dismisses this fragment.
     */
    class CompleteOptionListener(private val fragment: BradeLiaSwapSelectProductDialogFragment) :
        OnDialogCompleteOptionListener {
        override fun onComplete() {
            if (fragment.mOnDialogCompleteOptionListener != null) {
                fragment.mOnDialogCompleteOptionListener!!.onComplete()
            }
            TLog.d("mOnDialogCompleteOptionListener", "mOnDialogCompleteOptionListener -> product")
            fragment.dismissAllowingStateLoss()
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int,
    ) {
        // Only taps on the container view act. Because of the type check, a position that yields
        // no SwapMachineProduct does nothing.
        if (view.id == com.qidianluck.R.id.container) {
            val desUserMachine = this.adapter.getItem(position)
            if (desUserMachine is SwapMachineProduct) {
                BradeLiaSwapSelectUserDialogFragment()
                    .setType(type)
                    .apply {
                        // Inside apply, this is the new dialog, so the qualified this is needed to
                        // pass the product-selection fragment.
                        setOnDialogCompleteOptionListener(CompleteOptionListener(this@BradeLiaSwapSelectProductDialogFragment))
                    }
                    .setSwapMachineProducts(swapMachineProduct, desUserMachine)
                    .setCabinetId(cabinetId)
                    .showBottomDialogFragment(activity as BaseActivity)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Unlike the result dialog's setter, this one takes only a non-null product.
     */
    fun setSwapMachineProduct(mSwapMachineProduct: SwapMachineProduct): BradeLiaSwapSelectProductDialogFragment {
        swapMachineProduct = mSwapMachineProduct
        return this
    }

    fun setCabinetId(cabinetId: Long?): BradeLiaSwapSelectProductDialogFragment {
        this.cabinetId = cabinetId
        return this
    }

    fun setType(type: Int): BradeLiaSwapSelectProductDialogFragment {
        this.type = type
        return this
    }

    /**
     * Uses 75% of the screen height, truncated toward zero.
     */
    override fun getWindowHeight(): Int {
        return (DensityUtil.getScreenH(context) * 0.75).toInt()
    }

    override fun initView() {
        mPresenter = BradeLiaSwapPresenter(this, FleaMarketSwapModel())
        emptyView =
            mContentView.findViewById<DefaultEmptyView>(com.qidianluck.R.id.empty_view)

        val ivClose =
            mContentView.findViewById<ImageView>(R.id.iv_bradelia_close)
        val tvProductName =
            mContentView.findViewById<TextView>(com.qidianluck.R.id.tv_product_name)
        val ivWantSwapIn =
            mContentView.findViewById<ImageView>(R.id.iv_want_swap_in)
        val rvData = mContentView.findViewById<RecyclerView>(com.qidianluck.R.id.rv_data)

        // 设置空状态信息
        emptyView?.showText("“这里没有可交换出去的扭蛋哟”")
        emptyView?.setImageViewSize(
            resources.getDimension(R.dimen.px_144).toInt(),
            resources.getDimension(R.dimen.px_160).toInt(),
            resources.getDimension(R.dimen.gacha_font_title_1),
        )

        // Three columns, with white separators of the medium interval size, including a line above
        // the first row.
        rvData?.layoutManager = GridLayoutManager(context, 3)
        rvData?.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.oqs_color_white))
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setDrawFirstTopLine(true)
                .build(),
        )
        rvData?.adapter = adapter

        tvProductName?.text = swapMachineProduct?.product_name
        LoadImageUtils.loadImage(ivWantSwapIn, swapMachineProduct?.image)

        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        ivClose?.setOnClickListener { view -> onCloseClick(view) }
        // No request is made unless there is a product with a numeric product_id. If cabinetId is
        // set, the request uses the product's cabinet_id: cabinetId 5 and cabinet_id 12 give
        // (null, 12, type), and a null cabinet_id sends nothing. If cabinetId is null, product_id
        // 30 gives (30, null, type).
        if (swapMachineProduct != null) {
            if (swapMachineProduct!!.product_id?.toLong() != null) {
                if (cabinetId != null) {
                    if (swapMachineProduct != null) {
                        (swapMachineProduct?.cabinet_id?.toLong())?.let {
                            mPresenter.getBradeLiaSwapOutCabinet(
                                null,
                                it,
                                type,
                            )
                        }
                    }
                } else {
                    mPresenter.getBradeLiaSwapOutCabinet(
                        swapMachineProduct!!.product_id?.toLong(),
                        null,
                        type,
                    )
                }
            }
        }
    }

    override fun onBradeLiaSwapOutCabinetSuccess(mSwapMachineListResponse: SwapMachineListResponse) {
        super.onBradeLiaSwapOutCabinetSuccess(mSwapMachineListResponse)
        // A null or empty list shows the empty view and leaves the adapter's current data in
        // place. Otherwise the empty view is hidden and the adapter's data is replaced.
        if (mSwapMachineListResponse.products == null || mSwapMachineListResponse.products!!.size < 1) {
            emptyView?.visibility = View.VISIBLE
            return
        }
        emptyView?.visibility = View.GONE
        adapter.setNewData(mSwapMachineListResponse.products)
    }

    override val layout: Int
        get() = R.layout.dialog_fragment_bradelia_swap_select_product

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
