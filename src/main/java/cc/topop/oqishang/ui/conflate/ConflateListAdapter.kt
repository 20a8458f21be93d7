package cc.topop.oqishang.ui.conflate

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ConflateListRes
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RecycleViewManagerUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The classic conflate list: image, name and wish cost; a mask shows the start time or sold out.
 */
class ConflateListAdapter : BaseQuickAdapter<ConflateListRes.ConflateListResult, BaseViewHolder>(
    if (ThemeUtils.isDarkMode()) R.layout.item_conflatelist_dark else R.layout.item_conflatelist, emptyList()
) {
    override fun convert(helper: BaseViewHolder, item: ConflateListRes.ConflateListResult) {
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.imgContent), item.image)
        helper.setText(R.id.nameTv, item.product_name).setText(R.id.countTv, item.wish_cost.toString())
            .setGone(R.id.maskTv, !item.isStart || item.isSellOut)
            .setText(R.id.maskTv, if (!item.isStart) "开始时间\n${item.startTime}" else if (item.isSellOut) "已售罄" else "")
    }

    /** The fusion ids of the rows on screen. */
    fun getVisibleItemIds(recyview: RecyclerView): List<Int> {
        val range = RecycleViewManagerUtils().getVisibleFirstAndLastPosition(recyview)
        return (range.first..range.second).filter { it >= 0 && it < data.size }.map { data[it].fusion_id }
    }

    /** Replaces the rows with the same fusion_id by the fetched ones. */
    fun refreshItems(result: List<ConflateListRes.ConflateListResult>) {
        result.forEach { item ->
            val index = data.indexOfFirst { it.fusion_id == item.fusion_id }
            if (index != -1) {
                data[index] = item
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }
}
