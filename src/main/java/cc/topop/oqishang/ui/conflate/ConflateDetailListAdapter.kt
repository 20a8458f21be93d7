/*
 * Binds each conflate detail item: count text showing owned over needed quantity, a cover image,
 * and a child click on the toGetConflate view for the host to handle.
 */
package cc.topop.oqishang.ui.conflate

import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ConflateDetailListAdapter :
    BaseQuickAdapter<ConflateDetailRes.ConflateDetailItem, BaseViewHolder>(
        R.layout.item_conflate_detail_recycle,
        emptyList()
    ) {
    override fun convert(helper: BaseViewHolder, item: ConflateDetailRes.ConflateDetailItem) {
        // With owner_quantity 2 and need_quantity 5, the text reads "数量2/5".
        helper.setText(R.id.countTv, "数量${item.owner_quantity}/${item.need_quantity}")
            .addOnClickListener(R.id.toGetConflate)
        val imgCover = helper.getView<ImageView>(R.id.imgContent)
        LoadImageUtils.loadImage(imgCover,item.product_image)
    }
}
