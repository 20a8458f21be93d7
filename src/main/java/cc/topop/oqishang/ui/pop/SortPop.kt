/*
 * A drop-down popup with a partial shadow that lists sort options and lets the user pick one. On
 * creation it binds its layout and fills a vertical list from sortListData. Each row shows a tick
 * and bold text when its item is checked. Tapping an unchecked row moves the checked flag to that
 * item, redraws the list, passes the item to selectedCallback and closes the popup.
 */
package cc.topop.oqishang.ui.pop

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Sort
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutSortPopBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView

class SortPop(
    context: Context,
    val sortListData: List<Sort>,
    val selectedCallback: (Sort) -> Unit
) : PartShadowPopupView(context) {

    /**
     * Assigned in onCreate just before initView uses it, so any access before onCreate throws.
     */
    lateinit var mBinding: LayoutSortPopBinding

    private fun initView() {
        mBinding.sortPopList.layoutManager = LinearLayoutManager(context)
        mBinding.sortPopList.adapter = object : BaseQuickAdapter<Sort, BaseViewHolder>(
            R.layout.item_popup_window_sort,
            sortListData
        ) {
            init {
                // Tapping the row that is already checked returns early, with no callback and no
                // dismiss. Only the first checked item is cleared, so at most one row stays
                // checked when the input starts with at most one.
                setOnItemClickListener { _, view, i ->
                    if (data[i].checked) return@setOnItemClickListener
                    data.firstOrNull { it.checked }?.checked = false
                    data[i].checked = true
                    // Two rows change, the old and the new choice, so the whole list is redrawn.
                    notifyDataSetChanged()
                    selectedCallback.invoke(data[i])
                    dismiss()
                }
            }

            override fun convert(holder: BaseViewHolder, sort: Sort) {
                holder.getView<ImageView>(R.id.iv_sort_select_tip).setColorFilter(ThemeUtils.getColor(this@SortPop.context, R.attr.appTextColor_Normal))
                holder.setVisible(R.id.iv_sort_select_tip, sort.checked)
                    .setVisible(R.id.line, holder.adapterPosition != 0)
                val tv = holder.getView<TextView>(R.id.tv_sort)
                tv.text = sort.name
                if (sort.checked) {
                    tv.typeface = Typeface.DEFAULT_BOLD
                } else {
                    tv.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutSortPopBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.layout_sort_pop
}
