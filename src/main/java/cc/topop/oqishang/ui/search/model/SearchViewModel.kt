/*
 * Holds the search page's hot words and its history. Hot words come from the server into
 * hotWordsRes. The history is read from SearchHistoryRepository into historyRes, and saving or
 * clearing writes to the repository first and then reads it back, so historyRes reflects the
 * stored list.
 */
package cc.topop.oqishang.ui.search.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.data.db.SearchHistoryRepository
import cc.topop.oqishang.data.db.entity.SearchHistory
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The search page: hot keywords from the server and the history kept on the device.
 */
class SearchViewModel : NewBaseViewModel() {

    val hotWordsRes = MutableLiveData<List<String>>()
    val historyRes = MutableLiveData<List<SearchHistory>>()

    fun getHotWords() {
        requestNet(requestBlock = { mApiService.getSearchHotWords() }, livedata = hotWordsRes)
    }

    fun loadHistory() {
        // This sets the value directly rather than posting it, so it must run on the main thread,
        // and the repository is read synchronously.
        historyRes.value = SearchHistoryRepository.getAll()
    }

    fun saveHistory(keyword: String) {
        SearchHistoryRepository.insert(keyword)
        loadHistory()
    }

    fun clearHistory() {
        SearchHistoryRepository.clear()
        loadHistory()
    }
}
