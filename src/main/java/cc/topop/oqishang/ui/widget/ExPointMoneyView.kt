package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ConvertUtil

/**
 * The price of a points-store item: its points, and the money added to them when there is any
 * (gold is in cents), e.g. "200积分" or "200积分+¥9.9".
 */
class ExPointMoneyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setData(points: Int, gold: Int, isBold: Boolean = true) {
        val money = if (gold > 0) "+" + context.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(gold) else ""
        text = context.getString(R.string.points_store_points, points) + money
        typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
