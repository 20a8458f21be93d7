package cc.topop.oqishang.ui.search.view

import android.view.inputmethod.EditorInfo
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivitySearchBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.search.model.SearchViewModel
import cc.topop.oqishang.ui.search.view.fragment.searchNew.GachaSearchListFragment
import cc.topop.oqishang.ui.search.view.fragment.searchNew.OqiSearchListFragment2
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.ui.widget.OqiSearchHotHistoryView
import listener.SearchQueryListener

/**
 * The search page: hot keywords and the local history; a query is kept in the history and handed
 * to the result lists.
 */
class SearchActivity : NewBaseVMActivity<SearchViewModel, ActivitySearchBinding>() {

    /** The result lists, one a tab: gacha machines and boxes; each result list gets every query. */
    val gachaResultFragment = GachaSearchListFragment()
    val boxResultFragment = OqiSearchListFragment2()
    private val resultLists: List<SearchQueryListener> = listOf(gachaResultFragment, boxResultFragment)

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
            .add(R.id.fl_search_list, gachaResultFragment)
            .add(R.id.fl_search_list, boxResultFragment)
            .hide(boxResultFragment)
            .commitNow()
        mBinding().tvTabGacha.setOnClickListener { showTab(gachaResultFragment) }
        mBinding().tvTabBox.setOnClickListener { showTab(boxResultFragment) }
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

    /** Shows the result list of one tab and hides the other. */
    private fun showTab(tab: androidx.fragment.app.Fragment) {
        val other = if (tab === gachaResultFragment) boxResultFragment else gachaResultFragment
        supportFragmentManager.beginTransaction().show(tab).hide(other).commitNow()
        mBinding().tvTabGacha.isSelected = tab === gachaResultFragment
        mBinding().tvTabBox.isSelected = tab === boxResultFragment
    }

    override fun registerObserver() {
        mModel().hotWordsRes.observe(this) { mBinding().searchHotHistory.setHotSearchData(it) }
        mModel().historyRes.observe(this) { mBinding().searchHotHistory.setHistorySearchData(it) }
    }
}
