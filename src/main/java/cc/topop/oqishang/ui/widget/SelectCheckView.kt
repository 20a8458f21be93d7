/*
 * Keeps the checked state in mChecked, mirrors it into isSelected and redraws on each change.
 * onMeasure asks for an 18dp square plus padding. onDraw centres a circle whose radius is half the
 * smaller padded side, filled with a tick when checked and a grey ring otherwise.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 圆形勾选框：未选中是灰色圆圈，选中是橙色实心圆加白色对勾；不可用时半透明。
 * 选中状态同时写入 isSelected，调用方可以读任意一个。点击不会自己切换，由调用方 setChecked。
 */
open class SelectCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private var mChecked = false

    private val mDefaultSize = DensityUtil.dip2px(context, 18f)
    private val mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dip2px(context, 1.5f).toFloat()
        color = Color.parseColor("#BBBBBB")
    }
    private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF8A3D")
    }
    private val mTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dip2px(context, 1.8f).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    private val mTickPath = Path()

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        mChecked = checked
        // Mirroring into isSelected lets state-based drawables, and callers reading isSelected,
        // see the same value as isChecked.
        isSelected = checked
        invalidate()
    }

    override fun toggle() {
        setChecked(!mChecked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled view fades to 0.4 opacity; enabling it sets opacity back to 1, overwriting
        // any alpha set elsewhere.
        alpha = if (enabled) 1f else 0.4f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the preferred size unless the parent limits it. For example, 54 px
        // plus 6 px padding on each side wants 66, becomes 60 under an AT_MOST of 60, and always
        // takes an EXACTLY size.
        setMeasuredDimension(
            resolveSize(mDefaultSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(mDefaultSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        // For example, 66x66 with 6 px padding gives a 54x54 area, centre (33, 33) and r 27.
        val r = minOf(w, h) / 2f
        if (mChecked) {
            canvas.drawCircle(cx, cy, r, mFillPaint)
            mTickPath.reset()
            // Tick points are fractions of r, so the tick scales with the circle; with r 27 it
            // runs from about (cx-12, cy+1) to (cx-3, cy+9) and then to (cx+13, cy-8).
            mTickPath.moveTo(cx - r * 0.45f, cy + r * 0.02f)
            mTickPath.lineTo(cx - r * 0.1f, cy + r * 0.35f)
            mTickPath.lineTo(cx + r * 0.48f, cy - r * 0.3f)
            canvas.drawPath(mTickPath, mTickPaint)
        } else {
            // The ring radius is pulled in by half its stroke so the stroke stays inside the
            // padded area.
            canvas.drawCircle(cx, cy, r - mRingPaint.strokeWidth / 2f, mRingPaint)
        }
    }
}
