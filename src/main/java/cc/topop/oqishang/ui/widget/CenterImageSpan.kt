/*
 * An ImageSpan that centres its drawable vertically in the line. getSize reports the drawable's
 * right bound as the width and, when metrics are requested, rewrites them so the line is as tall
 * as the drawable. draw then offsets the drawable by half the leftover height.
 */
package cc.topop.oqishang.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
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
        drawable.also { b ->
            canvas.save()
            // For example, top 0, bottom 60 and a drawable bottom of 40 give 0 + 20 / 2 = 10.
            val transY = top + (bottom - top - b.bounds.bottom) / 2

            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return drawable.also { b ->
            b.bounds.also { rect ->
                //避免越处理越大
                fm?.apply {

                    // Metrics are read from the paint rather than from fm, so earlier rewrites are
                    // not fed back in. For example, a font height of 40 and a drawable height of
                    // 30 give dh 15, cy 10 and dy 5. The result is ascent = top = -25 and bottom =
                    // descent = 5, a span of 30.
                    paint.fontMetricsInt.also { metrics ->

                        val fh = metrics.bottom - metrics.top
                        val dh = (rect.bottom - rect.top) / 2
                        val cy = (fh / 4)
                        val dy = dh - cy

                        ascent = -(dh + cy)
                        this@apply.top = ascent
                        bottom = dy
                        descent = dy

                    }


                }
            }
        }.bounds.right
    }


}
