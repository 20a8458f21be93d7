package cc.topop.oqishang.common.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DensityUtil

/*
 * TextView helpers for labels and counters.
 */

/**
 * Styles the view as the "官方" badge of an official account: white text on a rounded tag in the
 * colour of official user names.
 */
fun TextView.setOfficialDrawable() {
    text = "官方"
    setTextColor(Color.WHITE)
    val padH = DensityUtil.dip2px(context, 4f)
    setPadding(padH, 0, padH, 0)
    background = GradientDrawable().apply {
        cornerRadius = DensityUtil.dip2px(context, 2f).toFloat()
        setColor(context.resources.getColor(R.color.gacha_color_post_official_user_name))
    }
}

/**
 * An unread-message badge: the count, or "99+" above 99.
 */
fun TextView.setMsgCountText(count: Int) {
    text = if (count > 99) "99+" else count.toString()
}

/**
 * Shows a number whose length varies (balances, points): the text gets smaller as it grows, 18sp
 * up to 5 characters, 16sp up to 7, 14sp beyond.
 */
fun TextView.setDynamicContent(content: String) {
    text = content
    val size = when {
        content.length > 7 -> 14f
        content.length > 5 -> 16f
        else -> 18f
    }
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/**
 * Shows a stock label such as "剩余 12/100" or "总量 100"; long labels (over 10 characters)
 * shrink to 8sp, others are 12sp.
 */
fun setDynamicCount(textView: TextView, content: String) {
    textView.text = content
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (content.length > 10) 8f else 12f)
}
