/*
 * Shows conflate items in a three-column grid under three sort tabs, loading them through
 * ConflateViewModel with an integer sort code. The code comes from two lookups: sortPosition picks
 * the tab, and that tab's entry in sortStates picks the code inside sortCodes. A tab click runs
 * toggleSort, which updates icons and states and then reloads. Refresh and load-more reuse the
 * current code, and three observers replace, append or update adapter items. initView fills every
 * lookup map, so it must run before the first toggleSort(0) in observeViewModel.
 */
package cc.topop.oqishang.ui.conflate

import android.graphics.Color
import android.util.SparseArray
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutClassicsConflateBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.widget.DefaultEmptyView

class ClassicsConflateFragment(@LayoutRes private val layoutRes: Int = R.layout.layout_classics_conflate) :
    NewBaseVmFragment<ConflateViewModel, LayoutClassicsConflateBinding>() {
    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * Tab that was sorted before the latest toggleSort call. toggleSort compares it with the new
     * tab to decide whether the old tab needs resetting.
     */
    private var previousPosition = 0
    private var sortPosition = 0
    private val adapter = ConflateListAdapter()
    /**
     * Sort state per tab: 0 means not selected, 1 means descending icon, 2 means ascending icon.
     * Only the current tab holds 1 or 2.
     */
    private val sortStates = SparseArray<Int>()
    /**
     * Maps a tab index, then a state of 1 or 2, to the code sent to the view model. State 0 has no
     * entry.
     */
    private val sortCodes = SparseArray<SparseArray<Int>>()
    private val tabViews = SparseArray<TextView>()
    /**
     * All three icon choices are fixed once, when the fragment is constructed, from the dark-mode
     * check at that moment.
     */
    @DrawableRes
    private val defaultIconRes = if (ThemeUtils.isDarkMode()) {
        R.mipmap.icon_conflate_all_gray_dark
    } else {
        R.mipmap.icon_conflate_all_gray
    }

    @DrawableRes
    private val ascendIconRes = if (ThemeUtils.isDarkMode()) {
        R.mipmap.icon_conflate_up_red_dark
    } else {
        R.mipmap.icon_conflate_up_red
    }

    @DrawableRes
    private val descendIconRes = if (ThemeUtils.isDarkMode()) {
        R.mipmap.icon_conflate_down_red_dark
    } else {
        R.mipmap.icon_conflate_down_red
    }

    /**
     * Only the current tab can have state 1 or 2, so branches 1 and else run only when the current
     * tab is clicked again. Example: the first call toggleSort(0) moves tab 0 from 0 to 1 (code
     * 4). Clicking tab 0 again gives 2 (code 5), and another click gives 1 again. Clicking tab 1
     * then sets it to 1 (code 0) and resets tab 0 to 0.
     */
    fun toggleSort(posi: Int) {
        previousPosition = sortPosition
        sortPosition = posi
        val state: Int? = sortStates[posi]
        when (state) {
            0 -> {
                // 选中新的排序项，并重置上一个排序项
                tabViews[posi].setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    descendIconRes,
                    0
                )
                tabViews[posi].isSelected = true
                sortStates.put(posi, 1)
                // Only a switch to a different tab clears the old one. Without this reset, two
                // tabs would keep nonzero states.
                if (previousPosition != posi) {
                    tabViews[previousPosition].setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        defaultIconRes,
                        0
                    )
                    sortStates.put(previousPosition, 0)
                    tabViews[previousPosition].isSelected = false
                }
            }
            1 -> {
                tabViews[posi].setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    ascendIconRes,
                    0
                )
                sortStates.put(posi, 2)
            }
            else -> {
                tabViews[posi].setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    descendIconRes,
                    0
                )
                sortStates.put(posi, 1)
            }
        }
        (mViewModel as ConflateViewModel).getConflateList(false, getSortCode())
    }

    /**
     * Uses the current tab and its state, so it works only after toggleSort has set that tab to 1
     * or 2. State 0 has no inner entry.
     */
    fun getSortCode(): Int {
        return sortCodes[sortPosition][sortStates[sortPosition]!!]!!
    }

    override fun initView(mViewBinding: LayoutClassicsConflateBinding) {
        adapter.setEmptyView(DefaultEmptyView(requireContext()))
        mViewBinding.conflateRecy.layoutManager = GridLayoutManager(context,3)
        mViewBinding.conflateRecy.addItemDecoration(
            GridItemDecoration.Builder(context).size(
                DensityUtil.dip2px(
                    context,
                    10f
                )
            ).color(Color.TRANSPARENT).setHor(true).setBorder(true).build()
        )
        mViewBinding.conflateRecy.adapter = adapter
        // Opens the detail screen for the clicked item's fusion_id.
        adapter.setOnItemClickListener { _, _, position ->
            DIntent.showConflateDetailActi(requireContext(), adapter.data[position].fusion_id)
        }
        mViewBinding.conflateRefresh.setOnRefreshListener {
            (mViewModel as ConflateViewModel).getConflateList(false, getSortCode())
        }
        // Load-more passes true and refresh passes false; both use the sort currently chosen.
        mViewBinding.conflateRefresh.setOnLoadMoreListener {
            (mViewModel as ConflateViewModel).getConflateList(true, getSortCode())
        }
        // Every tab starts unselected, so the first toggleSort lands in branch 0.
        sortStates.put(0, 0)
        sortStates.put(1, 0)
        sortStates.put(2, 0)
        sortCodes.put(0, SparseArray<Int>().apply {
            put(1, 4)
            put(2, 5)
        })
        sortCodes.put(1, SparseArray<Int>().apply {
            put(1, 0)
            put(2, 1)
        })
        sortCodes.put(2, SparseArray<Int>().apply {
            put(1, 2)
            put(2, 3)
        })
        // Tab indices here must match the keys in sortStates and sortCodes and the arguments of
        // the click handlers below.
        tabViews.put(0, mViewBinding.tuijianTv)
        tabViews.put(1, mViewBinding.xinTv)
        tabViews.put(2, mViewBinding.timeTv)
        mViewBinding.tuijianTv.setOnClickListener {
            toggleSort(0)
        }
        mViewBinding.xinTv.setOnClickListener {
            toggleSort(1)
        }
        mViewBinding.timeTv.setOnClickListener {
            toggleSort(2)
        }
        mViewBinding.tuijianTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIconRes, 0)
        mViewBinding.xinTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIconRes, 0)
        mViewBinding.timeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIconRes, 0)
    }

    override fun observeViewModel(mViewModel: ConflateViewModel) {
        mViewModel.conflateListRes.observe(this) {
            adapter.setNewData(it.result)
            mBinding().conflateRefresh.finishRefresh()
        }
        mViewModel.moreConflateListRes.observe(this) {
            adapter.addData(it.result)
            // An empty page turns off further load-more. Otherwise only the loading indicator is
            // closed.
            if (it.result.isEmpty()) mBinding().conflateRefresh.finishLoadMoreWithNoMoreData() else mBinding().conflateRefresh.finishLoadMore()
        }
        mViewModel.refreshConflateListRes.observe(this) {
            // Updates existing items in place with the data fetched in onResume.
            adapter.refreshItems(it.result)
        }
        // Triggers the first load, descending on tab 0 with code 4.
        toggleSort(0)
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches only the items now on screen, so returning to the fragment refreshes them
        // without reloading the list. Nothing is requested when no item is visible.
        val list = adapter.getVisibleItemIds(mBinding().conflateRecy)
        if (list.isNotEmpty()) {
            (mViewModel as ConflateViewModel).refreshConflateList(list)
        }
    }
}
