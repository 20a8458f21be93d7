/*
 * Shows a paged list of feedback entries with pull-to-refresh and load-more. initView sets up the
 * refresh listeners and the RecyclerView, then asks for the first page. A refresh resets the page
 * counter to 0 before requesting, while load-more requests whatever page the counter holds.
 * Replies come back through two SettingViewModel LiveData streams: the first-page stream replaces
 * the adapter data and the load-more stream appends to it. Both paths advance the counter by one
 * after each reply, and feedbackStatus, when set, goes along as a status filter on every request.
 */
package cc.topop.oqishang.ui.mine.setting.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.FeedBackStatus
import cc.topop.oqishang.bean.responsebean.Feedback
import cc.topop.oqishang.bean.responsebean.Feedbacks
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.mine.SettingViewModel
import cc.topop.oqishang.ui.mine.setting.adapter.MineFeedbackAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter

class MineFeedbackListFragment(private val layoutId: Int = R.layout.layout_common_recyview) :
    NewBaseVmFragment<SettingViewModel, LayoutCommonRecyviewBinding>() {
    private val feedbackAdapter = MineFeedbackAdapter()
    /**
     * Optional filter whose status is passed on each fetch; null sends a null status. It is read
     * by the first request in initView, so it must be set before the view is initialised.
     */
    var feedbackStatus: FeedBackStatus? = null

    override fun initView(mViewBinding: LayoutCommonRecyviewBinding) {


        setupRefreshListeners()
        setupRecyclerView()
        reloadFeedbacks()
    }

    private fun handleRefresh() {
        reloadFeedbacks()
    }

    private fun handleLoadMore() {
        fetchNextPage()
    }

    private fun setupRecyclerView() {
        mBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding().recyclerView.adapter = feedbackAdapter
        // Starts at wrap-content so the rounded background only covers the rows.
        // updateFeedbackList switches this to MATCH_PARENT when a first page is empty, so the
        // empty view can fill the screen.
        mBinding().recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The cast assumes the parent supplies MarginLayoutParams. The margins are converted from
        // dp to pixels: 16 on each side and 12 on top.
        var layoutParams =
            mBinding().recyclerView?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams?.leftMargin = DensityUtil.dip2px(context, 16f)
        layoutParams?.rightMargin = DensityUtil.dip2px(context, 16f)
        layoutParams?.topMargin = DensityUtil.dip2px(context, 12f)
        mBinding().recyclerView.setBackgroundResource(ThemeUtils.getDrawableResourceId(requireContext(),R.attr.app_list_item_bgshape6))

        // Only child views registered by the adapter reach this listener, and only the container
        // id is acted on.
        feedbackAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFeedbackChildClick(adapter, view, position)
        }
        context?.let {
            feedbackAdapter.setEmptyView(DefaultEmptyView(it))
        }

    }

    private fun onFeedbackChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                // runCatching turns an out-of-range position or a non-Feedback item into null, so
                // such a click is simply ignored.
                val feedback = runCatching { adapter.getItem(position) as Feedback }.getOrNull()
                feedback?.id?.let {
                    DIntent.showFeedbackDetailActivity(context, it.toInt())
                }
            }
        }
    }

    /**
     * Requests the page counter as it stands, which updateFeedbackList has already advanced. For
     * example, after page 0 arrives the counter is 1, so load-more asks for page 1.
     */
    private fun fetchNextPage() {
        mViewModel.fetchFeedbackList(getPage(),feedbackStatus?.status)
    }

    /**
     * Resetting to 0 first makes every refresh start again from the first page, whatever was
     * loaded before.
     */
    private fun reloadFeedbacks() {
        setPage(0)
        mViewModel.fetchFeedbackList(getPage(),feedbackStatus?.status)
    }

    fun setupRefreshListeners() {
        mBinding().swipeRefreshLayout.setOnRefreshListener {
            handleRefresh()
        }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener {
            handleLoadMore()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Both observers use the fragment as their lifecycle owner. The boolean tells
     * updateFeedbackList whether to replace the list or append to it.
     */
    override fun registerObserver(mViewModel: SettingViewModel) {
        mViewModel.run {
            mineFeedBackListRes.observe(
                this@MineFeedbackListFragment,
                FeedbackObserver { updateFeedbackList(it, false) })
            moreMineFeedBackListRes.observe(
                this@MineFeedbackListFragment,
                FeedbackObserver { updateFeedbackList(it, true) })
        }
    }

    /**
     * Applies one server reply: on the first-page path it replaces the data and ends the refresh
     * animation, and on the load-more path it ends loading and appends the items.
     */
    fun updateFeedbackList(mFeedbacks: Feedbacks?, isLoadmore: Boolean) {
        if (!isLoadmore) {
            feedbackAdapter.setNewData(mFeedbacks?.feedback)
            mBinding().swipeRefreshLayout.finishRefresh()
            // With a null or empty list, the adapter's empty view is shown, and MATCH_PARENT lets
            // it fill the screen instead of collapsing.
            if (mFeedbacks?.feedback.isNullOrEmpty()){
                mBinding().recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }else{
                mBinding().recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // A null or empty page on load-more marks the end, so the layout stops offering
            // load-more.
            if (mFeedbacks?.feedback.isNullOrEmpty()) {
                mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding().swipeRefreshLayout.finishLoadMore()
            }
            mFeedbacks?.feedback?.let { feedbackAdapter.addData(it) }
        }
        // Runs on both paths, even for empty pages, so the counter is always one past the page
        // last received.
        setPage(getPage() + 1)
    }

}
