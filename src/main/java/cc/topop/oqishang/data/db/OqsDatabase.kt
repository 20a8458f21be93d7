/*
 * Opens the local SQLite file oqishang.db at schema version 1 and creates its three tables. Each
 * table keys its rows by a text column, and flags are stored as 0 or 1 integers.
 */
package cc.topop.oqishang.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's local database: liked machines, protected cabinet items and search history. */
class OqsDatabase(context: Context) : SQLiteOpenHelper(context, "oqishang.db", null, 1) {

    /**
     * SQLiteOpenHelper calls this only when the file is first created.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS gacha_info (gacha_id TEXT PRIMARY KEY, gacha_like INTEGER NOT NULL, gacha_like_count INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS cabinet_info (id TEXT PRIMARY KEY, is_protect INTEGER NOT NULL, is_selling INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS search_history (keyword TEXT PRIMARY KEY, create_at INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
