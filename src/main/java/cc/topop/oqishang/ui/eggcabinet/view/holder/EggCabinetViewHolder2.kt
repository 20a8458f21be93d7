/*
 * Binds a row of the main cabinet list on top of the shared binding: the select box is hidden, the
 * lock icon is shown, and tv_time, the trade badge and tv_price are set from item.state.
 * bindPriceVisibility runs last, so in state 4 it hides tv_price whatever the base label logic
 * decided. bindTimeLabel picks a fixed caption or a countdown to item.expires. It turns the
 * caption red under isBeGoingPastDue, or for a state-4 item without isBeGo10Day. bindTradeLabel
 * overlays a badge and an empty mask for states 5 and 7, and every branch sets both the shown and
 * hidden case because holders are reused.
 */
package cc.topop.oqishang.ui.eggcabinet.view.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CabinetLevels
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean.ProductsBean
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.drawable.SimpleDrawable
import com.freddy.silhouette.widget.button.SleTextButton

class EggCabinetViewHolder2(view: View) : BaseCabinetViewHolder(view) {


    override fun bindItem(context: Context, item: ProductsBean, cabinetLevels: CabinetLevels?) {
        super.bindItem(context, item, cabinetLevels)
        bindSelectCheck(item, false)
        bindLockIcon(item, true)
        bindTimeLabel(item)
        bindTradeLabel(item)
        bindPriceVisibility(item)
    }

    /**
     * Inside itemView.apply, context is the item view's own context. States 5 and 7 show cl_trade
     * with a Chinese and an English caption on an oval background, filled with
     * black_transprant_precent_128 and stroked white, which is rebuilt on every bind. The mask is
     * shown with empty text, so no message from an earlier row stays. Every other state hides both
     * the badge and the mask.
     */
    fun bindTradeLabel(item: ProductsBean) {
        itemView.apply {
            val cl_trade = getView<ConstraintLayout>(R.id.cl_trade)
            val tv_trade_sell_china: TextView? =
                getView(R.id.tv_trade_sell_china)
            val tv_trade_sell_english: TextView? =
                getView(R.id.tv_trade_sell_english)
            when (item.state) {
                //寄售中
                5 -> {
                    cl_trade.visibility = View.VISIBLE
                    tv_trade_sell_china?.text = "寄售中"
                    tv_trade_sell_english?.text = "RESELL"
                    getView<View>(R.id.iv_trade_label_bg)?.apply {
                        background = SimpleDrawable()
                            .setShap(GradientDrawable.OVAL)
                            .setSolid(context.resources.getColor(R.color.black_transprant_precent_128))
                            .setStroke(
                                context.resources.getDimension(R.dimen.dp_2).toInt(),
                                context.resources.getColor(R.color.oqs_color_white)
                            ).build()
                    }
                    setVisible(R.id.tv_msg_mask, true)
                    setText(R.id.tv_msg_mask, "")
                }
                //交换中
                7 -> {
                    cl_trade.visibility = View.VISIBLE
                    tv_trade_sell_china?.text = "交换中"
                    tv_trade_sell_english?.text = "EXCH"
                    getView<View>(R.id.iv_trade_label_bg)?.apply {
                        background = SimpleDrawable()
                            .setShap(GradientDrawable.OVAL)
                            .setSolid(context.resources.getColor(R.color.black_transprant_precent_128))
                            .setStroke(
                                context.resources.getDimension(R.dimen.dp_2).toInt(),
                                context.resources.getColor(R.color.oqs_color_white)
                            ).build()
                    }
                    setVisible(R.id.tv_msg_mask, true)
                    setText(R.id.tv_msg_mask, "")
                }
                else -> {
                    cl_trade.visibility = View.GONE
                    setVisible(R.id.tv_msg_mask, false)
                }
            }
        }
 }

    /**
     * 价格的显示的需要隐藏掉
     */
    fun bindPriceVisibility(item: ProductsBean) {
        // Only state 4 hides tv_price, since for that state selectPriceView put the amount in
        // tv_filling_pay_go.
        setVisible(R.id.tv_price, 4 != item.state)
    }

    /**
     * 绑定预售用户各种状态的文案
     */
    fun bindTimeLabel(item: ProductsBean) {
        itemView.apply {
            val timeView: SleTextButton = getView(R.id.tv_time)
            // Resetting to the default color first stops a red caption from a reused row carrying
            // over; only the branches below that call setColor again turn it red.
            timeView.setColor(timeView.context.resources.getColor(R.color.transparency_black5))
            isSourceTypeFour(item)
            // Countdown branches take TimeUtils.getGapTime(item.expires) and show the
            // already_time_out string instead whenever that result is empty.
            when (item.state) {
                //预售文案
                2 -> {
                    setText(R.id.tv_time, "奇点赏预售")
                }
                //待补款
                3 -> {
                    setText(R.id.tv_time, "待补款")
                }
                4 -> {
                    // With isBeGo10Day the row shows the countdown, red when isBeGoingPastDue.
                    // Without it, the caption is fixed text in red.
                    if (item.isBeGo10Day) {
                        if (item.isBeGoingPastDue) {
                            val timeView: SleTextButton =
                                getView(R.id.tv_time)
                            timeView.setColor(timeView.context.resources.getColor(R.color.qds_color_red))
                            val timeStr = TimeUtils.getGapTime(item.expires)
                            setText(
                                R.id.tv_time,
                                if (timeStr.isEmpty()) context.getString(R.string.already_time_out) else timeStr.toString()
                            )
                        } else {
                            val timeStr = TimeUtils.getGapTime(item.expires)
                            setText(
                                R.id.tv_time,
                                if (timeStr.isEmpty()) context.getString(R.string.already_time_out) else timeStr
                            )
                        }
                    } else {
                        val timeView: SleTextButton =
                            getView(R.id.tv_time)
                        timeView.setColor(timeView.context.resources.getColor(R.color.qds_color_red))
                        setText(R.id.tv_time, "可付尾款")
                    }

                }
                //寄售 交换
                5, 7 -> {
                    // Items in states 5 or 7 whose origin_state is 2 keep the presale caption;
                    // others show the countdown in the default color.
                    if (item.origin_state == 2) {
                        setText(R.id.tv_time, "奇点赏预售")
                    } else {
                        val expStr = TimeUtils.getGapTime(item.expires)
                        setText(
                            R.id.tv_time,
                            if (expStr.isEmpty()) context.getString(R.string.already_time_out) else expStr
                        )
                    }
                }
                else ->
                    if (item.isBeGoingPastDue) {
                        // Any other state shows the countdown, red only when isBeGoingPastDue.
                        val timeView: SleTextButton =
                            getView(R.id.tv_time)
                        timeView.setColor(timeView.context.resources.getColor(R.color.qds_color_red))

                        val timeStr = TimeUtils.getGapTime(item.expires)
                        setText(
                            R.id.tv_time,
                            if (timeStr.isEmpty()) context.getString(R.string.already_time_out) else timeStr.toString()
                        )
                    } else {
                        val timeStr = TimeUtils.getGapTime(item.expires)
                        setText(
                            R.id.tv_time,
                            if (timeStr.isEmpty()) context.getString(R.string.already_time_out) else timeStr
                        )
                    }
            }
        }
    }
}
