/*
 * Lays children out in rows that wrap. onMeasure and onLayout walk the children with the same
 * break rule, so the laid-out rows match the measured ones, and GONE children take no space in
 * either. A row is as tall as its tallest child, margins included. The casts need every child to
 * carry MarginLayoutParams, which the generate and check overrides provide.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 流式布局：子 View 从左到右排列，一行放不下就换到下一行。子 View 的 margin 计入间距。
 */
class FluidLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit, every child fits on one row.
        val maxLineWidth =
            if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // The used sizes are zero, so each child is measured against the full width and can be
            // as wide as a whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A child wider than the row still sits alone on its own row, because the lineWidth >
            // 0 test stops the first child of a row from breaking. Example: a limit of 100 and
            // widths 40, 40, 40 give rows [40, 40] and [40], so the width is 80 and the height is
            // both row heights added.
            if (lineWidth > 0 && lineWidth + cw > maxLineWidth) {
                // 换行
                usedWidth = maxOf(usedWidth, lineWidth)
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += cw
            lineHeight = maxOf(lineHeight, ch)
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        usedWidth = maxOf(usedWidth, lineWidth)
        totalHeight += lineHeight
        // resolveSize fits the content size to each spec, so an EXACTLY spec still sets the final
        // size.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right limit in the view's own coordinates; at the measured width it matches
        // maxLineWidth.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val cw = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val ch = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Same break test as onMeasure, written with absolute x instead of the row's width.
            if (x > paddingLeft && x + cw > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            // Margins offset the child inside its slot, and the full slot width cw moves x on.
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += cw
            lineHeight = maxOf(lineHeight, ch)
        }
    }

    /**
     * These overrides give every child MarginLayoutParams, which the casts in onMeasure and
     * onLayout rely on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
