/*
 * Searches through the ConflateViewModel of the host activity, with one adapter per tab in two
 * three-column grids, and search shows only the current tab's grid. Every search sends the typed
 * words together with the ids fixed at construction. isFree picks both the endpoint and the
 * adapter that receives the results. First pages arrive on searchListRes and replace the data;
 * further pages arrive on moreSearchListRes and append, and an empty page ends load-more.
 */
package cc.topop.oqishang.ui.conflate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.addOqsTextView
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.LayoutConflateSearchPopBinding
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Full-screen search over the conflates: tab 0 the free ones, tab 1 the classic ones. It opens on
 * the tab of isFree and searches at once with the given filters (a null filter is not sent); the
 * search button searches the typed words. A tap on a result opens its detail.
 */
class ConflateSearchPop(
    val acti: AppCompatActivity,
    private val q: String?,
    private val fusionProductId: Long?,
    private val itemProductId: Long?,
    private var isFree: Boolean
) : FullScreenPopupView(acti) {

    /**
     * Bound in onCreate; touching it earlier throws.
     */
    lateinit var mBinding: LayoutConflateSearchPopBinding

    /** Shared with the activity's page; the search has livedata of its own. */
    private val mViewModel = ViewModelProvider(acti).get(ConflateViewModel::class.java)
    private val freeAdapter = FreeConflateListAdapter()
    private val classicAdapter = ConflateListAdapter()

    override fun getImplLayoutId(): Int = R.layout.layout_conflate_search_pop

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutConflateSearchPopBinding.bind(popupImplView)
        mBinding.ivBack.setOnClickListener { dismiss() }
        // Filled before the first search so that q is sent with it.
        q?.let { mBinding.etSearch.setText(it) }
        mBinding.clearImg.setOnClickListener { mBinding.etSearch.setText("") }
        mBinding.tvSearch.setOnClickListener { search(false) }

        freeAdapter.setEmptyView(DefaultEmptyView(context))
        classicAdapter.setEmptyView(DefaultEmptyView(context))
        mBinding.freeConflateSearchRecy.layoutManager = GridLayoutManager(context, 3)
        mBinding.freeConflateSearchRecy.adapter = freeAdapter
        mBinding.conflateSearchRecy.layoutManager = GridLayoutManager(context, 3)
        mBinding.conflateSearchRecy.adapter = classicAdapter
        freeAdapter.setOnItemClickListener { _, _, position ->
            DIntent.showFreeConflateDetailActi(context, freeAdapter.data[position].fusion_id)
        }
        classicAdapter.setOnItemClickListener { _, _, position ->
            DIntent.showConflateDetailActi(context, classicAdapter.data[position].fusion_id)
        }
        mBinding.conflateSearchRefsh.setOnRefreshListener { search(false) }
        mBinding.conflateSearchRefsh.setOnLoadMoreListener { search(true) }

        mBinding.searchConflateTab.addOqsTextView(context, arrayListOf("自由融合", "经典合成"))
        mBinding.searchConflateTab.setCurrentItem(if (isFree) 0 else 1, false)
        // isFree is updated before searching, so both the grid shown and the adapter the results
        // go to follow the new tab.
        mBinding.searchConflateTab.addOnTabSelectedListener { _, toIndex, _ ->
            isFree = toIndex == 0
            search(false)
        }

        // The view model outlives this popup, and LiveData hands a new observer its current value
        // at once. These references let the observers skip that replay of an earlier search, since
        // a new response is a different object.
        val staleList = mViewModel.searchListRes.value
        val staleMore = mViewModel.moreSearchListRes.value
        mViewModel.searchListRes.observe(this) {
            if (it === staleList) return@observe
            mBinding.conflateSearchRefsh.finishRefresh()
            if (isFree) freeAdapter.setNewData(it.result) else classicAdapter.setNewData(it.result)
        }
        mViewModel.moreSearchListRes.observe(this) {
            if (it === staleMore) return@observe
            if (it.result.isEmpty()) mBinding.conflateSearchRefsh.finishLoadMoreWithNoMoreData()
            else mBinding.conflateSearchRefsh.finishLoadMore()
            if (isFree) freeAdapter.addData(it.result) else classicAdapter.addData(it.result)
        }
        // The search on open, with q if given and on the tab chosen by isFree.
        search(false)
    }

    /** Searches the shown tab with the typed words (none: not sent) and the given ids. */
    private fun search(isMore: Boolean) {
        mBinding.freeConflateSearchRecy.visibility = if (isFree) View.VISIBLE else View.GONE
        mBinding.conflateSearchRecy.visibility = if (isFree) View.GONE else View.VISIBLE
        // Blank input becomes null, so typing only spaces sends no words at all rather than an
        // empty query.
        val words = mBinding.etSearch.text.toString().trim().ifEmpty { null }
        mViewModel.searchConflate(isMore, isFree, words, fusionProductId, itemProductId)
    }
}
