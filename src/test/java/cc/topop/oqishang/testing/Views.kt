package cc.topop.oqishang.testing

import android.view.View
import android.view.ViewGroup

/** The views of [type] in this view's tree in layout order (a match's own children are not searched). */
fun <T : View> View.allOf(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allOf(type) }
    else -> emptyList()
}
