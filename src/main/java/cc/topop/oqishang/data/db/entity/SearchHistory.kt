package cc.topop.oqishang.data.db.entity

/** One searched keyword (table search_history). */
data class SearchHistory(val keyword: String)
