/*
 * Binds free conflate results into grid cells and lets rows be refreshed in place by fusion_id.
 * The fragment calls getVisibleFusionIds to learn which rows are on screen and sends those ids to
 * the view model. It then passes the returned items to updateItems, which overwrites the matching
 * rows.
 */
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
 * The layout is picked once from the dark-mode setting when the adapter is built, and the adapter
 * starts with an empty list.
 */
class FreeConflateListAdapter : BaseQuickAdapter<ConflateListRes.ConflateListResult,BaseViewHolder>(if(ThemeUtils.isDarkMode()) R.layout.item_free_conflate_list_dark else R.layout.item_free_conflate_list, emptyList()){
    override fun convert(helper: BaseViewHolder, item: ConflateListRes.ConflateListResult) {
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.imgContent), item.image)
        // When an item has not started, the mask shows its start time. Only a started item can
        // show the sold-out label, and every other item gets an empty string.
        helper.setText(R.id.nameTv,item.product_name).setText(R.id.countTv,item.wish_cost.toString()).setGone(R.id.maskTv,!item.isStart || item.isSellOut).setText(R.id.maskTv, if(!item.isStart)"开始时间\n${item.startTime}" else if(item.isSellOut)"已售罄" else "")
    }
    /**
     * Returns fusion ids for the positions reported by RecycleViewManagerUtils, in on-screen
     * order.
     */
    fun getVisibleFusionIds(recyview: RecyclerView):List<Int>{
        val first = RecycleViewManagerUtils().getVisibleFirstAndLastPosition(recyview)
        val visibleItems = mutableListOf<Int>()
        // The range includes the second position. Negative or past-end indices are skipped by the
        // bounds check.
        for (i in first.first..first.second) {
            if(i>=0&&data.size>i)
                visibleItems.add(data[i].fusion_id)
        }
        return visibleItems.toList()
    }
    fun updateItems(result: List<ConflateListRes.ConflateListResult>) {
        result.forEach { item ->
            val index = data.indexOfFirst { it.fusion_id == item.fusion_id }
            if(index!=-1){
                data[index] = item
                // Adapter positions count header views before data rows, so the header count is
                // added to the data index.
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }
}
