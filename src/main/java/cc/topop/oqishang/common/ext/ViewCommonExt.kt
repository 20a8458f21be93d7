package cc.topop.oqishang.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import cc.topop.oqishang.common.utils.ViewUtils

/**
 * Grey mode of a whole view tree (days of mourning): on turns every colour grey, off restores
 * them.
 */
fun View.setGray(gray: Boolean) {
    if (gray) ViewUtils.setViewGray(this) else ViewUtils.clearViewGray(this)
}

/**
 * The activity behind the context, unwrapping ContextWrappers (themes, dialogs); null when there
 * is none, e.g. the application context.
 */
fun Context.asActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
