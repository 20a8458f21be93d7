/*
 * Clips everything the view draws, background included, to a rounded rectangle the size of the
 * view. That path is rebuilt in onSizeChanged with a fixed 6dp corner radius.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 圆角图片：图片与背景都裁剪在圆角矩形内（默认圆角 6dp）。
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mClipPath = Path()
    private val mRect = RectF()
    private val mRadius = DensityUtil.dip2px(context, 6f).toFloat()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mClipPath.reset()
        // Rebuilt on each size change so the corners follow the new bounds; draw reuses this path
        // on every frame.
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        // Clipping in draw rather than onDraw rounds the background and foreground as well as the
        // picture.
        canvas.clipPath(mClipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
