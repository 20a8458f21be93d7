/*
 * Shows the signed-in user's collection in a two-column grid. The first load and every
 * pull-to-refresh call getUserCollection with AccountManager's user id. Each reply replaces the
 * grid and ends the refresh.
 */
package cc.topop.oqishang.ui.mine.illustration.view

import account.AccountManager
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.collection.model.IllustrationViewModel
import cc.topop.oqishang.ui.mine.illustration.view.adapter.IllustrationAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/** The signed-in user's illustration ("图鉴"): the collect progress of each series. */
class IllustrationActivity : NewBaseVMActivity<IllustrationViewModel, LayoutCommonRecyviewBinding>() {

    private val illustrationAdapter = IllustrationAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "图鉴")
    }

    override fun initView() {
        illustrationAdapter.setEmptyView(DefaultEmptyView(this))
        mBinding().recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding().recyclerView.adapter = illustrationAdapter
        // The reply is one whole list, so load-more is off and only refresh is used.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
        mBinding().swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        mModel().getUserCollection(AccountManager.getUserId())
    }

    override fun registerObserver() {
        mModel().collectionRes.observe(this) {
            // finishRefresh runs on every reply, including the first load, which no pull started.
            mBinding().swipeRefreshLayout.finishRefresh()
            illustrationAdapter.setNewData(it.collects)
        }
    }
}
