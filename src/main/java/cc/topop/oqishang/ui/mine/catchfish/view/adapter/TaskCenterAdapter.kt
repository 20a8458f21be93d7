/*
 * Binds each daily task to a row with its prize image, progress count, prize name and an action
 * button. The button's text, colors, background and alpha follow the task status and whether dark
 * mode is on. Clicks on the button are registered as child clicks, so whoever holds the adapter
 * receives them through its child click listener.
 */
package cc.topop.oqishang.ui.mine.catchfish.view.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.DayTaskType
import cc.topop.oqishang.bean.responsebean.Task
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TaskCenterAdapter: BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_task_center) {
    override fun convert(helper: BaseViewHolder, item: Task) {
        // Rows at layout position 1 hide the top divider and item_text, and every other position
        // shows them again, which keeps recycled rows correct.
        helper.setGone(R.id.view_top_ge,helper.layoutPosition == 1)
            .setGone(R.id.item_text,helper.layoutPosition == 1)
        val ivContent = helper.getView<ImageView>(R.id.iv_content)
        LoadImageUtils.loadImage(ivContent, item.prize?.image)
        val finishProgress = helper.getView<TextView>(R.id.tv_finish_progress)
        // Null counts fall back to 0 and are truncated by toInt. A task with 3 of 5 done passes 3
        // and 5 to the placeholder.
        val finishProTxt = String.format(mContext.getString(R.string.finish_placeholder), item?.current_times?.toInt() ?: 0, item?.total_times?.toInt() ?: 0)
        finishProgress.text = finishProTxt
        val finishView = helper.getView<TextView>(R.id.oqs_common_task_view)
        // Each handled status sets alpha itself, because a recycled button may still carry 0.5
        // from a received row.
        when (DayTaskType.buildType(item.status)) {
            DayTaskType.TYPE_NOT_FINISHED -> {
                finishView.setText(R.string.go_finish)
                finishView.alpha = 1f
                if(ThemeUtils.isDarkMode()){
                    finishView.setTextColor(Color.parseColor("#ADD6FF"))
                    finishView.setBackgroundResource(R.drawable.shape_bg_task_center_unfinish)
                }else{
                    finishView.setTextColor(Color.parseColor("#333333"))
                    finishView.setBackgroundResource(R.drawable.light_shape_bg_task_center_unfinish)
                }
            }
            // Only in light mode is a received task dimmed to half alpha. Dark mode uses its own
            // color and background at full alpha.
            DayTaskType.TYPE_REWARD_RECEIVED -> {
                finishView.setText(R.string.already_finish)
                if(ThemeUtils.isDarkMode()){
                    finishView.setTextColor(Color.parseColor("#5082C5"))
                    finishView.setBackgroundResource(R.drawable.shape_bg_task_center_received)
                    finishView.alpha = 1f
                }else{
                    finishView.setTextColor(mContext.resources.getColor(R.color.light_gacha_color_green))
                    finishView.setBackgroundResource(R.drawable.light_shape_bg_task_center_finish)
                    finishView.alpha = 0.5f
                }
            }
            // A task with a reward waiting shows a full-alpha button, with white text in dark mode
            // and green text in light mode.
            DayTaskType.TYPE_HAVE_REWARD -> {
                finishView.setText(R.string.get_reward)
                finishView.alpha = 1f
                if(ThemeUtils.isDarkMode()){
                    finishView.setTextColor(Color.parseColor("#FFFFFF"))
                    finishView.setBackgroundResource(R.drawable.shape_bg_task_center_finish)
                }else{
                    finishView.setTextColor(mContext.resources.getColor(R.color.light_gacha_color_green))
                    finishView.setBackgroundResource(R.drawable.light_shape_bg_task_center_finish)
                }
            }
            else -> {}
        }
        // This is registered on every bind so that a clicked button reports this row's position to
        // the child click listener.
        helper.addOnClickListener(R.id.oqs_common_task_view)
        // The bottom divider is hidden only when adapterPosition equals data.size, for example
        // position 5 with five tasks. The prize name fills the plus placeholder.
        helper.setText(R.id.tv_title,item.name)
            .setVisible(R.id.view_bottom_ge,helper.adapterPosition != data.size)
            .setText(R.id.tv_plus_cookie,String.format(mContext.getString(R.string.plus_placeholder),item.prize?.name))
    }
}
