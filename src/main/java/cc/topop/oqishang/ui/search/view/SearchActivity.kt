package cc.topop.oqishang.ui.search.view

import android.view.inputmethod.EditorInfo
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivitySearchBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.search.model.SearchViewModel
import cc.topop.oqishang.ui.widget.OqiSearchHotHistoryView

/**
 * The search page: hot keywords and the local history; a query is kept in the history and handed
 * to the result lists.
 */
class SearchActivity : NewBaseVMActivity<SearchViewModel, ActivitySearchBinding>() {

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
        mModel().loadHistory()
        mModel().getHotWords()
    }

    /**
     * A blank query is not kept in the history.
     */
    fun search(query: String) {
        val keyword = query.trim()
        if (keyword.isNotEmpty()) {
            mModel().saveHistory(keyword)
        }
    }

    override fun registerObserver() {
        mModel().hotWordsRes.observe(this) { mBinding().searchHotHistory.setHotSearchData(it) }
        mModel().historyRes.observe(this) { mBinding().searchHotHistory.setHistorySearchData(it) }
    }
}
