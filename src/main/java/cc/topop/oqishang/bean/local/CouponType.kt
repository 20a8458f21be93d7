package cc.topop.oqishang.bean.local

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Backgrounds that tell coupon types apart by colour. The type picks a colour from the list
 * below; a type outside it gets the first one.
 */
object CouponType {
    private val typeColors = arrayOf("#FF8A3D", "#FF5A5A", "#FFB027", "#8C6CFF", "#33B5FF")

    private fun colorOf(type: Int): Int =
        Color.parseColor(typeColors.getOrElse(type) { typeColors[0] })

    private fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

    /** Pill background of a coupon's "use" button. */
    fun getToGoUseDrawBg(type: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(14f)
            setColor(colorOf(type))
        }

    /** Half-transparent card background of a coupon in the points store. */
    fun getStoreCouponItemTransBg(type: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(8f)
            setColor(colorOf(type) and 0x00FFFFFF or 0x33000000)
        }
}
