/*
 * Works like the user's own store, except that every request also carries userId. Answers on
 * toysStoreRes replace the grid, and answers on moreToysStoreRes are appended. mPager moves
 * forward after each page that is shown.
 */
package cc.topop.oqishang.ui.bradelia.view

import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MyBradeLiaToys
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.bradelia.adapter.UserToysStoreAdapter
import cc.topop.oqishang.ui.jishou.FleaViewModel

/**
 * Another user's toy store. The user comes as the "user_id" extra, or as the last path segment of
 * the route (bradeLia/store/user/:id).
 */
class UserToysStoreActivity2 : NewBaseVMActivity<FleaViewModel, LayoutCommonRecyviewBinding>() {

    private val adapter = UserToysStoreAdapter()
    private var userId: Long = 0

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        // Takes the Long extra user_id when it is non-zero. Otherwise it parses the String extra
        // id, so an id of "42" gives 42. If neither gives a number, for example an id of "abc",
        // userId stays 0. loadData reads this value, so it has to be set before the first load.
        userId = intent.getLongExtra("user_id", 0L).takeIf { it != 0L }
            ?: intent.getStringExtra("id")?.toLongOrNull() ?: 0L
        // With a nickname extra the title reads "<nickname>的玩具店"; without one it reads TA的玩具店.
        initTitle(title = intent.getStringExtra("nickname")?.let { "${it}的玩具店" } ?: "TA的玩具店")
    }

    override fun initView() {
        mBinding().recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding().recyclerView.adapter = adapter
        mBinding().swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
        loadData(false)
    }

    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        // This is the same model call as the own store, with userId added.
        mModel().getToysStore(mPager, userId)
    }

    override fun registerObserver() {
        mModel().toysStoreRes.observe(this) { bindToys(it, false) }
        mModel().moreToysStoreRes.observe(this) { bindToys(it, true) }
    }

    private fun bindToys(toys: MyBradeLiaToys, isMore: Boolean) {
        // Both are finished on every answer, because the answer does not tell which gesture
        // started it.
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
            // A new first page turns load-more back on after paging has ended.
            mBinding().swipeRefreshLayout.resetNoMoreData()
            adapter.setNewData(products)
        }
        // The counter moves only for a page that was shown.
        mPager++
    }
}
