/*
 * Builds a bottom sheet for picking a product and a count. onCreate fills in the stock label and
 * the count limit, adds one tappable chip per product to flFluidLayout in list order, and
 * pre-selects the first product. select is the one place that changes the chosen product, and it
 * refreshes the chips, the cover, the price and the arrival label. The commit button reads
 * selected and the AddSubView's number and hands them to commitAction.
 */
package cc.topop.oqishang.ui.pop

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.LayoutShopBuySelectBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 商店直购的选购弹窗：选一款商品（流式排列的名称）和数量（AddSubView，最多到库存），价格随所选
 * 商品的状态显示（现货、预售的定金与尾款、全款预售）；点提交把所选商品和数量交给 commitAction。
 */
class ShopBuySelectPop(
    activity: Activity,
    val detail: EggDetailResponseBean,
    val commitAction: (product: EggDetailResponseBean.ProductsBean, count: Int) -> Unit,
) : BottomPopupView(activity) {

    lateinit var binding: LayoutShopBuySelectBinding

    /**
     * Only select sets this value. It stays null when products is null or empty, and then the
     * commit button does nothing.
     */
    var selected: EggDetailResponseBean.ProductsBean? = null
        private set

    override fun getImplLayoutId(): Int = R.layout.layout_shop_buy_select

    override fun onCreate() {
        super.onCreate()
        binding = LayoutShopBuySelectBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSelect.text = "选择款式"
        binding.tvBuyNumber.text = "购买数量"
        val residue = detail.machine?.residue_quantity
        binding.tvStock.text = "库存${residue ?: 0}"
        // When the stock is missing, the label shows 0 but no maximum is set on the count picker.
        residue?.let { binding.asvBuyNumber.setMax(it) }
        binding.oqsCommitBtn.setText("确定")
        detail.products?.forEach { product ->
            val chip = TextView(context)
            chip.text = product.name
            chip.setPadding(24, 12, 24, 12)
            chip.setOnClickListener { select(product) }
            binding.flFluidLayout.addView(chip, ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 0, 16, 16) })
        }
        // Pre-selecting the first product lets the commit work without a tap whenever any product
        // exists.
        detail.products?.firstOrNull()?.let { select(it) }
        binding.oqsCommitBtn.setOnClickListener {
            val product = selected ?: return@setOnClickListener
            commitAction(product, binding.asvBuyNumber.number)
            dismiss()
        }
    }

    private fun select(product: EggDetailResponseBean.ProductsBean) {
        selected = product
        // Chip i matches product i because the chips were added in list order; an index of -1 from
        // a null list clears every chip.
        val index = detail.products?.indexOf(product) ?: -1
        for (i in 0 until binding.flFluidLayout.childCount) {
            binding.flFluidLayout.getChildAt(i).isSelected = i == index
        }
        LoadImageUtils.loadImage(binding.ivCover, product.image)
        // A missing price is shown as 0.
        val price = ConvertUtil.convertPrice(product.price ?: 0)
        // Status 1 shows the deposit and the balance from getFillingMoney(1), and status 2 uses
        // the reserve-price layout. Any other status, null included, shows the plain price.
        when (product.status) {
            1 -> binding.tvPriceView.showPreorderAndFinalPrice(
                ConvertUtil.convertPrice(product.deposit), ConvertUtil.convertPrice(product.getFillingMoney(1))
            )
            2 -> binding.tvPriceView.setReservePrice(price)
            else -> binding.tvPriceView.setPrice(price)
        }
        // This label follows isNowProduct alone, regardless of status.
        binding.tvArrivalTime.text = if (product.isNowProduct) "现货" else "预售"
    }
}
