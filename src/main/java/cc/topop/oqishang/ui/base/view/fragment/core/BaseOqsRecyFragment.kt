package cc.topop.oqishang.ui.base.view.fragment.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.yifan.ouqi.adapter.OuQiRecomdAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A paged list of boxes in a pull-to-refresh layout. Pages count from 0: a pull reloads page 0,
 * reaching the end asks for the next page; each time loadData runs for mCurrentPageIndex. Results
 * come back through addData/setListData (isMore false replaces the list, true appends it).
 */
abstract class BaseOqsRecyFragment<T : NewBaseViewModel, V : LayoutCommonRecycleFilterBinding> :
    NewBaseVmFragment<T, V>() {

    var mCurrentPageIndex = 0

    var recyclerAdapter: BaseQuickAdapter<ItemTypeProvider, *>? = null

    val adapter: BaseQuickAdapter<ItemTypeProvider, *>?
        get() = recyclerAdapter

    override fun getLayoutId(): Int = R.layout.layout_common_recycle_filter

    override fun getPage(): Int = mCurrentPageIndex

    open fun createAdapter(): BaseQuickAdapter<ItemTypeProvider, *> = OuQiRecomdAdapter2()

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun initView(mViewBinding: V) {
        recyclerAdapter = createAdapter()
        mViewBinding.recyclerView.layoutManager = createLayoutManager()
        mViewBinding.recyclerView.adapter = recyclerAdapter
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener {
            mCurrentPageIndex++
            loadData()
        }
        initView()
    }

    open fun initView() {}

    /** Requests the page mCurrentPageIndex. */
    open fun loadData() {}

    override fun observeViewModel(mViewModel: T) {
        initObserver(mViewModel)
    }

    open fun initObserver(mViewModel: T) {}

    fun refresh() {
        mCurrentPageIndex = 0
        mViewBinding.swipeRefreshLayout.resetNoMoreData()
        loadData()
    }

    /**
     * isMore false replaces the list with items; isMore true appends them, and an empty page ends
     * paging.
     */
    fun addData(items: List<ItemTypeProvider>, isMore: Boolean) {
        val adapter = recyclerAdapter ?: return
        if (isMore) {
            if (items.isEmpty()) {
                mViewBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mViewBinding.swipeRefreshLayout.finishLoadMore()
                adapter.addData(items)
            }
        } else {
            mViewBinding.swipeRefreshLayout.finishRefresh()
            adapter.setNewData(items)
        }
    }

    fun setListData(items: List<ItemTypeProvider>, isMore: Boolean) = addData(items, isMore)
}
