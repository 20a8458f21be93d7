/*
 * Draws a segmented horizontal progress bar with mCount slots, rounded caps at both ends, and the
 * first mCurrentCount slots shown as filled. Every onDraw calls initRectFs, which rebuilds two
 * parallel tab lists from the stored size, the counts and the current theme. onDraw then paints
 * all background tabs in one dark color, and each content tab in a base fill plus an optional
 * gradient overlay. onMeasure must store a positive width before anything appears, and setData
 * only stores the count and requests a redraw.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ThemeUtils

class MachinePawProgress(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private val mPaint: Paint = Paint()
    var mWidth: Int = 0
    var mHeight: Int = 0
    /**
     * Divisor for both the segment width and the alpha step, so it must stay above zero.
     */
    var mCount: Int = 18 //进度总数
    /**
     * A value at or above mCount fills every segment and the right cap; zero or less leaves all
     * segments gray, including the left cap.
     */
    var mCurrentCount: Int = 18 // 当前完成的进度
    /**
     * Rebuilt by initRectFs on each draw: end-cap entries and per-segment entries are mixed, and
     * onDraw paints them in list order.
     */
    var mBgTabs: ArrayList<PawProgressTab> = ArrayList() // 背景
    var mContentTabs: ArrayList<PawProgressTab> = ArrayList() // 内容
    var mRightSpace: Int = 0 // 右侧预留的距离
    /**
     * Offset added to every segment's left edge, so segments start inside the left cap, which
     * begins at x = 0.
     */
    var leftGapIn: Int = 0
    /**
     * Inset between a background tab and its content tab, leaving a dark border visible around the
     * fill.
     */
    var mStrokeWidth: Int = 0
    /**
     * Widens the right cap past the last segment's right edge.
     */
    var rightGapIn: Int = 0


    init {
        mPaint.isAntiAlias = true
        mRightSpace = resources.getDimension(R.dimen.dp_18).toInt()
        leftGapIn = resources.getDimension(R.dimen.dp_4).toInt()
        mStrokeWidth = resources.getDimension(R.dimen.dp_3).toInt()
        rightGapIn = leftGapIn
    }


    private fun initRectFs() {
        // Before the first measure the width is 0 and the lists stay as they were, so the first
        // draw paints nothing.
        if (mWidth <= 0) return
        mBgTabs.clear()
        mContentTabs.clear()
        // Integer division: width 378 minus right space 54 gives 324 / 18 = 18 px per segment, and
        // any remainder stays unused.
        val singleWidth = ((mWidth - mRightSpace) / mCount)
        val dR100 = resources.getDimension(R.dimen.dp_100)
        val dR2 = resources.getDimension(R.dimen.dp_2)
        val dR3 = resources.getDimension(R.dimen.dp_3)
        // Alpha step for the dark-mode fill: 255 / 18 = 14, so segment i fades from alpha 14·i to
        // 14·(i+1), reaching 238 to 252 at index 17.
        val transform = 255 / mCount
        for (index in 0 until mCount) {
            val left = leftGapIn + singleWidth * index.toFloat()
            val right = left + singleWidth
            // Each end gets an extra fully rounded tab (dp_100 radius) beneath the square segment
            // tab added further down, so an end holds two background and two content entries.
            if (index == 0) {
                // bg
                mBgTabs.add(PawProgressTab(RectF((0).toFloat(), 0F, singleWidth.toFloat(), mHeight.toFloat()), dR100, dR100, dR100, dR100))
                // content
                if (mCurrentCount > 0) {
                    // This cap gets no gradient colors, so onDraw paints it only in the base fill
                    // color.
                    mContentTabs.add(PawProgressTab(RectF(mStrokeWidth.toFloat(), mStrokeWidth.toFloat(), singleWidth - mStrokeWidth.toFloat(), mHeight - mStrokeWidth.toFloat()), dR100, dR100, dR100, dR100))
                } else {
                    PawProgressTab(RectF(mStrokeWidth.toFloat(), mStrokeWidth.toFloat(), singleWidth - mStrokeWidth.toFloat(), mHeight - mStrokeWidth.toFloat()), dR100, dR100, dR100, dR100).apply {
                        if (ThemeUtils.isDarkMode()) {
                            this.topColor = Color.parseColor("#D3D3D3")
                            this.bottomColor = Color.parseColor("#ABABAB")
                        } else {
                            this.topColor = Color.parseColor("#697E6A")
                            this.bottomColor = Color.parseColor("#697E6A")
                        }
                        mContentTabs.add(this)
                    }
                }
            } else if (index == mCount - 1) {
                // bg
                mBgTabs.add(PawProgressTab(RectF(left, 0F, right + rightGapIn, mHeight.toFloat()), dR100, dR100, dR100, dR100))
                // The right cap is filled once the count reaches or passes mCount.
                if (mCurrentCount >= mCount) {
                    PawProgressTab(RectF(left, 0F + mStrokeWidth.toFloat(), right + rightGapIn - mStrokeWidth.toFloat(), mHeight - mStrokeWidth.toFloat()), dR100, dR100, dR100, dR100).apply {
                        if (ThemeUtils.isDarkMode()) {
                            this.startColor = Color.argb(transform * index, 255, 136, 130)
                            this.endColor = Color.argb(transform * (index + 1), 255, 136, 130)
                        } else {
                            this.startColor = Color.parseColor("#B6EE49")
                            this.endColor = Color.parseColor("#B6EE49")
                        }
                        mContentTabs.add(this)
                    }
                } else {
                    PawProgressTab(RectF(left, 0F + mStrokeWidth.toFloat(), right + rightGapIn - mStrokeWidth.toFloat(), mHeight - mStrokeWidth.toFloat()), dR100, dR100, dR100, dR100).apply {
                        if (ThemeUtils.isDarkMode()) {
                            this.topColor = Color.parseColor("#D3D3D3")
                            this.bottomColor = Color.parseColor("#ABABAB")
                        } else {
                            this.topColor = Color.parseColor("#697E6A")
                            this.bottomColor = Color.parseColor("#697E6A")
                        }

                        mContentTabs.add(this)
                    }
                }
            }
            // bg
            PawProgressTab(RectF(left, 0F, right, mHeight.toFloat()), dR2, dR2, dR2, dR2).let {
                PawProgressTab(when (index) { // content
                    0 -> RectF(left + mStrokeWidth.toFloat(), 0F + mStrokeWidth.toFloat(), right, mHeight - mStrokeWidth.toFloat())
                    mCount - 1 -> RectF(left, 0F + mStrokeWidth.toFloat(), right - mStrokeWidth.toFloat(), mHeight - mStrokeWidth.toFloat())
                    else -> RectF(left, 0F + mStrokeWidth.toFloat(), right, mHeight - mStrokeWidth.toFloat())
                }, dR3, dR3, dR3, dR3).let { contentTab ->
                    mBgTabs.add(it)
                    mContentTabs.add(contentTab.apply {
                        // Indices below mCurrentCount get the left-to-right fill colors; the rest
                        // get the top-to-bottom gray pair.
                        if (index < mCurrentCount) {
                            if (ThemeUtils.isDarkMode()) {
                                this.startColor = Color.argb(transform * index, 255, 136, 130)
                                this.endColor = Color.argb(transform * (index + 1), 255, 136, 130)
                            } else {
                                this.startColor = Color.parseColor("#B6EE49")
                                this.endColor = Color.parseColor("#B6EE49")
                            }
                        } else {
                            if (ThemeUtils.isDarkMode()) {
                                this.topColor = Color.parseColor("#D3D3D3")
                                this.bottomColor = Color.parseColor("#ABABAB")
                            } else {
                                this.topColor = Color.parseColor("#697E6A")
                                this.bottomColor = Color.parseColor("#697E6A")
                            }
                        }
                    })
                }
            }

        }
    }


    public override fun onDraw(canvas: Canvas) {
        // Rebuilding on every frame lets a changed count, size or theme show up with no other
        // call.
        initRectFs()


        if (ThemeUtils.isDarkMode()) {
            mPaint.color = Color.parseColor("#334B6F")
        } else {
            mPaint.color = Color.parseColor("#333333")
        }
        // Clears the gradient left by the previous frame's last content tab, so background tabs
        // draw solid.
        mPaint.shader = null
        mBgTabs.forEach {
            // Every tab built here has four equal radii, so using the top-left and bottom-right
            // values as rx and ry gives even corners.
            canvas.drawRoundRect(it.rectF, it.topLeftRadius, it.bottomRightRadius, mPaint)
        }
        for (i in 0 until mContentTabs.size) {
            val item = mContentTabs[i]
            if (ThemeUtils.isDarkMode()) {
                mPaint.color = Color.parseColor("#FFCC48")
            } else {
                mPaint.color = Color.parseColor("#B6EE49")
            }

            mPaint.shader = null
            // The base fill is drawn first and the gradient is painted over it, so the translucent
            // dark-mode colors blend onto it.
            canvas.drawRoundRect(item.rectF, item.topLeftRadius, item.bottomRightRadius, mPaint)
            // The start/end pair wins and gives a diagonal gradient from top-left to bottom-right;
            // otherwise the top/bottom pair gives a vertical one, and a tab with neither keeps
            // only the base fill.
            if (item.startColor != null && item.endColor != null) {
                mPaint.shader = LinearGradient(item.rectF.left, item.rectF.top, item.rectF.right, item.rectF.bottom, item.startColor!!, item.endColor!!, Shader.TileMode.REPEAT)
                canvas.drawRoundRect(item.rectF, item.topLeftRadius, item.topRightRadius, mPaint)
            } else if (item.topColor != null && item.bottomColor != null) {
                mPaint.shader = LinearGradient(item.rectF.left, item.rectF.top, item.rectF.left, item.rectF.bottom, item.topColor!!, item.bottomColor!!, Shader.TileMode.REPEAT)
                canvas.drawRoundRect(item.rectF, item.topLeftRadius, item.topRightRadius, mPaint)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the raw spec sizes rather than super's measured dimensions; initRectFs reads them
        // on the next draw.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        TLog.d("view_progress_paw", "width = $mWidth")
    }


    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }


    /**
     * Only stores the count; invalidate triggers onDraw, which rebuilds all tabs from it.
     */
    fun setData(currentCount: Int) {
        this.mCurrentCount = currentCount
        invalidate()
    }


}
