/*
 * Switches one RecyclerView between two adapters, machines and boxes, and sends refresh and
 * load-more to the view model call for the tab in showBoxes. Each list has a first-page LiveData,
 * which replaces the rows and resets the no-more state. Each also has a "more" LiveData, which
 * appends rows and ends load-more, marking no more data on an empty page. Cancel results remove
 * the row by id instead of reloading.
 */
package cc.topop.oqishang.ui.mine.collection.view.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.collection.model.MineCollectionViewModel
import cc.topop.oqishang.ui.mine.collection.view.adapter.CollectionAdapter
import cc.topop.oqishang.ui.mine.collection.view.adapter.YiFanCollectionAdapter
import cc.topop.oqishang.ui.mine.illustration.view.IllustrationActivity
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/**
 * What the user has collected ("我的收藏"): machines or boxes (一番赏), one tab each, page by page;
 * a row's cancel button takes it out; the row or its buy/play button opens the machine's or the box's page.
 */
class MineCollectionActivity : NewBaseVMActivity<MineCollectionViewModel, LayoutCommonRecyviewBinding>() {

    private val collectionAdapter = CollectionAdapter()
    private val boxAdapter = YiFanCollectionAdapter()
    /**
     * Read by load, so pull actions follow the tab chosen last.
     */
    private var showBoxes = false

    override fun getLayoutId(): Int = R.layout.activity_mine_collection

    override fun titleInit() {
        initTitle(title = "我的收藏", rightTitle = "图鉴", rightTitleClick = {
            startActivity(Intent(this, IllustrationActivity::class.java))
        })
    }

    override fun initView() {
        // Each adapter has its own empty view, so switching tabs shows the matching one.
        collectionAdapter.setEmptyView(DefaultEmptyView(this))
        boxAdapter.setEmptyView(DefaultEmptyView(this))
        collectionAdapter.setOnItemChildClickListener { _, view, position ->
            val machine = collectionAdapter.data[position] as? Machine ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.oqs_btn_cancel_collect -> mModel().cancelCollect(machine.id)
                // The row itself and its buy button both open the machine page.
                R.id.cl_container, R.id.oqs_btn_go_buy -> DIntent.showSwitchTwistEggDirectBuyActivity(this, machine)
            }
        }
        boxAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The row leaves the list only when cancelBoxCollectRes reports the id after
                // success.
                R.id.tv_cancel_collect -> mModel().cancelBoxCollect(boxAdapter.data[position].id)
                R.id.cl_container, R.id.tv_play_egg -> DIntent.showYiFanDetailActivity(this, boxAdapter.data[position].id)
            }
        }
        findViewById<TextView>(R.id.tv_tab_machine).setOnClickListener { showTab(false) }
        findViewById<TextView>(R.id.tv_tab_box).setOnClickListener { showTab(true) }
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().swipeRefreshLayout.setOnRefreshListener { load(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { load(true) }
        // Starts on the machine tab with a first-page load.
        showTab(false)
    }

    private fun showTab(boxes: Boolean) {
        showBoxes = boxes
        findViewById<TextView>(R.id.tv_tab_machine).isSelected = !boxes
        findViewById<TextView>(R.id.tv_tab_box).isSelected = boxes
        mBinding().recyclerView.adapter = if (boxes) boxAdapter else collectionAdapter
        // Every switch reloads page 1, even onto the tab already shown.
        load(false)
    }

    private fun load(isMore: Boolean) {
        if (showBoxes) mModel().getBoxCollections(isMore) else mModel().getCollections(isMore)
    }

    /**
     * An empty page stops further load-more; a page with rows lets it continue.
     */
    private fun finishLoadMore(empty: Boolean) {
        if (empty) mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        else mBinding().swipeRefreshLayout.finishLoadMore()
    }

    override fun registerObserver() {
        mModel().collectionRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            // A fresh first page re-enables load-more after an earlier end.
            mBinding().swipeRefreshLayout.resetNoMoreData()
            collectionAdapter.setNewData(it.machines)
        }
        mModel().moreCollectionRes.observe(this) {
            finishLoadMore(it.machines.isEmpty())
            collectionAdapter.addData(it.machines)
        }
        // Finds the row by machine id; if it is already gone (index -1), nothing is removed.
        mModel().cancelCollectRes.observe(this) { id ->
            collectionAdapter.data.indexOfFirst { (it as? Machine)?.id == id }.takeIf { it >= 0 }
                ?.let { collectionAdapter.remove(it) }
        }
        mModel().boxesRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            mBinding().swipeRefreshLayout.resetNoMoreData()
            boxAdapter.setNewData(it.boxes)
        }
        mModel().moreBoxesRes.observe(this) {
            finishLoadMore(it.boxes.isEmpty())
            boxAdapter.addData(it.boxes)
        }
        // Same removal by id for the box list.
        mModel().cancelBoxCollectRes.observe(this) { id ->
            boxAdapter.data.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { boxAdapter.remove(it) }
        }
    }
}
