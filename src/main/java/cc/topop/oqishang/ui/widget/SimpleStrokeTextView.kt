/*
 * Draws the text twice each frame. drawTextStroke first strokes the text layout in a 1.5dp outline
 * of mStrokeColor, then TextView.onDraw paints the normal text over it. drawTextStroke is shared
 * with StrokeTextView. It borrows the view's own paint, switching it to STROKE and back again, so
 * the normal pass still draws filled text.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 带描边的文字：先以描边色画出文字轮廓，再按文字颜色正常绘制，文字压在进度条、图片上时也清楚。
 */
class SimpleStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mStrokeWidth = DensityUtil.dip2px(context, 1.5f).toFloat()
    private val mStrokeColor = Color.parseColor("#99000000")

    override fun onDraw(canvas: Canvas) {
        // The order matters: stroking after super.onDraw would paint the outline over the filled
        // letters.
        drawTextStroke(canvas, mStrokeColor, mStrokeWidth)
        super.onDraw(canvas)
    }
}

/**
 * Draws the outline of this TextView's text in strokeColor, placed where TextView.onDraw puts the
 * text (paddings and vertical gravity). The paint is left in FILL style; TextView.onDraw sets its
 * colour again from the text colour.
 */
internal fun TextView.drawTextStroke(canvas: Canvas, strokeColor: Int, strokeWidth: Float) {
    // layout is null before the first measure, so no outline is drawn then; a zero or negative
    // width also draws nothing.
    val textLayout = layout ?: return
    if (strokeWidth <= 0f) return
    val p = paint
    val oldColor = p.color
    p.style = Paint.Style.STROKE
    p.strokeWidth = strokeWidth
    p.strokeJoin = Paint.Join.ROUND
    p.color = strokeColor
    canvas.save()
    // For example, a 100 px view with extended paddings of 10 and 10 gives an 80 px box; text 40
    // px high then gets a voffset of 20 under CENTER_VERTICAL, 40 under BOTTOM and 0 otherwise.
    val boxHeight = height - extendedPaddingTop - extendedPaddingBottom
    val textHeight = textLayout.height
    val voffset = if (textHeight < boxHeight) {
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> boxHeight - textHeight
            Gravity.CENTER_VERTICAL -> (boxHeight - textHeight) / 2
            else -> 0
        }
    } else 0
    // Moves the canvas to where TextView places its layout, so the outline lines up exactly under
    // the filled text.
    canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + voffset).toFloat())
    textLayout.draw(canvas)
    canvas.restore()
    p.style = Paint.Style.FILL
    p.strokeWidth = 0f
    p.color = oldColor
}
