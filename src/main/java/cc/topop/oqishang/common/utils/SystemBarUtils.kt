package cc.topop.oqishang.common.utils

import android.content.Context

object SystemBarUtils {

    /**
     * The height of the status bar from the framework's status_bar_height dimension, or 0 when
     * the system has none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }
}
