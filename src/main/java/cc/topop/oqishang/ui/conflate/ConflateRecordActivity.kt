/*
 * Lists the records through ConflateViewModel, whose recordPage decides the page. The first load
 * or a refresh resets it to 1 and replaces the list, while a load-more advances it and appends.
 * The two results come back on separate livedata, so each observer ends only its own refresh or
 * load-more.
 */
package cc.topop.oqishang.ui.conflate

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.LayoutConflateRecordBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/** The user's conflate records ("合成记录"), page by page. */
class ConflateRecordActivity : NewBaseVMActivity<ConflateViewModel, LayoutConflateRecordBinding>() {
    override fun getLayoutId(): Int = R.layout.layout_conflate_record

    private val listAdapter = ConflateRecordAdapter()

    override fun titleInit() {
        initTitle(title = "合成记录")
    }

    override fun initView() {
        listAdapter.setEmptyView(DefaultEmptyView(this))
        mBinding().recordRecy.layoutManager = LinearLayoutManager(this)
        mBinding().recordRecy.adapter = listAdapter
        mBinding().recordRefresh.setOnRefreshListener { mModel().getConflateRecords(false) }
        mBinding().recordRefresh.setOnLoadMoreListener { mModel().getConflateRecords(true) }
        mModel().getConflateRecords(false)
    }

    override fun registerObserver() {
        mModel().conflateRecordRes.observe(this) {
            mBinding().recordRefresh.finishRefresh()
            listAdapter.setNewData(it.result)
        }
        mModel().moreConflateRecordRes.observe(this) {
            // An empty further page is taken as the end, which stops further load-more on the
            // list.
            if (it.result.isEmpty()) mBinding().recordRefresh.finishLoadMoreWithNoMoreData()
            else mBinding().recordRefresh.finishLoadMore()
            listAdapter.addData(it.result)
        }
    }
}
