/*
 * Shows search keywords as two tag clouds: hot searches come from plain strings and history comes
 * from SearchHistory records, and taps are reported through mSelectListener. Each setter installs
 * a fresh TagAdapter. The click listeners set up in init read items back from whichever adapter is
 * current, so each flow layout's item type must match the type its setter installs.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.data.db.entity.SearchHistory
import cc.topop.oqishang.databinding.LayoutOqiSearchHotHistoryBinding

import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class OqiSearchHotHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutOqiSearchHotHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the host. When it is null, tag taps and the clear action do nothing, because every
     * callback goes through a safe call.
     */
    var mSelectListener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(query: String?)

        fun onClearHistory()
    }

    init {
        // Returning true marks the tag click as handled. The cast to String holds because only
        // setHotSearchData installs this layout's adapter.
        binding.hotFlowLayout.setOnTagClickListener { _, position, _ ->
            mSelectListener?.onSelect(binding.hotFlowLayout.adapter.getItem(position) as String)
            true
        }
        binding.historyFlowLayout.setOnTagClickListener { _, position, _ ->
            mSelectListener?.onSelect((binding.historyFlowLayout.adapter.getItem(position) as SearchHistory).keyword)
            true
        }
        binding.tvClearHistory.setOnClickListener {
            mSelectListener?.onClearHistory()
        }
    }


    /**
     * 历史
     */
    fun setHistorySearchData(keywords: List<SearchHistory>) {
        // An empty list hides the history title and the clear button, while the flow layout still
        // gets an adapter with no tags.
        binding.tvHistorySearch.visibleOrGone(keywords.isNotEmpty())
        binding.tvClearHistory.visibleOrGone(keywords.isNotEmpty())
        binding.historyFlowLayout.adapter =
            object : TagAdapter<SearchHistory>(keywords) {

                override fun getView(
                    parent: FlowLayout, position: Int, history: SearchHistory
                ): View {
                    // Inflating against the flow layout with attachToRoot false gives the tag its
                    // layout params without adding it; the returned view is handed back to
                    // FlowLayout.
                    val tv = LayoutInflater.from(context).inflate(
                        R.layout.item_search2, binding.historyFlowLayout, false
                    ) as TextView
                    tv.setText(history.keyword)
                    return tv
                }
            }
    }

    /**
     * 热搜
     */
    fun setHotSearchData(keywords: List<String>?) {
        // Each call replaces the whole adapter, so the previous hot list is dropped rather than
        // merged.
        binding.hotFlowLayout.adapter =
            object : TagAdapter<String>(keywords) {

                override fun getView(
                    parent: FlowLayout, position: Int, text: String?
                ): View {
                    val tv = LayoutInflater.from(context).inflate(
                        R.layout.item_search2, binding.hotFlowLayout, false
                    ) as TextView
                    tv.setText(text)
                    return tv
                }
            }
    }

}
