package cc.topop.oqishang.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.data.db.entity.CabinetInfo
import cc.topop.oqishang.data.db.entity.GachaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's local database: the cabinet items' flags and the machines' like states. Writes run on
 * the IO dispatcher in the caller's scope; the stored gacha infos are published to gachaInfoList.
 */
class CabinetInfoRepository private constructor(context: Context) {

    private val helper = DbHelper(context.applicationContext)

    fun setProtectedToCabinet(scope: CoroutineScope, info: CabinetInfo) {
        scope.launch(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("cabinet_id", info.cabinet_id)
                put("is_protect", if (info.is_protect) 1 else 0)
                put("is_selling", if (info.is_selling) 1 else 0)
            }
            helper.writableDatabase.insertWithOnConflict(
                TABLE_CABINET, null, values, SQLiteDatabase.CONFLICT_REPLACE
            )
        }
    }

    fun getCabinetInfo(cabinetId: String): CabinetInfo? {
        helper.readableDatabase.rawQuery(
            "SELECT cabinet_id, is_protect, is_selling FROM $TABLE_CABINET WHERE cabinet_id = ?",
            arrayOf(cabinetId)
        ).use {
            if (!it.moveToFirst()) return null
            return CabinetInfo(it.getString(0), it.getInt(1) == 1, it.getInt(2) == 1)
        }
    }

    /** The machines' like states. */
    class GachaInfoDao private constructor(private val helper: DbHelper) {

        /** Every stored like state, in the order they were last written. */
        val gachaInfoList: MutableLiveData<List<GachaInfo>>? = MutableLiveData()

        fun insertGachaInfo(scope: CoroutineScope, info: GachaInfo) {
            scope.launch(Dispatchers.IO) {
                val db = helper.writableDatabase
                db.delete(TABLE_GACHA, "gacha_id = ?", arrayOf(info.gacha_id))
                val values = ContentValues().apply {
                    put("gacha_id", info.gacha_id)
                    put("gacha_like", if (info.gacha_like) 1 else 0)
                    put("gacha_like_count", info.gacha_like_count)
                }
                db.insert(TABLE_GACHA, null, values)
                gachaInfoList?.postValue(queryAll())
            }
        }

        fun queryAll(): List<GachaInfo> {
            val list = ArrayList<GachaInfo>()
            helper.readableDatabase.rawQuery(
                "SELECT gacha_id, gacha_like, gacha_like_count FROM $TABLE_GACHA ORDER BY _id", null
            ).use {
                while (it.moveToNext()) {
                    list.add(GachaInfo(it.getString(0), it.getInt(1) == 1, it.getInt(2)))
                }
            }
            return list
        }

        companion object {
            @Volatile
            private var dao: GachaInfoDao? = null

            fun init(context: Context) {
                CabinetInfoRepository.getInstance(context)
            }

            fun instance(): GachaInfoDao = dao ?: run {
                CabinetInfoRepository.getInstance()
                dao!!
            }

            internal fun from(repository: CabinetInfoRepository) = synchronized(this) {
                dao ?: GachaInfoDao(repository.helper).also { dao = it }
            }
        }
    }

    internal class DbHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE_CABINET (cabinet_id TEXT PRIMARY KEY, is_protect INTEGER, is_selling INTEGER)"
            )
            db.execSQL(
                "CREATE TABLE $TABLE_GACHA (_id INTEGER PRIMARY KEY AUTOINCREMENT, gacha_id TEXT UNIQUE, " +
                    "gacha_like INTEGER, gacha_like_count INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    companion object {
        private const val DB_NAME = "oqs_cabinet.db"
        private const val TABLE_CABINET = "cabinet_info"
        private const val TABLE_GACHA = "gacha_info"

        @Volatile
        private var repository: CabinetInfoRepository? = null

        fun getInstance(): CabinetInfoRepository = getInstance(OQiApplication.getAppContext()!!)

        fun getInstance(context: Context): CabinetInfoRepository = repository ?: synchronized(this) {
            repository ?: CabinetInfoRepository(context).also {
                repository = it
                GachaInfoDao.from(it)
            }
        }
    }
}
