/*
 * Shows the points log in a RecyclerView, fetching pages through PointsViewModel.getPointLogs and
 * appending them whenever the adapter asks for more.
 */
package cc.topop.oqishang.ui.mine.catchfish.view

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivityPointDetailBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.catchfish.model.PointsViewModel
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.FishPointDetailAdapter

/**
 * 积分明细: the points log, page by page (pages start at 1); an empty page ends the list.
 */
class PointDetailActivity : NewBaseVMActivity<PointsViewModel, ActivityPointDetailBinding>() {

    private val adapter = FishPointDetailAdapter(false)

    override fun getLayoutId(): Int = R.layout.activity_point_detail

    override fun titleInit() {
        initTitle(title = getString(R.string.point_detail_title))
    }

    override fun initView() {
        mBinding().rvPointDetail.layoutManager = LinearLayoutManager(this)
        mBinding().rvPointDetail.adapter = adapter
        // Later pages come only from the adapter's load-more, which passes isMore = true.
        adapter.setOnLoadMoreListener { loadData(true) }
        loadData(false)
    }

    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        // The counter is raised before the request, so each load asks for the page after the last
        // one requested.
        mPager++
        mModel().getPointLogs(mPager)
    }

    override fun registerObserver() {
        // Page 1 replaces the rows and any later page is appended; an empty page ends load-more,
        // while a non-empty one lets the adapter ask again.
        mModel().pointLogs.observe(this) { (page, logs) ->
            if (page == 1) adapter.setNewData(logs) else adapter.addData(logs)
            if (logs.isEmpty()) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        }
    }
}
