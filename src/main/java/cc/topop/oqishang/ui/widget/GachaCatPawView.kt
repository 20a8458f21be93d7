/*
 * Shows the count as text, with a 20dp CatPawDrawable as the left compound drawable, 2dp away from
 * the text.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 猫爪包邮数量：左侧猫爪图标（颜色随文字颜色），右侧数量文字。数量不大于 0 时不显示。
 */
class GachaCatPawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = DensityUtil.dip2px(context, 2f)
    }

    /**
     * 大号猫爪（20dp）加数量
     */
    fun setDataForBigDrawable(quantity: Int) {
        // A count of zero or less hides the view and leaves the old drawable and text in place.
        if (quantity <= 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The paw takes the text colour current at this call, and a later text colour change does
        // not recolour it. Bounds are set by hand because setCompoundDrawables uses each
        // drawable's bounds as they are.
        val paw = CatPawDrawable(DensityUtil.dip2px(context, 20f), currentTextColor)
        paw.setBounds(0, 0, paw.intrinsicWidth, paw.intrinsicHeight)
        setCompoundDrawables(paw, null, null, null)
        text = quantity.toString()
    }
}
