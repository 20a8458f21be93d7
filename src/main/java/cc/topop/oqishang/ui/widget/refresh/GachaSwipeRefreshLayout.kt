/*
 * Treats its first child as the content and, after inflation, adds two ProgressBar indicators at
 * the top and bottom. onInterceptTouchEvent takes a downward drag only when the scroll target is
 * at its top. onTouchEvent then moves the content and, on release, either starts a refresh or
 * springs back. Load-more starts from two places: a window scroll listener when the target sits at
 * its bottom, and an upward drag at the bottom. The guard in startLoadMore allows one load until
 * finishLoadMore. All these paths share mRefreshing, mLoading and mNoMoreData.
 */
package cc.topop.oqishang.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 下拉刷新、上拉加载容器。第一个子 View 是内容（通常是列表）：
 * - 内容已在顶部时向下拖动，松手时拖动距离够了就进入刷新状态，显示顶部进度并回调 OnRefreshListener；
 * - 内容滚到底部（或在底部继续上拉）时进入加载状态，显示底部进度并回调 OnLoadMoreListener。
 * 页面拿到数据后调用 finishRefresh / finishLoadMore 结束；finishLoadMoreWithNoMoreData 之后不再加载，
 * 直到 resetNoMoreData。
 */
class GachaSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Movement smaller than this many pixels counts as a tap, not a drag.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Releasing past this offset starts a refresh, and a running refresh holds the content this
     * far down.
     */
    private val mHeaderHeight = DensityUtil.dip2px(context, 56f)
    private val mIndicatorSize = DensityUtil.dip2px(context, 28f)

    private val mHeaderView = ProgressBar(context).apply { visibility = View.GONE }
    private val mFooterView = ProgressBar(context).apply { visibility = View.GONE }

    private var mContentView: View? = null

    private var mRefreshListener: OnRefreshListener? = null
    private var mLoadMoreListener: OnLoadMoreListener? = null

    private var mEnableRefresh = true
    private var mEnableLoadMore = true
    private var mNoMoreData = false

    private var mRefreshing = false
    private var mLoading = false

    private var mDownY = 0f
    private var mDragging = false

    /**
     * Fires on any scroll in the window, not only the content's, but the checks below look only at
     * the target's position.
     */
    private val mScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // 列表滚到底部时自动加载
        val content = scrollTarget() ?: return@OnScrollChangedListener
        // The target must be able to scroll upward, so a list too short to scroll never loads more
        // from here.
        if (content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content is taken before the indicators are added, so they are never treated as
        // content.
        mContentView = if (childCount > 0) getChildAt(0) else null
        addView(mHeaderView, LayoutParams(mIndicatorSize, mIndicatorSize, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(mFooterView, LayoutParams(mIndicatorSize, mIndicatorSize, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .apply { bottomMargin = DensityUtil.dip2px(context, 8f) })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(mScrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(mScrollChangedListener)
        super.onDetachedFromWindow()
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        mRefreshListener = listener
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mLoadMoreListener = listener
    }

    fun setEnableRefresh(enable: Boolean) {
        mEnableRefresh = enable
    }

    fun setEnableLoadMore(enable: Boolean) {
        mEnableLoadMore = enable
        // Disabling also ends a load in progress and hides the footer.
        if (!enable) {
            finishLoadMore()
        }
    }

    /**
     * 结束刷新：内容回到原位，隐藏顶部进度
     */
    fun finishRefresh() {
        mRefreshing = false
        mContentView?.animate()?.translationY(0f)?.setDuration(200)?.start()
        mHeaderView.visibility = View.GONE
    }

    /**
     * 结束加载：隐藏底部进度
     */
    fun finishLoadMore() {
        mLoading = false
        mFooterView.visibility = View.GONE
    }

    /**
     * 结束加载并标记没有更多数据，之后不再触发加载
     */
    fun finishLoadMoreWithNoMoreData() {
        finishLoadMore()
        mNoMoreData = true
    }

    /**
     * 恢复可以加载更多
     */
    fun resetNoMoreData() {
        mNoMoreData = false
    }

    private fun startRefresh() {
        mRefreshing = true
        // A refresh clears the no-more-data mark, so loading more can start again afterwards.
        mNoMoreData = false
        mContentView?.animate()?.translationY(mHeaderHeight.toFloat())?.setDuration(200)?.start()
        showHeader(mHeaderHeight.toFloat())
        mRefreshListener?.onRefresh()
    }

    private fun startLoadMore() {
        // Any of these blocks a new load: load-more is disabled, there is no more data, a load or
        // a refresh is running, or no listener is set.
        if (!mEnableLoadMore || mNoMoreData || mLoading || mRefreshing || mLoadMoreListener == null) return
        mLoading = true
        mFooterView.visibility = View.VISIBLE
        mLoadMoreListener?.onLoadMore()
    }

    private fun showHeader(offset: Float) {
        mHeaderView.visibility = View.VISIBLE
        // Centres the indicator in the gap above the content, e.g. an offset of 112 and a size of
        // 28 place it 42 down, leaving 42 above and 42 below.
        mHeaderView.translationY = (offset - mIndicatorSize) / 2f
    }

    /**
     * The view whose scroll position decides: the first visible scrolling view inside the
     * content (the content itself when it scrolls or holds none).
     */
    private fun scrollTarget(): View? {
        val content = mContentView ?: return null
        return findScrollingView(content) ?: content
    }

    private fun findScrollingView(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        // Returns the first scrolling type found in a depth-first search, skipping hidden views
        // together with their children.
        if (view is ScrollingView || view is AbsListView || view is ScrollView || view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findScrollingView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun canStartRefresh(content: View): Boolean =
        mEnableRefresh && !mRefreshing && !mLoading && !content.canScrollVertically(-1)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val content = scrollTarget()
        if (!isEnabled || content == null) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y
                mDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - mDownY
                // Intercepting sends the rest of the gesture to onTouchEvent. Resetting mDownY
                // makes the content offset start from zero at this point.
                if (dy > mTouchSlop && canStartRefresh(content)) {
                    mDragging = true
                    mDownY = ev.y
                    return true
                }
                // Loading does not intercept, so the content keeps receiving the upward drag.
                if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
                    // 已在底部还继续上拉
                    startLoadMore()
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = mContentView
        val target = scrollTarget()
        // content is the view that gets moved; target is the view whose position is checked, which
        // may sit nested inside it.
        if (!isEnabled || content == null || target == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // 内容没有接手的手势也由这里跟踪
            MotionEvent.ACTION_DOWN -> {
                mDownY = event.y
                mDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!mDragging) {
                    if (event.y - mDownY > mTouchSlop && canStartRefresh(target)) {
                        mDragging = true
                        mDownY = event.y
                    }
                    return true
                }
                // 阻尼：拖动距离的一半，最多两倍头部高度
                val offset = ((event.y - mDownY) / 2f).coerceIn(0f, mHeaderHeight * 2f)
                // With a 56 px header, a 60 px drag gives 30, too little to refresh on release,
                // while a 300 px drag stops at the cap of 112.
                content.translationY = offset
                showHeader(offset)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mDragging) {
                    mDragging = false
                    // A cancel always springs back, even when the offset is past the header
                    // height.
                    if (event.actionMasked == MotionEvent.ACTION_UP && content.translationY >= mHeaderHeight) {
                        startRefresh()
                    } else {
                        finishRefresh()
                    }
                }
            }
        }
        // Returning true for ACTION_DOWN keeps the rest of a gesture the content did not claim
        // coming here.
        return true
    }
}
