/*
 * Loads the store page by page through FleaViewModel.getToysStore, using the page counter mPager.
 * Every answer goes through bindToys: answers on toysStoreRes replace the grid, and answers on
 * moreToysStoreRes are appended to it. mPager moves forward only after a page has been shown.
 */
package cc.topop.oqishang.ui.bradelia.view

import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MyBradeLiaToys
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.bradelia.adapter.MyToysStoreAdapter
import cc.topop.oqishang.ui.jishou.FleaViewModel

/**
 * 我的玩具店: the logged-in user's items on sale, two a row, paged like the market list.
 */
class MyToysStoreActivity : NewBaseVMActivity<FleaViewModel, LayoutCommonRecyviewBinding>() {

    private val adapter = MyToysStoreAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "我的玩具店")
    }

    override fun initView() {
        mBinding().recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding().recyclerView.adapter = adapter
        mBinding().swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
        loadData(false)
    }

    override fun loadData(isMore: Boolean) {
        // The base loadData runs first, so any change it makes to mPager is in place before the
        // request reads it.
        super.loadData(isMore)
        mModel().getToysStore(mPager)
    }

    override fun registerObserver() {
        mModel().toysStoreRes.observe(this) { bindToys(it, false) }
        mModel().moreToysStoreRes.observe(this) { bindToys(it, true) }
    }

    private fun bindToys(toys: MyBradeLiaToys, isMore: Boolean) {
        // Both are finished on every answer, because the answer does not say whether a refresh or
        // a load-more started it.
        mBinding().swipeRefreshLayout.finishRefresh()
        mBinding().swipeRefreshLayout.finishLoadMore()
        val products = toys.products.orEmpty()
        if (isMore) {
            // An empty later page ends paging and leaves mPager unchanged.
            if (products.isEmpty()) {
                mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
            adapter.addData(products)
        } else {
            // A new first page turns load-more back on after an earlier end of paging.
            mBinding().swipeRefreshLayout.resetNoMoreData()
            adapter.setNewData(products)
        }
        // The counter moves only for a page that was shown, so the next load asks for the page
        // after it.
        mPager++
    }
}
