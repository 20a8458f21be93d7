/*
 * Shows a mixed list of sale listings: the init block maps four item types to layouts, and convert
 * sends common and light rows to bindItem and empty rows to the shared empty-item binder.
 * bindPriceAndImage and bindItem sit in the companion, so they can bind a holder without an
 * adapter instance, and bindItem calls bindPriceAndImage for the price, title and image. Two
 * instance helpers work on the adapter's data: one collects the BradeLiaMachineProduct entries in
 * the visible range, and the other removes sold-out ones and then refreshes the whole list.
 */
package cc.topop.oqishang.ui.search.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.type.CommonRecyItemType
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProduct
import cc.topop.oqishang.bean.responsebean.SwapMachineProduct
import cc.topop.oqishang.bean.responsebean.SwapShopProduct
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RecycleViewManagerUtils
import cc.topop.oqishang.ui.home.adapter.GachaCommonAdapter
import cc.topop.oqishang.ui.widget.GachaCatPawImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * Starts with an empty mutable list, so later code can add and remove rows in place.
 */
class PostSellAdapter : BaseMultiItemQuickAdapter<ItemTypeProvider?, BaseViewHolder>(mutableListOf()) {
    init {
        addItemType(CommonRecyItemType.TYPE_ITEM_FIRST_TOP2, R.layout.layout_item_common_ge_t_common)
        addItemType(CommonRecyItemType.TYPE_COMMON, R.layout.item_layout_jishou_list)
        addItemType(CommonRecyItemType.TYPE_COMMON_LIGHT, R.layout.light_item_layout_jishou_list)
        addItemType(CommonRecyItemType.TYPE_ITEM_EMPTY, R.layout.item_gacha_all_common)
    }
    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider?) {
        // A null item or a TYPE_ITEM_FIRST_TOP2 row matches no branch, so its layout stays as
        // inflated.
        when (item?.itemType) {
            CommonRecyItemType.TYPE_COMMON, CommonRecyItemType.TYPE_COMMON_LIGHT -> {
                bindItem(helper, item)
                helper.addOnClickListener( R.id.fleaLike)
            }

            CommonRecyItemType.TYPE_ITEM_EMPTY -> {
                helper.setVisible(R.id.con_container,false)
                // Subtracting headerLayoutCount turns the adapter position into a data index; with
                // one header, adapter position 3 becomes index 2.
                GachaCommonAdapter.bindEmptyItem( helper, helper.adapterPosition - headerLayoutCount)
            }
        }

    }
    fun getVisibleBradeLiaProducts(rvData: RecyclerView): ArrayList<BradeLiaMachineProduct> {
        // The returned pair holds the first and last visible positions, which bound the scan
        // below.
        val visibleRngParis = RecycleViewManagerUtils().getVisibleFirstAndLastPosition(rvData)
        val bradeLiaMachineProducts = arrayListOf<BradeLiaMachineProduct>()
        // If first is greater than second, the range is empty and an empty list is returned.
        for(i in visibleRngParis.first..visibleRngParis.second){
            // A failure at one position is swallowed, so the rest of the range is still scanned.
            try {
                val element  = getItem(i)
                if(element is BradeLiaMachineProduct){
                    bradeLiaMachineProducts.add(element)
                }
            }catch (t:Throwable){
                // 取不到的位置直接跳过
            }
        }
        return bradeLiaMachineProducts
    }


    /**
     * 删除售罄商品数据
     */
    fun removeSoldOutProducts(){
        // A product counts as sold out when on_sales is 0.
        val soldOutProducts = data.filterIsInstance<BradeLiaMachineProduct>()
            .filter { it.on_sales == 0 }

        // The matches are collected before removal, so data is not changed while it is being
        // filtered.
        soldOutProducts.forEach { product ->
            data.remove(product)
        }

        // 通知适配器数据已更改，UI需要刷新
        notifyDataSetChanged()
    }
    companion object {
        fun bindPriceAndImage(
            helper: BaseViewHolder,
            title:String?,
            image:String?,
            sellPrice:Long
        ){
            // The font size depends only on the length of the converted price string: longer than
            // 6 chars gives 10sp, 5 or 6 chars gives 12sp, and up to 4 chars gives 14sp. For
            // example, a 5-char string sets all three views to 12sp.
            val resultPrice = ConvertUtil.convertPrice(sellPrice)
            if (resultPrice.length > 6) {
                helper.getView<TextView>(R.id.tv_price_left_label).setTextSize(10F)
                helper.getView<TextView>(R.id.tv_price).setTextSize(10F)
                helper.getView<TextView>(R.id.tv_up).setTextSize(10F)

            } else if (resultPrice.length > 4) {
                helper.getView<TextView>(R.id.tv_price_left_label).setTextSize(12F)
                helper.getView<TextView>(R.id.tv_price).setTextSize(12F)
                helper.getView<TextView>(R.id.tv_up).setTextSize(12F)
            } else {
                helper.getView<TextView>(R.id.tv_price_left_label).setTextSize(14F)
                helper.getView<TextView>(R.id.tv_price).setTextSize(14F)
                // In the short case tv_up stays at 10sp while the label and price grow to 14sp.
                helper.getView<TextView>(R.id.tv_up).setTextSize(10F)
            }
            val price: String = resultPrice
            // In this adapter library, setGone's second argument is visibility, so tv_content is
            // shown only when the title is non-empty.
            helper.setText(R.id.tv_content, title ?: "")
                .setGone(R.id.tv_content, !title.isNullOrEmpty()).
                setText(R.id.tv_price,price )
            // A null image is passed on as an empty string.
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_content), image ?: "")

        }

        /**
         * Binds a row by concrete type: a BradeLiaMachineProduct gets likes, price, image and the
         * cat-paw view; a SwapShopProduct gets title and image with price 0; a SwapMachineProduct
         * gets image and title only. Any other type only hides the cat-paw view.
         */
        fun bindItem(helper: BaseViewHolder, item: ItemTypeProvider?) {

            helper.addOnClickListener(R.id.fleaLike)
            val isFleaGoods = item is BradeLiaMachineProduct
            // The cat-paw view is visible only for BradeLiaMachineProduct rows.
            helper.setVisible(R.id.gacha_cat_paw_view,isFleaGoods)
            if (isFleaGoods) {
                helper.setVisible(R.id.tv_up,true)
                val bradeLiaMachineProduct = item as BradeLiaMachineProduct
                helper.setText(R.id.tv_like_count, bradeLiaMachineProduct.favorite.toString())
                bindPriceAndImage(helper,
                    bradeLiaMachineProduct.product_name,
                    bradeLiaMachineProduct.image,
                    bradeLiaMachineProduct.selling_price)

                // The like icon and the like count share the favourite state through isSelected.
                helper.getView<ImageView>(R.id.iv_like).isSelected = bradeLiaMachineProduct.is_favorite()
                helper.getView<TextView>(R.id.tv_like_count).isSelected = bradeLiaMachineProduct.is_favorite()
                // When free_shipping_quantity is null, the cat-paw view is left as it is.
                bradeLiaMachineProduct.free_shipping_quantity?.let{
                    helper.getView<GachaCatPawImageView>(R.id.gacha_cat_paw_view).setDataRaw(it)
                }

            } else {
                if (item is SwapShopProduct) {
                    // A false argument hides the common bottom block for swap items.
                    helper.setGone(R.id.include_gacha_common_bottom,false)
                    bindPriceAndImage(helper, item.title, item.image,0)
                }else if( item is SwapMachineProduct){
                    helper.setGone(R.id.include_gacha_common_bottom,false)
                    // The view is looked up as nullable, so the image load is skipped for layouts
                    // without iv_content.
                    val ivContent = helper.getView<ImageView?>(R.id.iv_content)
                    if (ivContent != null) {
                        LoadImageUtils.loadImage(ivContent, item.image)
                    }
                    helper.setText(R.id.tv_content, item.title?:"")

                }
            }

        }
    }
}
