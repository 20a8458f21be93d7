package utils

import android.content.res.Resources

/** dp to pixels on the system's display density. */
object DensityUtils {
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
