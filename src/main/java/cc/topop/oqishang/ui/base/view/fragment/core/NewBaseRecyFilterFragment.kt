package cc.topop.oqishang.ui.base.view.fragment.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.FilterConfig
import cc.topop.oqishang.bean.responsebean.FilterGroup
import cc.topop.oqishang.bean.responsebean.FilterItem
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.databinding.LayoutFilterPopBinding
import cc.topop.oqishang.bean.responsebean.Sort
import cc.topop.oqishang.ui.main.model.GlobalViewModel
import cc.topop.oqishang.ui.pop.SortPop
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A paged, refreshable list under a sort/filter bar (layout_common_recycle_filter). Subclasses
 * supply the adapter, the layout manager and loadData (which requests page mCurrentPageIndex with
 * getRequestParams()); the results come back through addMachines. initFilterAdapter(config) shows
 * the bar: its sort pop-up picks one sort, its filter pop-up one value per group; each choice
 * reloads the list from page 1.
 */
abstract class NewBaseRecyFilterFragment<T : BaseGachaViewModel, V : LayoutCommonRecycleFilterBinding> :
    NewBaseVmFragment<T, LayoutCommonRecycleFilterBinding>() {

    var mCurrentPageIndex = 1

    /** The adapter position of the last child click. */
    var clickPosition = 0

    private var mAdapter: BaseQuickAdapter<*, *>? = null

    private var filterConfig: FilterConfig? = null

    private var selectedSort: FilterItem? = null

    /** Chosen filter value of each group, by the group's key. */
    private val selectedFilters = LinkedHashMap<String, String>()

    val globalViewModel: GlobalViewModel by lazy { GlobalViewModel(requireActivity() as AppCompatActivity) }

    override fun getLayoutId(): Int = R.layout.layout_common_recycle_filter

    open fun hasFilterBar(): Boolean = false

    open fun createAdapter(): BaseQuickAdapter<*, *>? = null

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    open fun initRecyclerView() {}

    /** Requests page mCurrentPageIndex. */
    open fun loadData() {}

    fun getAdapter(): BaseQuickAdapter<*, *>? = mAdapter

    override fun getPage(): Int = mCurrentPageIndex

    /** The chosen sort ("sort") and filter values. */
    open fun getRequestParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        selectedSort?.let { params["sort"] = it.value }
        params.putAll(selectedFilters)
        return params
    }

    override fun initView(mViewBinding: LayoutCommonRecycleFilterBinding) {
        mViewBinding.recyclerView.layoutManager = createLayoutManager()
        mAdapter = createAdapter()
        mViewBinding.recyclerView.adapter = mAdapter
        initRecyclerView()
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener {
            mCurrentPageIndex++
            loadData()
        }
        mViewBinding.filterBar.visibility = if (hasFilterBar()) android.view.View.VISIBLE else android.view.View.GONE
        mViewBinding.tvSort.setOnClickListener { showSortPop() }
        mViewBinding.tvFilter.setOnClickListener { showFilterPop() }
    }

    /** Without a filter bar the list loads when first shown; with one, when its config arrives. */
    override fun onLazyLoad() {
        if (!hasFilterBar()) refreshList()
    }

    open fun onRefresh() {
        mCurrentPageIndex = 1
        mViewBinding.swipeRefreshLayout.resetNoMoreData()
        loadData()
    }

    /** The list's adapter, and the hooks, under the names the newer list fragments use. */
    @get:JvmName("adapterProperty")
    val adapter: BaseQuickAdapter<*, *>? get() = mAdapter

    fun refresh() = refreshList()

    /** Runs once the view, the adapter and the observers are set up. */
    open fun initView() {}

    open fun initObserver(mViewModel: T) {}

    override fun observeViewModel(mViewModel: T) {
        initObserver(mViewModel)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Reloads the list from its first page, as after a new sort or filter. */
    fun refreshList() {
        mCurrentPageIndex = 1
        mViewBinding.swipeRefreshLayout.resetNoMoreData()
        mViewBinding.recyclerView.scrollToPosition(0)
        loadData()
    }

    /** A first page replaces the list; a later page is appended, an empty one ends paging. */
    fun addMachines(machines: List<Machine>?, isMore: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val adapter = mAdapter as? BaseQuickAdapter<Any?, *> ?: return
        if (isMore) {
            if (machines.isNullOrEmpty()) {
                mViewBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mViewBinding.swipeRefreshLayout.finishLoadMore()
                adapter.addData(machines)
            }
        } else {
            mViewBinding.swipeRefreshLayout.finishRefresh()
            adapter.setNewData(machines ?: ArrayList())
        }
    }

    /** Shows the sort/filter bar for config; the first sort is chosen until another is. */
    fun initFilterAdapter(config: FilterConfig) {
        filterConfig = config
        if (selectedSort == null || config.sorts.none { it.value == selectedSort?.value }) {
            selectedSort = config.sorts.firstOrNull()
        }
        selectedFilters.keys.retainAll(config.filters.map { it.key }.toSet())
        mViewBinding.filterBar.visibility = android.view.View.VISIBLE
        showBarTexts()
    }

    private fun showBarTexts() {
        mViewBinding.tvSort.text = selectedSort?.name ?: "排序"
        mViewBinding.tvFilter.text = if (selectedFilters.isEmpty()) "筛选" else "筛选(${selectedFilters.size})"
    }

    /** The sort pop-up (SortPop) under the bar; choosing another sort reloads the list in that order. */
    private fun showSortPop() {
        val config = filterConfig ?: return
        val sorts = config.sorts.map { sort ->
            Sort().apply { name = sort.name; checked = sort.value == selectedSort?.value }
        }
        val pop = SortPop(requireContext(), sorts) { chosen ->
            selectedSort = config.sorts[sorts.indexOf(chosen)]
            showBarTexts()
            refreshList()
        }
        XPopup.Builder(requireContext()).atView(mViewBinding.filterBar).asCustom(pop).show()
    }

    private fun showFilterPop() {
        val config = filterConfig ?: return
        val pending = LinkedHashMap(selectedFilters)
        val binding = LayoutFilterPopBinding.inflate(LayoutInflater.from(requireContext()))
        val rows = ArrayList<FilterRow>()
        config.filters.forEach { group ->
            rows.add(FilterRow(group, null))
            group.items.forEach { rows.add(FilterRow(group, it)) }
        }
        val adapter = object : BaseQuickAdapter<FilterRow, BaseViewHolder>(R.layout.item_filter_button_list, rows) {
            override fun convert(helper: BaseViewHolder, item: FilterRow) {
                helper.setText(R.id.sort_item_tv, item.item?.name ?: item.group.title)
                helper.itemView.isSelected = item.item != null && pending[item.group.key] == item.item.value
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val row = rows[position]
            val item = row.item ?: return@setOnItemClickListener
            if (pending[row.group.key] == item.value) pending.remove(row.group.key) else pending[row.group.key] = item.value
            adapter.notifyDataSetChanged()
        }
        binding.filterPopList.layoutManager = LinearLayoutManager(requireContext())
        binding.filterPopList.adapter = adapter
        binding.filterReset.text = "重置"
        binding.filterReset2.visibility = android.view.View.GONE
        binding.filterConfirm.setText("确定")
        val pop = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.filterReset.setOnClickListener {
            pending.clear()
            adapter.notifyDataSetChanged()
        }
        binding.filterConfirm.setOnClickListener {
            selectedFilters.clear()
            selectedFilters.putAll(pending)
            showBarTexts()
            pop.dismiss()
            refreshList()
        }
        pop.showAsDropDown(mViewBinding.filterBar)
    }

    private class FilterRow(val group: FilterGroup, val item: FilterItem?)
}
