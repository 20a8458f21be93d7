package cc.topop.oqishang.common.utils

/** The device id that monitoring reports: the app's own device UUID (InitUtils writes it on start). */
object DeviceIdUtils {
    fun getOaid(): String = SPUtils.getInstance().getString("UUID-Device", "")
}
