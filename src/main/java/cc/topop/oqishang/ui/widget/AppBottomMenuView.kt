/*
 * Builds a tab cell in code: a centred column of a 24dp icon and text, with a 6dp dot laid over
 * the top. The item and the selected flag are stored separately, so updateMenuItem and
 * setSelectedStatus can be called in either order. Each redraw reads both, and showRedPoint only
 * toggles the dot.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.bean.responsebean.AppBottomMenuRes
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * One tab of NavTabLayout: the icon and text of a bottom-menu entry, drawn selected or not, with a red
 * point at its top right (the mine tab's unread notifications).
 */
class AppBottomMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val icon = ImageView(context)
    private val text = TextView(context).apply { textSize = 11f; gravity = Gravity.CENTER }
    private val redPoint = View(context).apply {
        setBackgroundColor(Color.RED)
        visibility = GONE
    }
    private var item: AppBottomMenuRes.AppBottomMenuItem? = null
    /**
     * Kept so that a selection set before the item arrives is applied once updateMenuItem is
     * called.
     */
    private var selectedStatus = false

    init {
        val density = resources.displayMetrics.density
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        column.addView(icon, LinearLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt()))
        column.addView(text)
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The dot is centred horizontally and then moved right by the 14dp left margin. Its left
        // edge lands 11dp right of the centre, next to the right edge of the 24dp icon.
        addView(redPoint, LayoutParams((6 * density).toInt(), (6 * density).toInt(), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            leftMargin = (14 * density).toInt()
        })
    }

    fun updateMenuItem(item: AppBottomMenuRes.AppBottomMenuItem) {
        this.item = item
        // Redraws with the stored flag, so replacing the item keeps the tab selected or unselected
        // as before.
        setSelectedStatus(selectedStatus)
    }

    fun setSelectedStatus(selected: Boolean) {
        selectedStatus = selected
        // Before any item is set, only the flag is stored and nothing is drawn.
        val item = item ?: return
        text.text = if (selected) item.selected_text else item.unselected_text
        // A colour string that fails to parse keeps the current text colour.
        runCatching { Color.parseColor(if (selected) item.selected_text_color else item.unselected_text_color) }
            .onSuccess { text.setTextColor(it) }
        LoadImageUtils.loadImage(icon, if (selected) item.selected_icon else item.unselected_icon)
    }

    fun showRedPoint(show: Boolean) {
        redPoint.visibility = if (show) VISIBLE else GONE
    }
}
