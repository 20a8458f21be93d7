package cc.topop.oqishang.common.utils.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds a plain shape drawable in code: shape (GradientDrawable.RECTANGLE, OVAL, ...), fill
 * colour and outline.
 */
class SimpleDrawable {

    private val drawable = GradientDrawable()

    fun setShap(shape: Int): SimpleDrawable = apply { drawable.shape = shape }

    fun setSolid(color: Int): SimpleDrawable = apply { drawable.setColor(color) }

    /** An outline width pixels wide in color. */
    fun setStroke(width: Int, color: Int): SimpleDrawable = apply { drawable.setStroke(width, color) }

    fun build(): Drawable = drawable
}
