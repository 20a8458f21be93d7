package cc.topop.oqishang.ui.yifan.ouqi.adapter

import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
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
}
