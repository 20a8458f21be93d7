/*
 * Wraps the badge in a private Drawable set as the image. Both colour setters go through show.
 * show hides the view and clears the image when the quantity is missing or not positive. Otherwise
 * it builds a new badge drawable holding the quantity's digits. The drawable draws a rounded pill,
 * a CatPawDrawable and the text, and reports its own width so the view can wrap it.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 猫爪包邮角标：胶囊底上画猫爪和商品的包邮数量（free_shipping_quantity）。
 * 数量为空或不大于 0 时不显示。深色、浅色主题各有一套配色。
 */
class GachaCatPawImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Hidden until a positive quantity arrives.
     */
    init {
        visibility = GONE
    }

    /**
     * 深色主题配色
     */
    fun setDataRaw(quantity: Int?) {
        // The first colour is the pill background, here the foreground colour with partial alpha;
        // the second colours the paw and the digits.
        show(quantity, Color.parseColor("#33FFA53D"), Color.parseColor("#FFA53D"))
    }

    /**
     * 浅色主题配色
     */
    fun setLightDataRaw(quantity: Int?) {
        show(quantity, Color.parseColor("#FFF1E0"), Color.parseColor("#FF8A3D"))
    }

    private fun show(quantity: Int?, bgColor: Int, fgColor: Int) {
        if (quantity == null || quantity <= 0) {
            setImageDrawable(null)
            visibility = GONE
            return
        }
        // A new drawable is made on every call, so its measured text width always matches the
        // current quantity.
        setImageDrawable(PawBadgeDrawable(context, quantity.toString(), bgColor, fgColor))
        visibility = VISIBLE
    }

    /**
     * 胶囊形角标：左边猫爪，右边数字。
     */
    private class PawBadgeDrawable(
        context: Context,
        private val text: String,
        bgColor: Int,
        fgColor: Int
    ) : Drawable() {
        /**
         * Sizes are given in dp and turned into pixels once: 16 tall, 5 padding at each end, 2
         * between paw and text, and 11 for the paw.
         */
        private val height = DensityUtil.dip2px(context, 16f)
        private val pad = DensityUtil.dip2px(context, 5f)
        private val gap = DensityUtil.dip2px(context, 2f)
        private val pawSize = DensityUtil.dip2px(context, 11f)
        private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = fgColor
            isFakeBoldText = true
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics
            )
        }
        private val paw = CatPawDrawable(pawSize, fgColor)
        /**
         * Measured once here, and getIntrinsicWidth depends on it.
         */
        private val textWidth = textPaint.measureText(text)
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            val b = bounds
            rect.set(b)
            // A corner radius of half the height makes both ends semicircles.
            val r = rect.height() / 2f
            canvas.drawRoundRect(rect, r, r, bgPaint)
            // Centres the paw vertically even when the bounds are taller than 16dp; integer
            // division can leave it one pixel high.
            val pawTop = b.top + (b.height() - pawSize) / 2
            paw.setBounds(b.left + pad, pawTop, b.left + pad + pawSize, pawTop + pawSize)
            paw.draw(canvas)
            val fm = textPaint.fontMetrics
            // ascent is negative, so subtracting half of (ascent + descent) from the centre line
            // puts the glyphs' middle on the centre.
            val baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2f
            canvas.drawText(text, (b.left + pad + pawSize + gap).toFloat(), baseline, textPaint)
        }

        /**
         * Example at density 1, with a text width of 12.4: 10 + 11 + 2 + 12 + 1 = 36 px. The extra
         * pixel covers the fraction dropped by toInt.
         */
        override fun getIntrinsicWidth(): Int = pad * 2 + pawSize + gap + textWidth.toInt() + 1

        override fun getIntrinsicHeight(): Int = height

        /**
         * Alpha is applied to all three parts: background, text and paw.
         */
        override fun setAlpha(alpha: Int) {
            bgPaint.alpha = alpha
            textPaint.alpha = alpha
            paw.alpha = alpha
        }

        /**
         * The filter is not given to bgPaint, so the pill keeps its own colour.
         */
        override fun setColorFilter(colorFilter: ColorFilter?) {
            textPaint.colorFilter = colorFilter
            paw.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
