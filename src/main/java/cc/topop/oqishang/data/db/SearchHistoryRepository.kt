package cc.topop.oqishang.data.db

import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.data.db.entity.SearchHistory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The search history kept on the device (in the app's key-value store): newest first, each keyword
 * once, at most MAX_COUNT entries.
 */
object SearchHistoryRepository {

    private const val KEY = "SEARCH_HISTORY"
    private const val MAX_COUNT = 10

    fun getAll(): List<SearchHistory> {
        val json = SPUtils.getInstance().getString(KEY, "")
        if (json.isEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<SearchHistory>>() {}.type)
    }

    fun insert(keyword: String) {
        val list = getAll().filter { it.keyword != keyword }.toMutableList()
        list.add(0, SearchHistory(keyword))
        SPUtils.getInstance().putString(KEY, Gson().toJson(list.take(MAX_COUNT)))
    }

    fun clear() {
        SPUtils.getInstance().removeKey(KEY)
    }
}
