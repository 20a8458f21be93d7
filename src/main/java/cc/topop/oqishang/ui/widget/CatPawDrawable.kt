/*
 * Draws the paw inside a square centred in the bounds, whose side is the bounds' shorter side.
 * Every shape is placed as a fraction of that side, so the paw scales to any bounds. One RectF is
 * reused for every oval, and alpha and the colour filter go straight to the single paint.
 */
package cc.topop.oqishang.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * 猫爪图标：一个掌垫加四个趾垫，填充为 color，画满 size×size 像素。
 * 用作包邮数量角标（GachaCatPawImageView、GachaCatPawView）的图标部分。
 */
class CatPawDrawable(private val size: Int, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val oval = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Example: 40×20 bounds give s = 20 and a square starting 10 px in from the left edge.
        val s = minOf(b.width(), b.height()).toFloat()
        val left = b.left + (b.width() - s) / 2f
        val top = b.top + (b.height() - s) / 2f
        // 掌垫
        oval.set(left + s * 0.22f, top + s * 0.45f, left + s * 0.78f, top + s * 0.95f)
        // The pad spans 22% to 78% across the square and 45% to 95% down it.
        canvas.drawOval(oval, paint)
        // 趾垫：两侧低、中间高
        val toe = s * 0.19f
        drawToe(canvas, left + s * 0.12f, top + s * 0.40f, toe)
        drawToe(canvas, left + s * 0.34f, top + s * 0.20f, toe)
        drawToe(canvas, left + s * 0.66f, top + s * 0.20f, toe)
        drawToe(canvas, left + s * 0.88f, top + s * 0.40f, toe)
    }

    private fun drawToe(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        // Each toe is an upright oval 0.8 times as wide as it is tall, centred on (cx, cy), with r
        // at 19% of the side.
        oval.set(cx - r * 0.8f, cy - r, cx + r * 0.8f, cy + r)
        canvas.drawOval(oval, paint)
    }

    /**
     * size is only the reported intrinsic size; draw uses the bounds, so callers must set bounds
     * for it to show.
     */
    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
