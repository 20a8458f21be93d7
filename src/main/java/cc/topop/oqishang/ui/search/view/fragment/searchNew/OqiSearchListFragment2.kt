/*
 * Lists box search results vertically, using the same flow as the grid search: onSearch stores the
 * query and calls refresh, and loadData requests yifanSearch with the current page whenever a
 * query is set. The first-page observer replaces the list and toggles the empty view on an empty
 * result, and the more-results observer appends. initView adds a blank header view as top spacing
 * and a transparent 8dp divider, and hides the empty view until results arrive.
 */
package cc.topop.oqishang.ui.search.view.fragment.searchNew

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.decoration.CommonLinearDecoration
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.view.fragment.core.BaseOqsRecyFragment
import cc.topop.oqishang.ui.search.model.YifanSearchViewModel
import listener.SearchQueryListener

class OqiSearchListFragment2 : BaseOqsRecyFragment<YifanSearchViewModel, LayoutCommonRecycleFilterBinding>(),SearchQueryListener{
    override fun loadData() {
        super.loadData()
        // Copying the mutable property to a local allows the null check to smart-cast it.
        val query = this.query
        // Only null skips the request; an empty string is still sent.
        if(query != null){
            getViewModel().yifanSearch(query,getPage())
        }

    }

    override fun initObserver(mViewModel: YifanSearchViewModel) {
        mViewModel.yifanSearchListRes.observe(this) {
            // Passing false replaces the list; the empty view is shown only when boxes is empty.
            setListData(it.boxes, false)
            adapter?.emptyView?.let {emptyView->
                emptyView.visibleOrGone(it.boxes.isEmpty())
            }
        }
        mViewModel.moreYifanSearchListRes.observe(this) {
            setListData(it.boxes, true)
        }
    }

    /**
     * Stays null until onSearch is called.
     */
    var query : String? = null
    override fun onSearch(query: String, goResult: Boolean) {
        this.query = query
        refresh()
    }

    override fun initView() {
        super.initView()
        adapter?.apply {
            // A blank View with a dp_6 minimum height serves as a spacer header, and it adds one
            // to the header count in front of the data rows.
            val height = View(context)
            height.setMinimumHeight(height.resources.getDimensionPixelSize(R.dimen.dp_6))
            addHeaderView(height)
        }
        getBinding().recyclerView.apply {
            addItemDecoration(
                CommonLinearDecoration(requireContext(),
                    RecyclerView.VERTICAL,
                    DensityUtil.dip2px(this@OqiSearchListFragment2.context, 8f),
                    requireContext().resources.getColor(R.color.transparent)
                )
            )
        }
        adapter?.emptyView?.let {
            it.gone()
        }
    }




}
