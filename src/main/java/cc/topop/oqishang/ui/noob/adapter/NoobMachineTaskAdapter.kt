/*
 * Binds each DayTaskInfo into a task row showing its first image, name, description and status
 * button, plus a progress bar for unfinished tasks that have begun. convert first lets
 * buildStatusPair set the button's label and background. The unfinished branch after it may then
 * replace that text with a count and clear the background. Taps on the button and the row
 * container are reported as child clicks.
 */
package cc.topop.oqishang.ui.noob.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.DayTaskInfo
import cc.topop.oqishang.bean.responsebean.NoobTaskStatus
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import drawables.StatusDrawables

class NoobMachineTaskAdapter : BaseQuickAdapter<DayTaskInfo, BaseViewHolder>(R.layout.item_noog_machine_tasks) {
    override fun convert(helper: BaseViewHolder?, item: DayTaskInfo?) {
        val ivPic = helper?.getView<ImageView>(R.id.iv_task_image)
        helper?.addOnClickListener(R.id.tv_to_get)
            ?.addOnClickListener(com.qidianluck.R.id.container)

        ivPic?.apply {
            val imgUrl =
                if ((item?.images?.size ?: 0) > 0 && item?.images != null) item.images[0] else null
            imgUrl?.let { LoadImageUtils.loadImage(this, it) }
        }
        helper?.setText(com.qidianluck.R.id.tv_name, item?.name)

        helper?.setText(com.qidianluck.R.id.tv_desc, item?.description)

        val tvStatus = helper?.getView<TextView>(R.id.tv_to_get)
        buildStatusPair(item?.status)?.let {
            tvStatus?.visibility = View.VISIBLE
            tvStatus?.setBackground(it.second)
            tvStatus?.setText(it.first)
        } ?: {
            tvStatus?.visibility = View.GONE
        } ()

        if (item?.status == NoobTaskStatus.STATUS_UNFINISH) {
            // A started task shows its count instead of the label: current_times 2 of total_times
            // 5 gives the text "2/5" with no background and a bar filled 2 of max 5; at 0 the
            // label set above stays.
            if ((item.current_times ?: 0) > 0) {
                tvStatus?.text = "${item.current_times}/${item.total_times}"
                tvStatus?.background = null
                helper?.setVisible(com.qidianluck.R.id.pb_progressBar, true)
                helper?.setProgress(
                    com.qidianluck.R.id.pb_progressBar,
                    item.current_times ?: 0,
                    item.total_times ?: 0
                )
            } else {
                helper?.setVisible(com.qidianluck.R.id.pb_progressBar, false)
            }
        } else {
            helper?.setVisible(com.qidianluck.R.id.pb_progressBar, false)
        }

        val rootView = helper?.getView<ConstraintLayout>(com.qidianluck.R.id.container)?.layoutParams as RecyclerView.LayoutParams
        // The top divider line is hidden only on the first row.
        if (helper?.adapterPosition == 0) {
            helper.setVisible(R.id.v_top_line, false)
        } else {
            helper?.setVisible(R.id.v_top_line, true)
        }
    }

    /**
     * Pairs a label with a background, or returns null for statuses that get no button;
     * STATUS_FINISH and STATUS_FINISH_RECEIVED share one claim label, using the same action
     * background as unfinished tasks.
     */
    fun buildStatusPair(status: NoobTaskStatus?) =
        when (status) {
            NoobTaskStatus.STATUS_UNFINISH -> "去完成" to StatusDrawables.actionBackground(mContext)
            NoobTaskStatus.STATUS_ALREADY_RECEIVED -> "已领取" to StatusDrawables.receivedBackground(mContext)
            NoobTaskStatus.STATUS_FINISH, NoobTaskStatus.STATUS_FINISH_RECEIVED -> "点击领取" to StatusDrawables.actionBackground(mContext)
            else -> null
        }
}
