/*
 * Keeps the search keywords in the shared local database. insert stamps a keyword with the current
 * time and trims the table, getAll reads the newest entries back, and clear empties the table.
 */
package cc.topop.oqishang.data.db

import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.data.db.entity.SearchHistory

/**
 * The search history kept on the device (table search_history of the local database): newest
 * first, each keyword once, at most MAX_COUNT entries.
 */
object SearchHistoryRepository {

    private const val MAX_COUNT = 10

    private fun database() = CabinetInfoRepository.database(OQiApplication.appContext()!!).writableDatabase

    fun getAll(): List<SearchHistory> {
        val list = ArrayList<SearchHistory>()
        // Ties on create_at, such as two inserts in the same millisecond, fall back to rowid, so
        // the later insert comes first.
        database().rawQuery(
            "SELECT keyword, create_at FROM search_history ORDER BY create_at DESC, rowid DESC LIMIT ?",
            arrayOf(MAX_COUNT.toString())
        ).use {
            while (it.moveToNext()) list.add(SearchHistory(it.getString(0), it.getLong(1)))
        }
        return list
    }

    fun insert(keyword: String) {
        val db = database()
        // A keyword that is already stored is replaced, so searching it again moves it to the top
        // with a new time.
        db.execSQL("INSERT OR REPLACE INTO search_history (keyword, create_at) VALUES (?, ?)", arrayOf<Any>(keyword, System.currentTimeMillis()))
        // Keeps the same ten rows that getAll would return: with ten stored, an eleventh new
        // keyword drops the oldest one.
        db.execSQL(
            "DELETE FROM search_history WHERE keyword NOT IN " +
                "(SELECT keyword FROM search_history ORDER BY create_at DESC, rowid DESC LIMIT ?)",
            arrayOf<Any>(MAX_COUNT)
        )
    }

    fun clear() {
        database().execSQL("DELETE FROM search_history")
    }
}
