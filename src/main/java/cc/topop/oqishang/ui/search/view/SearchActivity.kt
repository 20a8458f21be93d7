package cc.topop.oqishang.ui.search.view

import android.view.inputmethod.EditorInfo
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivitySearchBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.search.model.SearchViewModel
import cc.topop.oqishang.ui.search.view.fragment.searchNew.OqiSearchListFragment2
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.ui.widget.OqiSearchHotHistoryView
import listener.SearchQueryListener

/**
 * The search page: hot keywords and the local history; a query is kept in the history and handed
 * to the result lists.
 */
class SearchActivity : NewBaseVMActivity<SearchViewModel, ActivitySearchBinding>() {

    /** The result list of boxes; each result list gets every query. */
    val boxResultFragment = OqiSearchListFragment2()
    private val resultLists: List<SearchQueryListener> = listOf(boxResultFragment)

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun titleInit() {
        initTitle(title = "搜索")
    }

    override fun initView() {
        mBinding().tvSearch.setOnClickListener { search(mBinding().etSearch.text.toString()) }
        mBinding().etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else false
        }
        mBinding().searchHotHistory.mSelectListener =
            object : OqiSearchHotHistoryView.OnSelectListener {
                override fun onSelect(query: String?) {
                    mBinding().etSearch.setText(query)
                    search(query ?: "")
                }

                override fun onClearHistory() {
                    mModel().clearHistory()
                }
            }
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_search_result, boxResultFragment)
            .commitNow()
        mModel().loadHistory()
        mModel().getHotWords()
    }

    /**
     * Shows the result lists and hands them the query; a blank query is not kept in the history
     * (each list decides whether it searches for it).
     */
    fun search(query: String) {
        val keyword = query.trim()
        if (keyword.isNotEmpty()) {
            mModel().saveHistory(keyword)
        }
        mBinding().searchHotHistory.visibleOrGone(false)
        mBinding().flSearchResult.visibleOrGone(true)
        resultLists.forEach { it.onSearch(keyword, true) }
    }

    override fun registerObserver() {
        mModel().hotWordsRes.observe(this) { mBinding().searchHotHistory.setHotSearchData(it) }
        mModel().historyRes.observe(this) { mBinding().searchHotHistory.setHistorySearchData(it) }
    }
}
