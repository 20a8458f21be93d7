/*
 * Binds one record row: loads product_image into imgContent and sets the name, creation time and
 * count, with no click handling of its own.
 */
package cc.topop.oqishang.ui.conflate

import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ConflateRecordListRes
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** One row per fusion made: the product, when, and how many. */
class ConflateRecordAdapter : BaseQuickAdapter<ConflateRecordListRes.ConflateRecord, BaseViewHolder>(
    R.layout.item_conflate_record, emptyList()
) {
    override fun convert(helper: BaseViewHolder, item: ConflateRecordListRes.ConflateRecord) {
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.imgContent), item.product_image)
        // created_at is shown as received; the count gets an x prefix, so 3 reads x3.
        helper.setText(R.id.nameTv, item.product_name)
            .setText(R.id.timeTv, item.created_at)
            .setText(R.id.countTv, "x${item.count}")
    }
}
