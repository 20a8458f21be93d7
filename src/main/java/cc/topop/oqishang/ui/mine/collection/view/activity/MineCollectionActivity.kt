package cc.topop.oqishang.ui.mine.collection.view.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.collection.model.MineCollectionViewModel
import cc.topop.oqishang.ui.mine.collection.view.adapter.CollectionAdapter
import cc.topop.oqishang.ui.mine.illustration.view.IllustrationActivity
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/** The machines the user has collected ("我的收藏"), page by page; a row's cancel button takes it out. */
class MineCollectionActivity : NewBaseVMActivity<MineCollectionViewModel, LayoutCommonRecyviewBinding>() {

    private val collectionAdapter = CollectionAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "我的收藏", rightTitle = "图鉴", rightTitleClick = {
            startActivity(Intent(this, IllustrationActivity::class.java))
        })
    }

    override fun initView() {
        collectionAdapter.setEmptyView(DefaultEmptyView(this))
        collectionAdapter.setOnItemChildClickListener { _, view, position ->
            val machine = collectionAdapter.data[position] as? Machine ?: return@setOnItemChildClickListener
            if (view.id == R.id.oqs_btn_cancel_collect) mModel().cancelCollect(machine.id)
        }
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = collectionAdapter
        mBinding().swipeRefreshLayout.setOnRefreshListener { mModel().getCollections(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { mModel().getCollections(true) }
        mModel().getCollections(false)
    }

    override fun registerObserver() {
        mModel().collectionRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            mBinding().swipeRefreshLayout.resetNoMoreData()
            collectionAdapter.setNewData(it.machines)
        }
        mModel().moreCollectionRes.observe(this) {
            if (it.machines.isEmpty()) mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            else mBinding().swipeRefreshLayout.finishLoadMore()
            collectionAdapter.addData(it.machines)
        }
        mModel().cancelCollectRes.observe(this) { id ->
            collectionAdapter.data.indexOfFirst { (it as? Machine)?.id == id }.takeIf { it >= 0 }
                ?.let { collectionAdapter.remove(it) }
        }
    }
}
