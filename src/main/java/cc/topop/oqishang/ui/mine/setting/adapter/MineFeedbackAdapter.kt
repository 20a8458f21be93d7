package cc.topop.oqishang.ui.mine.setting.adapter

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.FeedBackStatus
import cc.topop.oqishang.bean.responsebean.Feedback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The user's feedbacks: text, time, status, and a mark on a reply not read yet. A tap on an item
 * reaches the fragment's child-click listener as R.id.container.
 */
class MineFeedbackAdapter : BaseQuickAdapter<Feedback, BaseViewHolder>(R.layout.item_mine_feedback) {

    override fun convert(holder: BaseViewHolder, item: Feedback) {
        holder.setText(R.id.tv_title, item.content)
        holder.setText(R.id.tv_time, item.created_at)
        holder.setText(
            R.id.tv_status_desc,
            if (item.status == FeedBackStatus.REPLIED.status) "已回复" else "待回复"
        )
        holder.setText(R.id.tv_to_see_more, if (item.unread) "有新回复 >" else "查看详情 >")
        holder.addOnClickListener(R.id.container)
    }
}
