package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The sort and filter bar above a list; it holds the sort and filter entries as children. */
class SortAndFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
