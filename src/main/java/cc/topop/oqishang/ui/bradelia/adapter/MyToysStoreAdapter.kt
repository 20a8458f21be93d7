/*
 * Shows a store list of products and section titles, using a standard or a light layout for
 * products. convert picks the binding from the holder's view type. Product rows go through
 * bindProduct, which is public and reads isShowPrice and isShowTime, so another adapter can reuse
 * it with a holder inflated from a compatible layout. bindProduct fills the cover, the cat-paw
 * badge, the name and the price, then sets either the remaining time or a status text.
 */
package cc.topop.oqishang.ui.bradelia.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.BlockTitle
import cc.topop.oqishang.bean.responsebean.BradeLiaProduct
import cc.topop.oqishang.bean.responsebean.BradeLiaProductType
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.ui.widget.GachaCatPawImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.ItemTypeProvider

class MyToysStoreAdapter : BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>(
    mutableListOf()
) {
    var isSelectMode: Boolean = false
    /**
     * bindProduct reads this flag and isShowPrice on every bind, so a change only affects rows
     * bound after it.
     */
    var isShowTime: Boolean = true
    var isShowPrice: Boolean = true
    init {
        addItemType(BradeLiaProductType.typeBradeLiaProduct, R.layout.item_flea_market)
        addItemType(
            BradeLiaProductType.typeBradeLiaProduct_Light,
            R.layout.light_item_flea_market
        )
        addItemType(BradeLiaProductType.typeTitle, R.layout.item_bradelia_product_title)
    }




    /***********************处理pt 抽的卖场 商品样式 （不可选） start*************************/
    fun bindProduct(helper: BaseViewHolder?, item: BradeLiaProduct) {
        helper?.getView<ImageView>(R.id.iv_cover)?.let {
            // A bitmap already held on the item is used first, and the image URL is loaded only
            // when there is no bitmap.
            if (item.bitmap != null) {
                it?.setImageBitmap(item.bitmap)
            } else {
                LoadImageUtils.loadImage(it,item.image)
            }
        }
        helper?.getView<GachaCatPawImageView>(R.id.gacha_cat_paw_view)?.setDataRaw(
            item.free_shipping_quantity
        )
        helper?.setText(R.id.tv_product_name, item.product_name)
        helper?.getView<TextView>(R.id.tv_product_price)?.let {
            // Swap items never show a price, whatever isShowPrice is set to.
            if (item.isSwap || !isShowPrice) {
                it.visibility = GONE
            } else {
                it.visibility = VISIBLE
                val resource = it.resources
                val moneyText = resource.getString(R.string.gacha_money_label)
                val priceText = moneyText + ConvertUtil.convertPrice(item.price)
                val spannableBuilder = SpannableStringBuilder(priceText)
                // The span covers index 0 up to 1, so only the first character of the money label
                // is set to the title font size and the amount keeps the view's own size.
                spannableBuilder.setSpan(
                    AbsoluteSizeSpan(resource.getDimension(R.dimen.gacha_font_title_1).toInt()),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.text = spannableBuilder
            }
        }
        if (isShowTime) {
            // setGone with true makes tv_time visible, because the same recycled view may have
            // been hidden earlier.
            helper?.setGone(R.id.tv_time,true)
            /******************** 设置剩余时间 **********************/
            var timeGap:String? = TimeUtils.getGapTime(item.expires)
            // A null gap is turned into an empty string so the empty check below treats it as
            // expired.
            if (timeGap == null) timeGap = ""
            // An origin_state of 2 or 3 takes precedence over the expiry check and shows a fixed
            // label whatever the remaining time is.
            if (item.origin_state==2 || item.origin_state==3){
                if (item.source_type!=null && item.source_type==4){
                    helper?.setText(R.id.tv_time, "奇点赏预售")
                }else{
                    helper?.setText(R.id.tv_time, "奇点赏预售")
                }
            } else if (TextUtils.isEmpty(timeGap)) {
                helper?.setText(R.id.tv_time , mContext.getString(R.string.already_time_out))
            } else { // 设置商品剩余时间
                helper?.setText(R.id.tv_time , timeGap)
            }
        }else{
            helper?.setGone(R.id.tv_time,false)
        }
    }
    /***********************处理pt 抽的卖场 商品样式 （不可选） end*************************/

    override fun convert(helper: BaseViewHolder?, item: ItemTypeProvider?) {

        // This switches on the holder's view type, not item.itemType. Product types bind only when
        // the item really is a BradeLiaProduct.
        val type = helper?.itemViewType
        when (type) {
            BradeLiaProductType.typeBradeLiaProduct, BradeLiaProductType.typeBradeLiaProduct_Light -> {
                if (item is BradeLiaProduct) {
                    this.bindProduct(helper, item)
                }
            }
            BradeLiaProductType.typeTitle -> {
                //标题
                val tvTitle = helper?.getView<TextView>(R.id.tv_bradelia_title)
                // When the item is not a BlockTitle, the title view keeps whatever text it had
                // from its last binding.
                if (item is BlockTitle) {
                    tvTitle?.text = item.title
                }
            }
        }

    }
}
