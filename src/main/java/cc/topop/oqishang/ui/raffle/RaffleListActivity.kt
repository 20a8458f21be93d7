/*
 * Lists raffles in a pull-to-refresh list, and a row opens that raffle's detail screen. Refresh
 * and load more both go through loadData, which sends page mPager + 1 to the model. The model
 * posts page 1 to rafflesRes, which replaces the rows, and later pages to moreRafflesRes, which
 * appends them or ends paging when a page is empty.
 */
package cc.topop.oqishang.ui.raffle

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.recommend.view.adapter.MachineReffleAdapter

/** The raffles, a page at a time; a row opens the raffle's detail. */
class RaffleListActivity : NewBaseVMActivity<RaffleViewModel, LayoutCommonRecycleFilterBinding>() {

    val adapter = MachineReffleAdapter().apply { useFixedSize = false }

    override fun getLayoutId(): Int = R.layout.layout_common_recycle_filter

    override fun titleInit() {
        initTitle(title = "抽赏")
    }

    override fun initView() {
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            DIntent.showRaffleDetailActivity(this, adapter.data[position].id, true)
        }
        mBinding().swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
        loadData(false)
    }

    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        // Load more raises mPager before the request, so with mPager at 0 the first request is
        // page 1 and the next load more asks for page 2. A refresh clears the no-more-data state
        // so load more can run again.
        if (isMore) mPager++ else mBinding().swipeRefreshLayout.resetNoMoreData()
        mModel().getRaffles(mPager + 1)
    }

    override fun registerObserver() {
        mModel().rafflesRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            // A refresh replaces every row, so rows appended by earlier load-mores are dropped.
            adapter.setNewData(it.raffles)
        }
        mModel().moreRafflesRes.observe(this) {
            // An empty page stops paging and adds nothing.
            if (it.raffles.isEmpty()) {
                mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding().swipeRefreshLayout.finishLoadMore()
                adapter.addData(it.raffles)
            }
        }
    }
}
