/*
 * Shows one page of notifications fed by NotificationViewModel. registerObserver subscribes to
 * notificationsRes and then starts the first load, and loadData is the single path for both that
 * load and a pull-down refresh. Each response stops the refresh indicator and replaces the whole
 * list instead of appending to it, and load-more stays switched off.
 */
package cc.topop.oqishang.ui.notification

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MessageResponseBean
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.databinding.ItemMessageCoverBinding
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * "消息通知": the user's notifications (intent extra "type", 0 for all), newest first, each with its time,
 * title, picture and text; "查看详情" opens the notification's link. Pulling down reloads the first page.
 */
class NotificationActivity : NewBaseVMActivity<NotificationViewModel, LayoutCommonRecyviewBinding>() {

    /**
     * Each convert call makes a fresh view binding on the recycled row view; the list starts empty
     * until the first response arrives.
     */
    private val adapter = object : BaseQuickAdapter<MessageResponseBean.Message, BaseViewHolder>(R.layout.item_message_cover, arrayListOf()) {
        override fun convert(holder: BaseViewHolder, item: MessageResponseBean.Message) {
            val binding = ItemMessageCoverBinding.bind(holder.itemView)
            binding.tvTime.text = TimeUtils.getTimeBySecond(item.created_at)
            binding.tvTitle.text = item.title
            binding.tvMsg.text = item.content
            // A null or blank picture link hides the picture, but loadImage is still called with
            // that value.
            binding.ivCenterImg.visibility = if (item.image.isNullOrBlank()) View.GONE else View.VISIBLE
            LoadImageUtils.loadImage(binding.ivCenterImg, item.image)
            // The detail link is shown only for a non-blank uri, so a hidden link gets no taps
            // even though its click handler is still set.
            binding.tvSeeDetail.visibility = if (item.uri.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvSeeDetail.setOnClickListener { RouterUtils.startActivity(it.context, item.uri ?: "") }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "消息通知")
    }

    override fun initView() {
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = adapter
        // Pull-down calls loadData(false), the same call the first load makes.
        mBinding().swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        // With load-more off, nothing here ever asks for a further page, so the list never grows
        // past one response.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
    }

    override fun registerObserver() {
        // The refresh indicator is finished before the list is replaced with a copy of the
        // response's notifications.
        mModel().notificationsRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            adapter.setNewData(ArrayList(it.notifications))
        }
        loadData(false)
    }

    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        // The page comes from the base screen's mPager, read after super.loadData has run; a
        // missing "type" extra sends 0.
        mModel().getNotifications(mPager, intent.getIntExtra("type", 0))
    }
}
