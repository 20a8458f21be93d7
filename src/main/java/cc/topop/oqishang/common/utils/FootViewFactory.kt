/*
 * Builds list footer views in code, with no layout resource.
 */
package cc.topop.oqishang.common.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** Footer views for lists. */
object FootViewFactory {
    /** A blank footer with a thin dark line on its top edge. */
    fun createFootViewForTopBlackLine(context: Context): View {
        val footer = LinearLayout(context)
        footer.orientation = LinearLayout.VERTICAL
        footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val line = View(context)
        line.setBackgroundColor(Color.BLACK)
        // The line's height of 1 is raw pixels, not dp, so it stays one pixel thin at any density.
        footer.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        // The blank space under the line is 48dp: at density 3 that is 144px, and toInt drops any
        // fraction.
        footer.addView(View(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (48 * context.resources.displayMetrics.density).toInt()))
        return footer
    }
}
