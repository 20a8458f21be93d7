package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The app's log helper. Logging is on for debuggable builds only; initLog reads that flag from the
 * application, and until it runs everything is logged.
 */
object TLog {

    private var isLogEnable = true

    fun initLog(context: Context) {
        isLogEnable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun d(tag: String, msg: String?) {
        if (isLogEnable) Log.d(tag, msg ?: "null")
    }

    fun w(tag: String, msg: String?) {
        if (isLogEnable) Log.w(tag, msg ?: "null")
    }

    fun e(tag: String, msg: String?) {
        if (isLogEnable) Log.e(tag, msg ?: "null")
    }
}
