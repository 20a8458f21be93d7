package cc.topop.oqishang.data.db.entity

/**
 * One keyword of the search history kept on the device; time orders the list, newest first.
 */
data class SearchHistory(
    var keyword: String = "",
    var time: Long = System.currentTimeMillis()
)
