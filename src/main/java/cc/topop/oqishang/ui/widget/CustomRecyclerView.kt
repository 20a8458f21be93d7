/*
 * Turns off its own nested scrolling and measures with an almost unlimited height, so the list is
 * as tall as all its rows.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在列表项里的列表：按全部内容的高度测量，自身不滚动，由外层列表滚动。
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Int.MAX_VALUE shr 2 fits in a MeasureSpec's size bits. AT_MOST with it lets the list
        // take its full content height, whatever height the parent offered.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
