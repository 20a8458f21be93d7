package cc.topop.oqishang.common.utils

import android.os.Build

/** The device facts that monitoring reports. */
object DeviceUtils {
    fun getDeviceModel(): String = Build.MODEL ?: ""
}
