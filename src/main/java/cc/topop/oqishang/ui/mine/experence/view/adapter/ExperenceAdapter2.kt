/*
 * Binds each level row of the reward list and builds one small view per prize in that level. The
 * level set by setLevel is compared with each row's level to show or hide every prize's reached
 * mark. Row backgrounds and dividers depend on the position relative to the header that
 * ExperienceActivity adds.
 */
package cc.topop.oqishang.ui.mine.experence.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ExperenceResponseBean
import cc.topop.oqishang.bean.responsebean.Prize
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExperenceAdapter2 : BaseQuickAdapter<ExperenceResponseBean.LevelsBean, BaseViewHolder>(
    R.layout.item_experence2
) {
   /**
    * This is the user level used for the reached marks, and it stays 0 until setLevel is called.
    */
   private var level = 0
    override fun convert(helper: BaseViewHolder, item: ExperenceResponseBean.LevelsBean) {
        // With one header at position 0, layout position 1 is the first level row, which gets the
        // distinct background.
        if (helper.layoutPosition == 1) {
            helper.itemView.setBackgroundResource(
                ThemeUtils.getDrawableResourceId(
                    mContext, R.attr.app_level_prize_list_item_first_bg
                )
            )
        } else {
            helper.itemView.setBackgroundResource(
                ThemeUtils.getDrawableResourceId(
                    mContext, R.attr.app_level_prize_list_item_normal_bg
                )
            )
        }
        helper.getView<TextView>(R.id.tv_vip).text =
            String.format(mContext.getString(R.string.vip_placeholder), item.level.toString())

        val llPrizeContainer = helper.getView<LinearLayout>(R.id.ll_prize_container)
        // Held views are recycled, so any prize views left from an earlier bind are cleared before
        // new ones are added.
        llPrizeContainer.removeAllViews()

        val prizes = item.prizes
        if (prizes != null) {
            for ((index, prize) in prizes.withIndex()) {
                val itemView = LayoutInflater.from(llPrizeContainer.context)
                    .inflate(R.layout.item_exp_prize, null)

                LoadImageUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_content), prize.image)
                itemView.findViewById<TextView>(R.id.tv_msg).text = prize.title
                // With a user level of 5, a level-3 row shows the mark and a level-7 row hides it,
                // keeping its space.
                itemView.findViewById<View>(R.id.iv_ok_state).visibleOrInvisible(level>=item.level)
                // The divider appears under every prize except the last in the row.
                itemView.findViewById<View>(R.id.view_bottom_ge).visibleOrGone(index != prizes.size - 1)

                itemView.setOnClickListener { onPrizeClick(itemView, prize, it) }
                llPrizeContainer.addView(itemView)
            }
        }

        // With one header and 3 levels, layout positions 1 to 3 map to indices 0 to 2, and only
        // index 2 gets a false flag.
        helper.setGone(
            R.id.view_bottom_ge,
            helper.layoutPosition - headerLayoutCount != mData.size - 1
        )
    }

    private fun onPrizeClick(itemView: View, prize: Prize, view: View) {
        ToastUtils.show(itemView.context,prize.title)
    }

    fun getLevel() = level

    fun setLevel(mLevel:Int) {
        level = mLevel
    }

}
