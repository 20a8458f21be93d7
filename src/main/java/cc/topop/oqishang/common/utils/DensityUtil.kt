package cc.topop.oqishang.common.utils

import android.content.Context
import cc.topop.oqishang.OQiApplication

/**
 * dp/px conversion and screen size. A null context falls back to the application context.
 */
object DensityUtil {

    private fun resourcesOf(context: Context?) =
        (context ?: OQiApplication.getAppContext())!!.resources

    /**
     * Rounds to the nearest pixel: at density 3, 6.5dp gives 20px.
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = resourcesOf(context).displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getScreenW(context: Context?): Int = resourcesOf(context).displayMetrics.widthPixels

    fun getScreenH(context: Context?): Int = resourcesOf(context).displayMetrics.heightPixels
}
