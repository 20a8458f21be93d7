package cc.topop.oqishang.common.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable piece of text that keeps the text's own colour (a ForegroundColorSpan on the same
 * range colours it) and is underlined only when isShowUnderLine is set.
 */
class LabelClickableSpan(private val listener: View.OnClickListener) : ClickableSpan() {

    var isShowUnderLine: Boolean = false

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isShowUnderLine
    }
}
