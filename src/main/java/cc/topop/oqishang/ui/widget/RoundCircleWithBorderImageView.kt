/*
 * Clips the whole view drawing to the inscribed circle computed in onSizeChanged. It then strokes
 * the border after restoring the canvas, so the ring itself is never clipped. setBorderColor
 * recolours that ring and redraws.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 带边框的圆形图片：内容裁剪成内切圆，外圈画一道边框（默认 2dp 白色）。
 */
open class RoundCircleWithBorderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mClipPath = Path()
    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dip2px(context, 2f).toFloat()
        color = Color.WHITE
    }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /**
     * Colour of the ring drawn around the picture.
     */
    fun setBorderColor(color: Int) {
        mBorderPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mClipPath.reset()
        // Centre and radius follow the smaller side, e.g. a 100x80 view gets a circle of radius 40
        // centred at (50, 40).
        mClipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(mClipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
        // 边框画在圆的内沿，不被裁掉
        val half = mBorderPaint.strokeWidth / 2f
        // Pulling the radius in by half the stroke keeps the whole ring inside the view; with a 6
        // px stroke, radius 40 becomes 37.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - half, mBorderPaint)
    }
}
