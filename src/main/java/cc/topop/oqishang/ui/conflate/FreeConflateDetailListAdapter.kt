package cc.topop.oqishang.ui.conflate

import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The materials of a free conflate: what the user holds of each, its wish value and how many are
 * chosen. A tap on the chosen count (selectTv) reaches the child click listener.
 */
class FreeConflateDetailListAdapter : BaseQuickAdapter<ConflateDetailRes.ConflateDetailItem, BaseViewHolder>(
    R.layout.item_free_conflate_detail_recycle, emptyList()
) {
    override fun convert(helper: BaseViewHolder, item: ConflateDetailRes.ConflateDetailItem) {
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.imgContent), item.product_image)
        helper.setText(R.id.nameTv, item.product_name)
            .setText(R.id.xinTv, "心愿值${item.wishes}")
            .setText(R.id.countTv, "拥有${item.owner_quantity}")
            .setText(R.id.selectTv, "已选${item.selected_count}")
            .addOnClickListener(R.id.selectTv)
    }
}
