/*
 * Reserves a gap after every list item except the last and paints it in one colour. getItemOffsets
 * makes the room and onDraw fills that same strip, both choosing the last item through isLast, so
 * the two must stay in step.
 */
package cc.topop.oqishang.common.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of dividerSize pixels in dividerColor after every item of a linear list but the
 * last; orientation is the list's (RecyclerView.VERTICAL or HORIZONTAL).
 */
class CommonLinearDecoration(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val orientation: Int,
    private val dividerSize: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    /**
     * Compares the adapter position with the data's item count, so only the final item of the data
     * is skipped, not whichever child is last on screen.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == state.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize)
        } else {
            outRect.set(0, 0, dividerSize, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The divider starts at the child's bottom edge: a child ending at y=300 with
                // dividerSize 2 fills 300 to 302, the room made by getItemOffsets.
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + dividerSize, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + dividerSize, child.bottom.toFloat(), paint)
            }
        }
    }
}
