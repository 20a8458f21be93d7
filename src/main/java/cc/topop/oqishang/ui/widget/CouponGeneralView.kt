package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.CouponType

/**
 * A coupon face: its value in large type over the condition of its use, on the colour of its type.
 */
class CouponGeneralView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val priceView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) }
    private val conditionView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(priceView)
        addView(conditionView)
    }

    /** price is the face value without the currency sign. */
    fun setData(price: String, condition: String, type: Int) {
        priceView.text = context.getString(R.string.gacha_money_label) + price
        conditionView.text = condition
        background = CouponType.getStoreCouponItemTransBg(type)
    }

    /** The size of the condition line, in pixels. */
    fun setTextSize(size: Float) {
        conditionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
