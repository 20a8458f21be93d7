/*
 * Binds each exchange-shop product entity into item_ex_obj by loading its image, setting its title
 * and a struck-through original price, and deciding the lock overlay and its notice. Visibility is
 * decided in two passes. The helper chain first sets the overlay from isCanBuy, and then the
 * quantity check overrides it. The final overlay state therefore depends on both values, applied
 * in that order.
 */
package cc.topop.oqishang.ui.mine.catchfish.view.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.GetExchangeShopDetailResponseBean
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExProductAdapter : BaseQuickAdapter<GetExchangeShopDetailResponseBean.ProductsEntity, BaseViewHolder>(R.layout.item_ex_obj) {

    override fun convert(helper: BaseViewHolder, item: GetExchangeShopDetailResponseBean.ProductsEntity) {
        LoadImageUtils.loadImage(helper.getView<ImageView>(com.qidianluck.R.id.iv_bg), item.item?.image)
        // The original-price row shows only when the price is non-zero; for example, a price of 0
        // hides the row, and the strike-through styling below is then skipped.
        helper.setVisible(R.id.view_vip_limit, !item.isCanBuy)
            .setVisible(com.qidianluck.R.id.iv_limit_time, item.time_limit)
            .setVisible(R.id.tv_origin_price, item.price.toDouble() != 0.0)
            .setText(com.qidianluck.R.id.tv_content, item.item?.title)
            .setText(
                R.id.tv_origin_price,
                StringUtils.genStrByStringBuilder("原价" + mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.price.toInt()))
            )

        // This runs after the isCanBuy check. A quantity of 0 shows the overlay with the
        // inputing_goods notice; any other value hides the notice and leaves the overlay to isCanBuy.
        if (item.quantity == 0) {
            helper.getView<View>(R.id.view_vip_limit).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.VISIBLE
            helper.setText(R.id.tv_vip_limit_content, mContext.resources.getString(R.string.inputing_goods))
        } else {
            // The isCanBuy rule is set explicitly here so that a recycled view that last showed
            // the zero-quantity state is reset.
            helper.getView<View>(R.id.view_vip_limit).visibility = if (item.isCanBuy) View.GONE else View.VISIBLE
            // While stock remains, the notice text stays hidden whether the item is buyable or
            // not; only the overlay reflects isCanBuy.
            helper.getView<View>(R.id.tv_vip_limit_content).visibility = View.GONE
        }
        val tvOriginPrice = helper.getView<TextView>(R.id.tv_origin_price)
        // The check reads the visibility that the chain above already applied. setFlags replaces
        // the paint's flags rather than adding to them, so any other flags on this TextView's
        // paint are cleared.
        if (tvOriginPrice.visibility == View.VISIBLE) {
            tvOriginPrice.paint.setAntiAlias(true)
            tvOriginPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        }
    }
}
