package cc.topop.oqishang.data.db

import android.content.Context

/**
 * The local store of cabinet and gacha info. Only its start-up is here (InitUtils); the gacha and cabinet
 * areas bring the rest.
 */
class CabinetInfoRepository {
    class GachaInfoDao {
        companion object {
            private var appContext: Context? = null

            fun init(context: Context) {
                appContext = context.applicationContext
            }
        }
    }
}
