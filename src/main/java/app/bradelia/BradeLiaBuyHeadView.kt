/*
 * A header card for a product detail screen: it inflates its layout into itself, and setData fills
 * the product image, name, price, stamp count and favourite state. The click handlers are wired
 * once in init but read the stored detailInfo only when clicked, so setData can be called again to
 * refresh the same view. Like taps and image taps are only reported to the two optional listeners;
 * the view never changes its own like state.
 */
package app.bradelia

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailInfo
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProduct
import cc.topop.oqishang.common.ext.viewExt.setLeftMarginCon
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.ItemBradeLiaBuyHead2Binding


class BradeLiaBuyHeadView(context: Context) : FrameLayout(context) {
    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's only child and no
     * addView call is needed.
     */
    private val binding = ItemBradeLiaBuyHead2Binding.inflate(LayoutInflater.from(context), this, true)
    var mListener: LikeListener? = null
    var mClickListener: ContentClickListener? = null

    interface LikeListener {
        fun onLikeChanged(isLiked: Boolean)
    }

    interface ContentClickListener {
        fun onContentClick(product: BradeLiaMachineProduct?)
    }

    init {
        binding.conCenterContainer.setOnClickListener { detailInfo?.product?.source_name?.let { it.trim() } }
        binding.imgbg.visibleOrInvisible(ThemeUtils.isDarkMode())
        binding.likeLayout.root.setOnClickListener {
            // This is the selection state as last set by setData, not a toggled value; a caller
            // wanting the new state must invert it and call setData again.
            val liked = binding.likeLayout.ivLike.isSelected
            mListener?.onLikeChanged(liked)
        }
        binding.ivContent.setOnClickListener { detailInfo?.let { mClickListener?.onContentClick(it.product) } }
        // In dark mode the title gets a 12dp left margin, converted to pixels; otherwise the
        // margin is reset to 0.
        binding.tvHeadTitle.setLeftMarginCon(if (ThemeUtils.isDarkMode()) DensityUtil.dip2px(context, 12.0f) else 0)
    }

    /**
     * Set only by setData; until then the image click is ignored because the let block never runs.
     */
    private var detailInfo: BradeLiaDetailInfo? = null

    fun setData(bradeLiaDetailInfo: BradeLiaDetailInfo) {
        this.detailInfo = bradeLiaDetailInfo
        bradeLiaDetailInfo.product.let { product ->
            LoadImageUtils.loadImage(binding.ivContent, bradeLiaDetailInfo.product.image)
            binding.tvHeadTitle.setText(bradeLiaDetailInfo.product.product_name)
            binding.tvProductPrice.setText(ConvertUtil.convertPrice(bradeLiaDetailInfo.product.selling_price))
            binding.tvStampCount.setText(product.free_shipping_quantity.toString())
            // Icon and count share the favourite flag so both can switch their selected styling
            // together.
            binding.likeLayout.ivLike.isSelected = product.is_favorite
            binding.likeLayout.tvLikeCount.isSelected = product.is_favorite
            binding.likeLayout.tvLikeCount.setText(product.favorite.toString())
        }
        // Hidden on every call, whatever the data.
        binding.fleanoBianMai.visibleOrGone(false)
    }
}
