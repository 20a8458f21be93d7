/*
 * Shows a two-column grid of gacha machines, narrowed by a fixed set of filter parameters given
 * when the fragment is created. Those parameters go into every page request and into the one
 * request for the filter bar's configuration. Each configuration that arrives gets a price filter,
 * rebuilds the filter adapter and refreshes the list. First-page results are passed to addMachines
 * with false and load-more results with true.
 */
package cc.topop.oqishang.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.view.fragment.oqi.BaseGachaListFragment
import cc.topop.oqishang.ui.home.model.GachaViewModel

class GachaFilterFragment : BaseGachaListFragment<GachaViewModel, LayoutCommonRecycleFilterBinding>() {

    /**
     * Extra query parameters, set only by newInstance; null means no extra filtering.
     */
    private var filterParams: HashMap<String, String>? = null

    private var needsReload: Boolean = false

    companion object {
        fun newInstance(filterParams: HashMap<String, String>?): GachaFilterFragment {
            val fragment = GachaFilterFragment()
            fragment.filterParams = filterParams
            return fragment
        }
    }

    /**
     * Filter entries are put after the base parameters, so a key present in both ends up with the
     * filter's value.
     */
    override fun getRequestParams(): HashMap<String, String> {
        val data = super.getRequestParams()
        filterParams?.let {
            data.putAll(it)
        }
        return data
    }



    override fun hasFilterBar() = true

    override fun loadData() {
        super.loadData()
        // Runs after the base load, fetching the current page with the merged parameters.
        mViewModel.getGachaFilterData(getRequestParams(), mCurrentPageIndex)
    }

    override fun createLayoutManager(): GridLayoutManager {
        // Two items per row.
        return GridLayoutManager(context, 2)
    }

    override fun observeViewModel(mViewModel: GachaViewModel) {
        // Asks for the filter configuration once, sending an empty map when no filter parameters
        // were given.
        globalViewModel.getGachaFilterConfig(filterParams ?: HashMap())
        // Each configuration emission rebuilds the filter bar and reloads the list from the start.
        globalViewModel.filterConfigRes.observe(this) { config ->
            GlobalUtils.addOuqiPirceFilter(config, 0)
            initFilterAdapter(config)
            refreshList()
        }
        mViewModel.gachaFilterDataListRes.observe(this) {
            addMachines(it.machines, false)
        }
        mViewModel.moreGachaFilterDataListRes.observe(this) {
            addMachines(it.machines, true)
        }
    }

    override fun initRecyclerView() {
        // Adds transparent 6dp spacing between cells, with setBorder(true) passed to the builder.
        mViewBinding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .color(requireContext().resources.getColor(R.color.transparent))
                .setBorder(true)
                .size(DensityUtil.dip2px(requireContext(), 6f)).build()
        )
    }

}
