/*
 * Binds each product into an order-list row: title, price for non-yifan items, image, and a paw
 * badge drawn with the dark or light variant per theme. Row backgrounds and bottom padding are
 * chosen from the item's data position and the list size so the rows form one rounded card. A
 * separate path applies when a footer is attached and roundCorners is on.
 */
package cc.topop.oqishang.ui.buy.view.adapter

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.ui.widget.GachaCatPawImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommitOrderAdapter :
    BaseQuickAdapter<EggCabinetResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_commit_order) {
    private var type: String? = null
    /**
     * Only consulted when the list has a footer. When false, the size-based corner logic runs even
     * if a footer exists.
     */
    var roundCorners = true
    override fun convert(helper: BaseViewHolder, item: EggCabinetResponseBean.ProductsBean) {
        // Items flagged isYifan get no price text here, while all others show payment.cost
        // formatted by ConvertUtil.
        if (item.isYifan) {
            helper.setText(R.id.tv_title, item.title)
        } else {
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, ConvertUtil.convertPrice(item.payment.cost))
        }

        // Taps on the check view reach the adapter's child click listener instead of being handled
        // here.
        helper.addOnClickListener(R.id.select_check_view)

        LoadImageUtils.loadImageCenterCrop(
            helper.getView(R.id.iv_content),
            item.image
        )
        // Subtracts header rows so 0 means the first product. With one header, the first product
        // has layoutPosition 1 and adapterPosition 0.
        val adapterPosition = helper.layoutPosition - headerLayoutCount
        val size = mData.size
        val mImageView = helper.getView<GachaCatPawImageView>(R.id.ccpv_paw_number)
        if (ThemeUtils.isDarkMode()) {
            mImageView.setDataRaw(item.free_shipping_quantity)
        } else {
            mImageView.setLightDataRaw(item.free_shipping_quantity)
        }

        // 兼容 支持header 和footer的 recyclerview
        if (footerLayoutCount != 0 && roundCorners) {
            // With a footer, only the first row is rounded at the top, and every other row,
            // including the last, gets the plain list background.
            if (adapterPosition == 0) {
                helper.itemView.setBackgroundResource(R.drawable.gacha_commit_order_shap_round_white_top)
            } else {
                helper.itemView.setBackgroundResource(
                    ThemeUtils.getDrawableResourceId(
                        mContext, R.attr.app_list_item_bgcolor
                    )
                )
            }
        } else {
            // Trace for size 3: position 0 gets the rounded top, 1 the themed plain background and
            // 2 the rounded bottom. A single item gets the fully rounded shape.
            when (size) {
                1 -> {
                    helper.itemView.setBackgroundResource(R.drawable.gacha_shap_round_white)
                }
                2 -> {
                    when (adapterPosition) {
                        0 -> {
                            helper.itemView.setBackgroundResource(R.drawable.gacha_commit_order_shap_round_white_top)
                        }
                        size - 1 -> {
                            helper.itemView.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
                        }
                    }
                }
                else -> {
                    when (adapterPosition) {
                        0 -> {
                            helper.itemView.setBackgroundResource(R.drawable.gacha_commit_order_shap_round_white_top)
                        }
                        size - 1 -> {
                            helper.itemView.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
                        }
                        else -> {
                            helper.itemView.setBackgroundResource(
                                ThemeUtils.getDrawableResourceId(
                                    mContext, R.attr.app_list_item_bgcolor
                                )
                            )
                        }
                    }
                }
            }
            // Rows are recycled, so padding is set on both branches: the last row gets dp_13 at
            // the bottom and any other reused row is reset to 0. This runs only on the non-footer
            // path.
            if (adapterPosition == size - 1) {
                helper.itemView.setPadding(
                    helper.itemView.paddingLeft,
                    helper.itemView.paddingTop,
                    helper.itemView.paddingRight,
                    mContext.resources.getDimension(R.dimen.dp_13).toInt()
                )
            } else {
                helper.itemView.setPadding(
                    helper.itemView.paddingLeft,
                    helper.itemView.paddingTop,
                    helper.itemView.paddingRight,
                    0
                )
            }
        }
    }

    fun setType(type: String) {
        this.type = type
    }
}
