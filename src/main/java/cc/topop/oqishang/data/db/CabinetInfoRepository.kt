package cc.topop.oqishang.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.data.db.entity.CabinetInfo
import cc.topop.oqishang.data.db.entity.GachaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Local store of the cabinet items' protect state and, through GachaInfoDao, of liked machines.
 * Writes run on the IO dispatcher of the caller's scope.
 */
class CabinetInfoRepository private constructor(private val database: OqsDatabase) {

    /** Stores (or replaces) the protect and selling flags of one cabinet item. */
    fun setProtectedToCabinet(scope: CoroutineScope, cabinetInfo: CabinetInfo) {
        scope.launch(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("id", cabinetInfo.id)
                put("is_protect", if (cabinetInfo.isProtect) 1 else 0)
                put("is_selling", if (cabinetInfo.isSelling) 1 else 0)
            }
            database.writableDatabase.insertWithOnConflict("cabinet_info", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    class GachaInfoDao private constructor(private val database: OqsDatabase) {

        /** Every stored like state, oldest first; posted again after each insert. */
        val gachaInfoList: MutableLiveData<List<GachaInfo>>? = MutableLiveData()

        fun insertGachaInfo(scope: CoroutineScope, gachaInfo: GachaInfo) {
            scope.launch(Dispatchers.IO) {
                val values = ContentValues().apply {
                    put("gacha_id", gachaInfo.gacha_id)
                    put("gacha_like", if (gachaInfo.gacha_like) 1 else 0)
                    put("gacha_like_count", gachaInfo.gacha_like_count)
                }
                val db = database.writableDatabase
                // Deleted first so that the newest entry is the last row read back.
                db.delete("gacha_info", "gacha_id = ?", arrayOf(gachaInfo.gacha_id))
                db.insert("gacha_info", null, values)
                gachaInfoList?.postValue(readAll(db))
            }
        }

        /** Every stored like state, oldest first. */
        fun queryAll(): List<GachaInfo> = readAll(database.readableDatabase)

        private fun readAll(db: SQLiteDatabase): List<GachaInfo> {
            val list = ArrayList<GachaInfo>()
            db.rawQuery("SELECT gacha_id, gacha_like, gacha_like_count FROM gacha_info ORDER BY rowid", null).use {
                while (it.moveToNext()) list.add(GachaInfo(it.getString(0), it.getInt(1) == 1, it.getInt(2)))
            }
            return list
        }

        companion object {
            private var dao: GachaInfoDao? = null

            fun init(context: Context) {
                val db = database(context)
                if (dao?.database !== db) dao = GachaInfoDao(db)
            }

            fun instance(): GachaInfoDao {
                init(OQiApplication.appContext()!!)
                return dao!!
            }
        }
    }

    companion object {
        private var openDatabase: OqsDatabase? = null
        private var repository: CabinetInfoRepository? = null

        private var databaseContext: Context? = null

        /** One database for each application context (a new application opens its own). */
        internal fun database(context: Context): OqsDatabase {
            val app = context.applicationContext
            if (openDatabase == null || databaseContext !== app) {
                openDatabase = OqsDatabase(app)
                databaseContext = app
            }
            return openDatabase!!
        }

        fun getInstance(): CabinetInfoRepository {
            val db = database(OQiApplication.appContext()!!)
            if (repository?.database !== db) repository = CabinetInfoRepository(db)
            return repository!!
        }
    }
}
