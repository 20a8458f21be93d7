package drawables

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Backgrounds of the newcomer task status label: a filled pill for a task to act on (finish or
 * claim), an outlined grey pill for a reward already received.
 */
object StatusDrawables {

    fun actionBackground(context: Context): Drawable = GradientDrawable().apply {
        cornerRadius = 14 * context.resources.displayMetrics.density
        setColor(Color.parseColor("#FF6A3D"))
    }

    fun receivedBackground(context: Context): Drawable = GradientDrawable().apply {
        val density = context.resources.displayMetrics.density
        cornerRadius = 14 * density
        setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#BBBBBB"))
    }
}
