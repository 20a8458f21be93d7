/*
 * Draws the span's bitmap drawable pushed down by part of its own height, not placed only by
 * ImageSpan's vertical alignment. The drawable is fetched once and held through a weak reference,
 * and any failure while drawing falls back to ImageSpan's own draw.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

class PostTopImageSpan(val context: Context, val offset: Int, bitmap: Bitmap, verticalAlignment: Int) :
    ImageSpan(context, bitmap, verticalAlignment) {

    private var mDrawableRef: WeakReference<Drawable>? = null
    /**
     * Returns the drawable still held by the weak reference; if the reference is empty or has been
     * cleared, it reads ImageSpan's drawable again and caches that.
     */
    private fun getCachedDrawable(): Drawable {
        val wr = mDrawableRef
        var d: Drawable? = null
        if (wr != null) d = wr.get()
        if (d == null) {
            d = drawable
            mDrawableRef = WeakReference(d!!)
        }
        return d
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        try {
            val b = getCachedDrawable()
            canvas.save()
            // Shift by half the drawable's height, halved again for baseline alignment
            val transY = b.bounds.bottom - (b.bounds.bottom + b.bounds.top) / 2
            canvas.translate(
                x,
                (if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) transY - transY / 2 else transY).toFloat()
            )
            b.draw(canvas)
            canvas.restore()
        } catch (e: Throwable) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        }
    }
}
