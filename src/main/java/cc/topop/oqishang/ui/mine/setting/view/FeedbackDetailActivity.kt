/*
 * Loads one feedback by the id in the intent and fills the detail texts when SettingViewModel
 * answers on feedbackDetailRes.
 */
package cc.topop.oqishang.ui.mine.setting.view

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.FeedBackStatus
import cc.topop.oqishang.databinding.ActivityFeedbackDetailBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel

/** One feedback (extra "id"): its type, text, time, status and the reply, if any. */
class FeedbackDetailActivity : NewBaseVMActivity<SettingViewModel, ActivityFeedbackDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback_detail

    override fun titleInit() {
        initTitle(title = "反馈详情")
    }

    override fun initView() {
        // A missing "id" extra is asked for as 0.
        mModel().getFeedbackDetail(intent.getIntExtra("id", 0))
    }

    override fun registerObserver() {
        // A response whose feedback is null is dropped, and the texts keep their layout values.
        mModel().feedbackDetailRes.observe(this) { res ->
            val detail = res.feedback ?: return@observe
            mBinding().tvType.text = detail.type_name
            mBinding().tvContent.text = detail.content
            mBinding().tvTime.text = detail.created_at
            // Only the REPLIED status counts as answered; any other status shows 待回复 and a waiting
            // note in place of the reply.
            val replied = detail.status == FeedBackStatus.REPLIED.status
            mBinding().tvStatus.text = if (replied) "已回复" else "待回复"
            mBinding().tvReply.text = if (replied) detail.reply else "我们会尽快回复您"
        }
    }
}
