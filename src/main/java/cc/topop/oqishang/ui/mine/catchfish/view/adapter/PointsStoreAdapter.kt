/*
 * Renders the points-store sections. Each ExchangeProduct row shows a title, an optional see-more
 * link, and a nested three-column grid of up to six entries bound by StoreInnerAdapter. The inner
 * adapter picks a layout by view type: coupons get their own layout, while objects and tools share
 * the product layout. It binds points and gold prices, the time-limit badge, and sold-out or VIP
 * notices. Tapping an inner entry opens the coupon or product detail screen, chosen by the payload
 * class inside the ExchangeProductData.
 */
package cc.topop.oqishang.ui.mine.catchfish.view.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.CouponType
import cc.topop.oqishang.bean.local.EX_SHOP_TYPE
import cc.topop.oqishang.bean.responsebean.ExchangeProduct
import cc.topop.oqishang.bean.responsebean.ExchangeProductData
import cc.topop.oqishang.bean.responsebean.PointsStoreCouponItem
import cc.topop.oqishang.bean.responsebean.PointsStoreProductItem
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.ui.widget.CouponGeneralView
import cc.topop.oqishang.ui.widget.ExPointMoneyView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem
import java.util.ArrayList

class PointsStoreAdapter : BaseQuickAdapter<ExchangeProduct, BaseViewHolder>(R.layout.item_points_store) {

    override fun convert(helper: BaseViewHolder, item: ExchangeProduct) {
        // The see-more link shows only when target_uri is non-null and non-empty, and its tap goes
        // to whatever child-click listener is set on this adapter.
        helper.setText(R.id.tv_vip_only, item.title)
            .setVisible(R.id.tv_points_store_see_more, !item.target_uri.isNullOrEmpty())
            .addOnClickListener(R.id.tv_points_store_see_more)

        val productRecyclerView = helper.getView<RecyclerView>(R.id.recy_products)
        // Row views are recycled, so the decoration is added only when none exists; without this
        // check, each rebind would stack another 6dp spacing.
        if (productRecyclerView.itemDecorationCount == 0) {
            productRecyclerView.addItemDecoration(
                GridItemDecoration.Builder(productRecyclerView.context)
                    .setHor(true)
                    .setBorder(false)
                    .size(DensityUtil.dip2px(productRecyclerView.context, 6f)).color(Color.WHITE)
                    .build()
            )
        }
        // A new layout manager and inner adapter are created on every bind, so nested grid state
        // such as scroll position is not kept across rebinds.
        productRecyclerView.layoutManager = GridLayoutManager(productRecyclerView.context, 3)
        val innerProductAdapter = StoreInnerAdapter()
        // Only ExchangeProductData entries react to taps. A PointsStoreCouponItem payload opens
        // the coupon detail with the id, and a PointsStoreProductItem payload opens the product
        // detail.
        innerProductAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val anyItem: Any? = adapter.getItem(position)
            var isCouponItem = anyItem is ExchangeProductData<*>
            if (isCouponItem) {
                val couponData = anyItem as ExchangeProductData<*>
                if (couponData.item is PointsStoreCouponItem) {
                    DIntent.showExCouponDetailActivity(mContext, couponData.id)
                }
            }
            // This block also runs for any ExchangeProductData; the payload check inside keeps
            // coupons out, so each tap opens at most one screen.
            if (isCouponItem) {
                isCouponItem = anyItem is ExchangeProductData<*>
                if (isCouponItem) {
                    val productData = anyItem as ExchangeProductData<*>
                    if (productData.item is PointsStoreProductItem) {
                        // The product detail receives the id, the item type code, and the
                        // product's free_shipping_quantity.
                        DIntent.showExProductDetailActivity(
                            mContext,
                            productData.id,
                            productData.item_type.type,
                            (productData.item as PointsStoreProductItem).free_shipping_quantity
                        )
                    }
                }
            }
        }
        // The grid is capped at six entries, which is two rows of three; for example, eight
        // entries show only the first six.
        if (item.data.size > 6) {
            innerProductAdapter.setNewData(item.data.subList(0, 6))
        } else {
            innerProductAdapter.setNewData(item.data)
        }
        productRecyclerView.adapter = innerProductAdapter

    }

    class StoreInnerAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(ArrayList()) {

        init {
            // EX_OBJ and EX_TOOL map to the same layout, which is why convert binds them in one
            // shared branch.
            addItemType(EX_SHOP_TYPE.EX_COUPON, R.layout.item_points_store_inner_coupon_item)
            addItemType(EX_SHOP_TYPE.EX_OBJ, R.layout.item_points_store_inner_product_item)
            addItemType(EX_SHOP_TYPE.EX_TOOL, R.layout.item_points_store_inner_product_item)
        }


        override fun convert(helper: BaseViewHolder, item: CouponItem?) {
            when (helper.itemViewType) {
                // The view type chooses the branch, and the payload check then guards it; an entry
                // whose payload has another class is skipped without binding.
                EX_SHOP_TYPE.EX_COUPON -> if (item is ExchangeProductData<*>) {
                    // This cast is unchecked because of type erasure, so the is-check on the
                    // payload below is the real type test.
                    val exchangeProductData = item as ExchangeProductData<PointsStoreCouponItem>
                    if (exchangeProductData.item is PointsStoreCouponItem) {
                        bindCouponItem(helper, exchangeProductData, exchangeProductData.item)
                    }
                }
                EX_SHOP_TYPE.EX_OBJ, EX_SHOP_TYPE.EX_TOOL -> if (item is ExchangeProductData<*>) {
                    val exchangeProductData = item as ExchangeProductData<PointsStoreProductItem>
                    if (exchangeProductData.item is PointsStoreProductItem) {
                        bindProductItem(helper, exchangeProductData, exchangeProductData.item)
                    }
                }
            }
        }

        private fun bindProductItem(helper: BaseViewHolder, item: ExchangeProductData<*>, product: PointsStoreProductItem?) {
            helper.setText(com.qidianluck.R.id.tv_msg, product?.title)
                .setVisible(R.id.tv_vip_limit_content, !item.isCanBuy || item.isSaledFinished)
                .setVisible(com.qidianluck.R.id.iv_limit_time, item.time_limit)
                .setText(
                    R.id.tv_vip_limit_content, if (item.isSaledFinished) mContext.resources.getString(R.string.inputing_goods)
                else StringUtils.genStrByStringBuilder("vip等级", item.condition?.vip_limit.toString(), "解锁")
                )
            val exCoinPointView = helper.getView<ExPointMoneyView>(com.qidianluck.R.id.ex_coin_point_view)

            exCoinPointView.setData(item.points, item.gold, isBold = false)
            LoadImageUtils.loadImage(helper.getView<ImageView>(com.qidianluck.R.id.iv_content), product?.image)

        }

        private fun bindCouponItem(helper: BaseViewHolder, item: ExchangeProductData<*>, couponItem: PointsStoreCouponItem?) {
            helper.setText(com.qidianluck.R.id.tv_msg, item.title)
                .setText(R.id.tv_vip_limit_content, mContext.resources.getString(R.string.inputing_goods))
                .setVisible(R.id.tv_vip_limit_content, item.isSaledFinished)
                .setVisible(com.qidianluck.R.id.iv_limit_time, item.time_limit)
            val bgView = helper.getView<ImageView>(com.qidianluck.R.id.iv_bg)
            // A missing coupon payload or type falls back to type 0, both for this background and
            // for the coupon view below.
            bgView.background = CouponType.getStoreCouponItemTransBg(couponItem?.type ?: 0)
            val exCoinPointView = helper.getView<ExPointMoneyView>(com.qidianluck.R.id.ex_coin_point_view)
            exCoinPointView.setData(item.points, item.gold, isBold = false)
            val couponGeneralView = helper.getView<CouponGeneralView>(R.id.view_coupon_general)
            // Missing deduct or condition values become 0 before conversion; for example, a null
            // condition builds the threshold line from convertPrice(0).
            couponGeneralView.setData(
                ConvertUtil.convertPrice(couponItem?.deduct ?: 0), StringUtils.genStrByStringBuilder(
                    "满",
                    ConvertUtil.convertPrice(couponItem?.condition ?: 0), "元可用"
                ), couponItem?.type ?: 0
            )
            couponGeneralView.setTextSize(mContext.resources.getDimension(R.dimen.textsize_9sp))
        }

    }
}
