package cc.topop.oqishang.common.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of one size between the items of a list or grid, filled with a colour (0 leaves them
 * transparent). Made through Builder:
 * - setHor(true): only the gaps between rows (horizontal lines), none between columns;
 * - setBorder(true): the same gap also around the outside of the list;
 * - setDrawFirstTopLine(true): a gap above the first row even without a border;
 * - setHead(true): the first item is a header that gets no gap.
 * A vertical list has rows only, a horizontal one columns only; a grid has both.
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val size = builder.size
    private val isHor = builder.isHor
    private val isBorder = builder.isBorder
    private val drawFirstTopLine = builder.drawFirstTopLine
    private val hasHead = builder.hasHead
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.color
        style = Paint.Style.FILL
    }
    private val drawColor = builder.color != 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasHead) {
            if (position == 0) return
            position -= 1
        }
        val itemCount = state.itemCount - if (hasHead) 1 else 0
        if (itemCount <= 0) return

        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val lookup = manager.spanSizeLookup
                val spanCount = manager.spanCount
                val adapterPosition = if (hasHead) position + 1 else position
                val spanSize = lookup.getSpanSize(adapterPosition)
                val spanIndex = lookup.getSpanIndex(adapterPosition, spanCount)
                val row = lookup.getSpanGroupIndex(adapterPosition, spanCount) -
                        if (hasHead) lookup.getSpanGroupIndex(0, spanCount) + 1 else 0
                val lastRow = lookup.getSpanGroupIndex(state.itemCount - 1, spanCount) -
                        if (hasHead) lookup.getSpanGroupIndex(0, spanCount) + 1 else 0
                if (manager.orientation == RecyclerView.VERTICAL) {
                    columnOffsets(outRect, spanIndex, spanSize, spanCount, vertical = true)
                    rowOffsets(outRect, row, lastRow, vertical = true)
                } else {
                    columnOffsets(outRect, spanIndex, spanSize, spanCount, vertical = false)
                    rowOffsets(outRect, row, lastRow, vertical = false)
                }
            }
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanCount = manager.spanCount
                val spanSize = if (lp.isFullSpan) spanCount else 1
                val vertical = manager.orientation == RecyclerView.VERTICAL
                columnOffsets(outRect, lp.spanIndex, spanSize, spanCount, vertical)
                // Rows of a staggered grid are not aligned: only the first items know they are on
                // top, and the last row is not told apart.
                rowOffsets(outRect, if (position < spanCount) 0 else 1, Int.MAX_VALUE, vertical)
            }
            is LinearLayoutManager -> {
                val vertical = manager.orientation == RecyclerView.VERTICAL
                // A list is one column of rows (vertical) or one row of columns (horizontal).
                columnOffsets(outRect, 0, 1, 1, vertical)
                rowOffsets(outRect, position, itemCount - 1, vertical)
            }
        }
    }

    /**
     * The gaps across the list direction: between columns of a vertical grid, split so every
     * column keeps the same width.
     */
    private fun columnOffsets(outRect: Rect, spanIndex: Int, spanSize: Int, spanCount: Int, vertical: Boolean) {
        var start: Int
        var end: Int
        if (spanCount <= 1 || isHor) {
            start = if (isBorder) size else 0
            end = start
        } else if (isBorder) {
            start = size - spanIndex * size / spanCount
            end = (spanIndex + spanSize) * size / spanCount
        } else {
            start = spanIndex * size / spanCount
            end = size - (spanIndex + spanSize) * size / spanCount
        }
        if (vertical) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }

    /**
     * The gaps along the list direction: one gap above every row but the first, and around the
     * ends as the border and first-line options ask.
     */
    private fun rowOffsets(outRect: Rect, row: Int, lastRow: Int, vertical: Boolean) {
        val before = if (row > 0 || isBorder || drawFirstTopLine) size else 0
        val after = if (row == lastRow && isBorder) size else 0
        if (vertical) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!drawColor || size <= 0) return
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(offsets, child, parent, state)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            if (offsets.left > 0) c.drawRect(left - offsets.left, top - offsets.top, left, bottom + offsets.bottom, paint)
            if (offsets.right > 0) c.drawRect(right, top - offsets.top, right + offsets.right, bottom + offsets.bottom, paint)
            if (offsets.top > 0) c.drawRect(left, top - offsets.top, right, top, paint)
            if (offsets.bottom > 0) c.drawRect(left, bottom, right, bottom + offsets.bottom, paint)
        }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context?) {
        internal var size = 0
        internal var color = 0
        internal var isHor = false
        internal var isBorder = false
        internal var drawFirstTopLine = false
        internal var hasHead = false

        /** The gap in pixels. */
        fun size(size: Int): Builder = apply { this.size = size }

        /** The colour of the gaps; 0 draws nothing. */
        fun color(color: Int): Builder = apply { this.color = color }

        fun setHor(isHor: Boolean): Builder = apply { this.isHor = isHor }

        fun setBorder(isBorder: Boolean): Builder = apply { this.isBorder = isBorder }

        fun setDrawFirstTopLine(draw: Boolean): Builder = apply { this.drawFirstTopLine = draw }

        fun setHead(hasHead: Boolean): Builder = apply { this.hasHead = hasHead }

        fun build(): GridItemDecoration = GridItemDecoration(this)
    }
}
