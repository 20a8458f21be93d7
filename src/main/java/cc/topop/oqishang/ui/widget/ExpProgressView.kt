/*
 * Stacks a horizontal ProgressBar over a line of text. setData fills both from one User, and
 * nothing updates them afterwards.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cc.topop.oqishang.bean.responsebean.User

/** The user's experience towards the next level: a bar and "exp/next_level_exp". */
class ExpProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val tvExp = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tvExp, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(user: User) {
        // The max is held at 1 or more, so a zero next_level_exp still gives the bar a range.
        // Example: exp 30 of 120 fills a quarter of the bar.
        progressBar.max = user.next_level_exp.toInt().coerceAtLeast(1)
        // ProgressBar clamps progress to max, so exp above next_level_exp shows a full bar while
        // the text still shows the raw numbers.
        progressBar.progress = user.exp.toInt()
        tvExp.text = "${user.exp}/${user.next_level_exp}"
    }
}
