/*
 * Lists gacha search results in a two-column grid, driven by a keyword. onSearch stores the
 * keyword and calls refresh, and loadData then asks the view model for that keyword and the
 * current page. The first-page observer replaces the list and shows the empty view only when no
 * machines come back, while the load-more observer appends. The empty view is hidden in initView,
 * so it only appears after a first result arrives.
 */
package cc.topop.oqishang.ui.search.view.fragment.searchNew

import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.view.fragment.oqi.BaseGachaListFragment
import cc.topop.oqishang.ui.search.model.GachaSearchViewModel
import listener.SearchQueryListener

class GachaSearchListFragment : BaseGachaListFragment<GachaSearchViewModel, LayoutCommonRecycleFilterBinding>(),
    SearchQueryListener {
    /**
     * Starts empty, so nothing is requested until onSearch sets a keyword.
     */
    var keyword: String = ""

    override fun loadData() {
        super.loadData()
        // A blank keyword skips the request, and the list is not loaded.
        if(keyword.isNotBlank()){
            getViewModel().gachaSearch(keyword,getPage())
        }
    }

    override fun createLayoutManager() = GridLayoutManager(context, 2)

    override fun initObserver(mViewModel: GachaSearchViewModel) {
        mViewModel.gachaSearchListRes.observe(this) { res ->
            addMachines(res.machines,false)
            adapter?.emptyView?.let {
                it.visibleOrGone(res.machines.isEmpty())
            }
        }
        mViewModel.moreGachaSearchListRes.observe(this) { res ->
            addMachines(res.machines, true)
        }
    }

    override fun onSearch(query: String, goResult: Boolean) {
        keyword = query
        refresh()
    }

    override fun initView() {
        getBinding().recyclerView.apply {
            // Adds a transparent 6dp gap between grid cells.
            addItemDecoration(
                GridItemDecoration.Builder(this@GachaSearchListFragment.context)
                    .color(requireContext().resources.getColor(R.color.transparent))
                    .size(DensityUtil.dip2px(this@GachaSearchListFragment.context, 6f))
                    .build()
            )
        }
        adapter?.emptyView?.let {
            it.gone()
        }
    }

}
