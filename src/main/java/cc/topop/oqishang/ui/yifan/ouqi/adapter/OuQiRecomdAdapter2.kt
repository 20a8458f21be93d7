package cc.topop.oqishang.ui.yifan.ouqi.adapter

import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * The list of boxes (一番赏): one row a box with its cover, name and price.
 */
class OuQiRecomdAdapter2 : BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(3, R.layout.item_ouqi_recomd_box)
    }

    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        if (item is OuQiClassifyBox) {
            LoadImageUtils.loadImageCenterCrop(helper.getView<ImageView>(R.id.iv_box_cover), item.cover)
            helper.setText(R.id.tv_box_name, item.name)
            helper.setText(R.id.tv_box_price, "¥" + item.price / 100.0)
        }
    }

    companion object {
        /**
         * Binds a recommended box on the detail page (item_oqi_detail_recomd): cover, name, price,
         * how many draws are left and its likes; the like button is a child click.
         */
        fun convertRecommend(helper: BaseViewHolder, item: ItemTypeProvider) {
            if (item is OuQiClassifyBox) {
                LoadImageUtils.loadImageCenterCrop(helper.getView<ImageView>(R.id.iv_content), item.cover)
                helper.setText(R.id.tv_content, item.name)
                    .setText(R.id.tv_price, ConvertUtil.convertPrice(item.price.toLong()))
                    .setText(R.id.tv_progress, "${item.quantity}/${item.amount}")
                    .setText(R.id.tv_like_count, "${item.favorite ?: 0}")
                    .addOnClickListener(R.id.like_layout)
                helper.getView<android.widget.ProgressBar>(R.id.oqi_list_item_progrss_view).apply {
                    max = item.amount
                    progress = item.quantity
                }
                helper.getView<ImageView>(R.id.iv_like).isSelected = item.is_favorite
            }
        }
    }
}
