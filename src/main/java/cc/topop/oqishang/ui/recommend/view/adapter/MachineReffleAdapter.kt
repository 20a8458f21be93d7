/*
 * Binds each Raffle into an item_raffle card with its title, a progress bar and caption chosen by
 * raffle type, a button text set by status and join state, and an image that opens the raffle's
 * detail screen. When useFixedSize is on, each card is forced to a fixed size and given margins by
 * its position. The first and last cards get the wider outer margins.
 */
package cc.topop.oqishang.ui.recommend.view.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Raffle
import cc.topop.oqishang.bean.responsebean.RaffleState
import cc.topop.oqishang.bean.responsebean.RaffleType
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MachineReffleAdapter : BaseQuickAdapter<Raffle, BaseViewHolder>(R.layout.item_raffle) {

    val logTag = MachineReffleAdapter::class.java.name
    /**
     * Read on every bind; set it to false before binding to keep the layout's own size and
     * margins.
     */
    var useFixedSize = true

    /**
     * A null holder or item returns at once, leaving the row as it was.
     */
    override fun convert(helper: BaseViewHolder?, item: Raffle?) {
        if (helper == null || item == null) {
            return
        }
        helper.setText(R.id.tv_title, item.title)
        val currentTime = System.currentTimeMillis()
        // Both times are in seconds and become milliseconds; a missing value counts as 0.
        val openTime = (item.created_at?:0L) * 1000L
        val endTime = (item.start_time?:0L) * 1000L
        val pb = helper.getView<ProgressBar>(R.id.pb_progressBar)
        // People-based raffles fill the bar by joined people; with 50 places and 12 joined, the
        // caption says 38 places remain.
        if(item.type == RaffleType.TYPE_OPEN_WITH_PEOPLE){
            pb.max = item.max_people
            pb.progress = item.total_people ?: 0
            helper.setText(R.id.tv_progress_des, "还剩" + (item.max_people - (item.total_people?:0)) + "名额")

        }else if(item.type == RaffleType.TYPE_OPEN_WITH_TIME){
            pb.max = 30
            // This is the elapsed share of the period in 30 steps. For example, 10 days into a
            // 40-day period gives 10*30/40 = 7. Equal (or both missing) times leave no period: it
            // counts as elapsed.
            val remainDays=if (endTime == openTime) 30L else (currentTime-openTime)*30/(endTime-openTime)
            // ProgressBar clamps the value to 0..30, so the bar is empty before openTime and full
            // after endTime.
            pb.progress =remainDays.toInt()
            TLog.d(logTag,"开始时间 =${TimeUtils.getTime(openTime)},开奖时间=${TimeUtils.getTime(endTime)}")
            helper.setText(R.id.tv_progress_des, "还剩" + TimeUtils.getDistanceDays(currentTime,endTime) + "开奖")
        }

        // The button text, caption and bar are shown for every raffle, whatever its type.
        helper.setGone(R.id.tv_go_target, true)
        helper.setGone(R.id.tv_progress_des, true)
        helper.setGone(R.id.pb_progressBar, true)

        // A finished raffle replaces the progress caption. Otherwise only joined == true counts as
        // joined, so null reads as not joined.
        if(item.status == RaffleState.STATE_FINISH){
            helper.setText(R.id.tv_go_target, "查看名单")
            helper.setText(R.id.tv_progress_des, "已开奖")
        }else{
            if (item.joined == true){
                helper.setText(R.id.tv_go_target, "已参与")
            }else{
                helper.setText(R.id.tv_go_target, "立即参与")
            }

        }
        val ivImage= helper.getView<ImageView>(R.id.iv_image)
        // Without an image, no click listener is set in this bind: a recycled row's picture and
        // listener are cleared, so a tap there reaches the row.
        item.image?.let {
            LoadImageUtils.loadImage(ivImage!!, it)
            ivImage.setOnClickListener{
                DIntent.showRaffleDetailActivity(mContext, item.id, true)
            }
        } ?: ivImage.run {
            LoadImageUtils.loadImage(this, null)
            setOnClickListener(null)
            isClickable = false
        }

        // Margins depend on position: the first card gets the medium left margin, the last gets
        // the small left and medium right margins, and the rest get the small left margin. A list
        // of one card takes the first case.
        if(useFixedSize){
            helper.getView<ConstraintLayout>(R.id.container)?.apply {
                var layoutParams = layoutParams
                layoutParams?.let {
                    if(layoutParams is RecyclerView.LayoutParams) {
                        val curLayout = layoutParams as RecyclerView.LayoutParams

                        curLayout.width = mContext.resources.getDimension(R.dimen.px_240).toInt()
                        curLayout.height = mContext.resources.getDimension(R.dimen.px_120).toInt()
                        if (helper.adapterPosition == 0) {
                            curLayout.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                        } else if (helper.adapterPosition == mData.size - 1) {
                            curLayout.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small).toInt()
                            curLayout.rightMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                        } else {
                            curLayout.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small).toInt()
                        }
                        // Setting the params again makes the view lay itself out with the new
                        // size.
                        helper.getView<ConstraintLayout>(R.id.container)?.apply {
                            setLayoutParams(curLayout)
                        }
                    }
                }
            }
        }
    }
}
