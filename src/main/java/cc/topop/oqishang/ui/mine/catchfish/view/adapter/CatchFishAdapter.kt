/*
 * Binds each Task to an item_catch_fish row, showing its name, a "+" reward label, the prize
 * image, and either a progress bar or a claim button chosen by status. Status 0 shows progress and
 * hides the button. Status 1 shows an active claim button, and status 2 shows a grayed,
 * unclickable already-received button. Any other status leaves the visibility and button state of
 * the row's previous binding. Taps on common_btn reach the adapter's child-click listener.
 */
package cc.topop.oqishang.ui.mine.catchfish.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Task
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.ui.widget.CommonBtn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CatchFishAdapter : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_catch_fish) {
    override fun convert(viewHolder: BaseViewHolder, item: Task) {
        viewHolder.setText(R.id.tv_sigin_in, item.name)
        viewHolder.setText(
            R.id.tv_score_count,
            StringUtils.genStrByStringBuilder("+", item.prize?.name ?: "小陨石")
        )
        viewHolder.addOnClickListener(R.id.common_btn)
        val conProgress = viewHolder.getView<ConstraintLayout>(R.id.con_progress)
        // These ids come from the com.qidianluck.R resource class rather than this module's R.
        val progressBar = viewHolder.getView<ProgressBar>(com.qidianluck.R.id.pb_progressBar)
        val tvProgress = viewHolder.getView<TextView>(com.qidianluck.R.id.tv_progress)
        val btnDraw = viewHolder.getView<CommonBtn>(R.id.common_btn)
        val ivCover = viewHolder.getView<ImageView>(com.qidianluck.R.id.iv_cover)
        LoadImageUtils.loadImage(ivCover, item.prize?.image)
        when (item.status) {
            0 -> {
                // Null counts become 0, and the Long values are narrowed with toInt.
                val total: Int = (item.total_times ?: 0L).toInt()
                val progress = (item.current_times ?: 0L).toInt()
                conProgress.visibility = View.VISIBLE
                btnDraw.visibility = View.INVISIBLE
                // With no progress, max 20 and progress 1 keep a sliver visible while the text
                // still reads "0/total", e.g. total 5 gives "0/5".
                if (progress == 0) {
                    progressBar.progress = 1
                    progressBar.max = 20
                    tvProgress.text = StringUtils.genStrByStringBuilder("0", "/", total.toString() + "")
                } else {
                    // Max is set before progress so progress is not clamped to the previous max;
                    // the text reads the bar back, so current 7 of total 5 is clamped to "5/5".
                    progressBar.max = total
                    progressBar.progress = progress
                    tvProgress.text =
                        StringUtils.genStrByStringBuilder(progressBar.progress.toString() + "", "/", progressBar.max.toString() + "")
                }
            }
            1 -> {
                conProgress.visibility = View.INVISIBLE
                btnDraw.visibility = View.VISIBLE
                // Clickability is restored because a recycled row may still carry the disabled
                // state set for status 2.
                btnDraw.isClickable = true
                btnDraw.setText(mContext.resources.getString(R.string.get_reward))
                btnDraw.setIsGray(false)
            }
            2 -> {
                conProgress.visibility = View.INVISIBLE
                btnDraw.visibility = View.VISIBLE
                btnDraw.setText(mContext.resources.getString(R.string.receive_already))
                btnDraw.setIsGray(true)
                btnDraw.isClickable = false
            }
        }
    }
}
