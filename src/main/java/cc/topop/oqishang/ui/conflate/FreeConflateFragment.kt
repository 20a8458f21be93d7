/*
 * Shows a three-column grid of free conflate items whose order is set by three sort tabs, each
 * cycling through unselected, down-arrow and up-arrow states. A tab click updates that tab's state
 * in selectedStates, looks up a sort value in tabValues and asks ConflateViewModel for the first
 * page. Pull-to-refresh and load-more reuse the same sort value. The view model answers through
 * three LiveData streams that replace, append or patch rows in FreeConflateListAdapter. selectTab
 * depends on the SparseArrays that initView fills, and onResume re-requests the rows on screen so
 * their data is reloaded when the screen is shown again.
 */
package cc.topop.oqishang.ui.conflate

import android.graphics.Color
import android.util.SparseArray
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutFreeConflateBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.widget.DefaultEmptyView

class FreeConflateFragment(private val layoutId: Int = R.layout.layout_free_conflate) : NewBaseVmFragment<ConflateViewModel, LayoutFreeConflateBinding>() {
    override fun getLayoutId(): Int = layoutId
    /**
     * Index of the active tab, whose arrow state decides the sort value sent with every request.
     */
    private var selectedPosition: Int = 0 // 0: 推荐, 1: 新品, 2: 时间
    private val listAdapter: FreeConflateListAdapter = FreeConflateListAdapter()
    /**
     * Per-tab arrow state. After any selectTab call at most one tab is nonzero, because selecting
     * a new tab resets the previous one to 0.
     */
    private val selectedStates: SparseArray<Int> = SparseArray() // 0: unselected, 1: down arrow, 2: up arrow
    /**
     * Maps a tab and a nonzero arrow state to a sort value. State 0 has no entry, and selectTab
     * always leaves the selected tab at 1 or 2 before it looks one up.
     */
    private val tabValues: SparseArray<SparseArray<Int>> = SparseArray() // tab -> (arrow state -> sort value)
    private val tabViews: SparseArray<TextView> = SparseArray()
    /**
     * Tab that was selected before the latest click, used to clear its arrow and selection when a
     * different tab is picked.
     */
    private var lastPosition: Int = 0
    /**
     * Icons are chosen once, when the fragment is constructed, from the dark-mode setting at that
     * moment.
     */
    private val allIconRes = if (ThemeUtils.isDarkMode()) R.mipmap.icon_conflate_all_gray_dark else R.mipmap.icon_conflate_all_gray
    private val upIconRes = if (ThemeUtils.isDarkMode()) R.mipmap.icon_conflate_up_red_dark else R.mipmap.icon_conflate_up_red
    private val downIconRes = if (ThemeUtils.isDarkMode())  R.mipmap.icon_conflate_down_red_dark else R.mipmap.icon_conflate_down_red
    override fun initView(mViewBinding: LayoutFreeConflateBinding) {
        listAdapter.emptyView = DefaultEmptyView(requireContext())
        mViewBinding.conflateRecy.apply {
            // Three columns, with a 10 dp transparent gap between and around the cells.
            layoutManager = GridLayoutManager(
                this@FreeConflateFragment.context,
                3
            )
            addItemDecoration(
                GridItemDecoration.Builder(this@FreeConflateFragment.context)
                    .size(DensityUtil.dip2px(this@FreeConflateFragment.context, 10f))
                    .color(Color.TRANSPARENT)
                    .setHor(true)
                    .setBorder(true)
                    .build()
            )
            adapter = listAdapter
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            DIntent.showFreeConflateDetailActi(requireContext(),listAdapter.data[position].fusion_id)
        }
        // Refresh reloads the first page and load-more fetches the next one, both with the current
        // tab's sort value.
        mViewBinding.conflateRefresh.setOnRefreshListener {
            mViewModel.getFreeConflateList(false, getCurrentTabValue())
        }
        mViewBinding.conflateRefresh.setOnLoadMoreListener {
            mViewModel.getFreeConflateList(true, getCurrentTabValue())
        }
        selectedStates.put(0, 0)
        selectedStates.put(1, 0)
        selectedStates.put(2, 0)
        // For example, tab 0 gives 4 with the down arrow and 5 with the up arrow, tab 1 gives 0
        // and 1, and tab 2 gives 2 and 3.
        tabValues.put(0, SparseArray<Int>().apply { put(1, 4); put(2, 5) })
        tabValues.put(1, SparseArray<Int>().apply { put(1, 0); put(2, 1) })
        tabValues.put(2, SparseArray<Int>().apply { put(1, 2); put(2, 3) })
        tabViews.put(0,mViewBinding.tuijianTv);
        tabViews.put(1,mViewBinding.xinTv);
        tabViews.put(2,mViewBinding.timeTv);
        mViewBinding.tuijianTv.setOnClickListener { selectTab(0) }
        mViewBinding.xinTv.setOnClickListener { selectTab(1) }
        mViewBinding.timeTv.setOnClickListener { selectTab(2) }
        // Every tab starts with the neutral icon, which matches the 0 states set above.
        mViewBinding.tuijianTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, allIconRes, 0)
        mViewBinding.xinTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, allIconRes, 0)
        mViewBinding.timeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, allIconRes, 0)
    }

    override fun observeViewModel(mViewModel: ConflateViewModel) {
        // A first-page result replaces the whole list and ends the refresh animation.
        this.mViewModel.conflateListRes.observe(this) {
            listAdapter.setNewData(it.result)
            mViewBinding.conflateRefresh.finishRefresh()
        }
        this.mViewModel.moreConflateListRes.observe(this) {
            listAdapter.addData(it.result)
            // An empty page means the list is exhausted, so further load-more is disabled.
            if (it.result.isEmpty()) mViewBinding.conflateRefresh.finishLoadMoreWithNoMoreData() else mViewBinding.conflateRefresh.finishLoadMore()
        }
        this.mViewModel.refreshConflateListRes.observe(this) {
            // Partial results requested from onResume overwrite the matching rows in place.
            listAdapter.updateItems(it.result)
        }
        // Initial load: tab 0 moves from state 0 to 1, so the first request carries sort value 4.
        // Because lastPosition also equals 0, no other tab is reset.
        selectTab(0)
    }

    /**
     * Clicking an unselected tab gives it the down arrow and clears the previous tab. Clicking the
     * selected tab switches down to up, or up to down. For example, tab 2 in state 1 clicked again
     * moves to state 2 and requests sort value 3. Every click reloads from the first page.
     */
    private fun selectTab(posi: Int) {
        lastPosition = selectedPosition
        selectedPosition = posi
        val currentPosiState = selectedStates[posi]
        val shouldSelect = currentPosiState == 0
        if (shouldSelect) {
            tabViews[posi].setCompoundDrawablesWithIntrinsicBounds(0, 0, downIconRes, 0)
            tabViews[posi].isSelected = true
            selectedStates.put(posi, 1)
            if (lastPosition != posi) {
                tabViews[lastPosition].setCompoundDrawablesWithIntrinsicBounds(0, 0, allIconRes, 0)
                selectedStates.put(lastPosition, 0)
                tabViews[lastPosition].isSelected = false
            }
        } else if (currentPosiState == 1) {
            tabViews[posi].setCompoundDrawablesWithIntrinsicBounds(0, 0, upIconRes, 0)
            selectedStates.put(posi, 2)
        }else
        {
            tabViews[posi].setCompoundDrawablesWithIntrinsicBounds(0, 0, downIconRes, 0)
            selectedStates.put(posi, 1)
        }

        mViewModel.getFreeConflateList(false, getCurrentTabValue())
    }

    private fun getCurrentTabValue(): Int {
        // Reads the selected tab's arrow state and looks up its sort value; for example, tab 1 in
        // state 2 gives 1.
        return tabValues[selectedPosition][selectedStates[selectedPosition]]
    }
    override fun onResume() {
        super.onResume()
        // Only rows on screen are re-requested. An empty list, as happens before any data arrives,
        // sends no request.
        val visibleItems = listAdapter.getVisibleFusionIds(mViewBinding.conflateRecy)
        if (visibleItems.isNotEmpty()) {
            mViewModel.refreshFreeConflateList(visibleItems)
        }
    }
}
