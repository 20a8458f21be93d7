/*
 * Binds each collect entry to a ranked list row showing the avatar, nickname, update time, a rank
 * marker and VIP styling. The rank comes from the holder's layout position minus the adapter's
 * header count, so header views never shift the numbering. The first three ranks get a crown image
 * with no text, and later ranks get their one-based number. A VIP user gets the VIP icon, the
 * avatar background and a red name, while any other user, including one with a null user, gets
 * them hidden and a dark name.
 */
package cc.topop.oqishang.ui.playegg.view.adapter

import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CollListResponseBean
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CollListAdapter : BaseQuickAdapter<CollListResponseBean.CollectsEntity, BaseViewHolder>(R.layout.item_coll_list_layout) {
    override fun convert(helper: BaseViewHolder, item: CollListResponseBean.CollectsEntity) {
        val ivAvatar = helper.getView<ImageView>(com.qidianluck.R.id.iv_avatar)
        LoadImageUtils.loadCircleImage(ivAvatar, item.user?.image)
        TLog.d("collect", "image->" + item.user?.image)
        val nickname = item.user?.nickname ?: ""
        helper.setText(com.qidianluck.R.id.tv_user_name, nickname)
        // update_at is multiplied by 1000 before it goes to TimeUtils.getTime.
        helper.setText(R.id.tv_time, TimeUtils.getTime(item.update_at * 1000))
        // Subtracting headerLayoutCount turns the RecyclerView position into an index into the
        // data. For example, with one header, layout position 1 becomes index 0, which is first
        // place.
        val layoutPosition = helper.layoutPosition - headerLayoutCount
        val tvRankCrown = helper.getView<TextView>(R.id.tv_rank_crown)
        // The first three ranks show a crown icon, the rest show their number
        when (layoutPosition) {
            0 -> {
                // The text is cleared because a recycled row may still hold a number from a rank
                // of four or more.
                tvRankCrown.text = ""
                tvRankCrown.background = mContext.resources.getDrawable(R.mipmap.gacha_icon_collect_rank_first)
            }
            1 -> {
                tvRankCrown.text = ""
                tvRankCrown.background = mContext.resources.getDrawable(R.mipmap.gacha_icon_collect_rank_second)
            }
            2 -> {
                tvRankCrown.text = ""
                tvRankCrown.background = mContext.resources.getDrawable(R.mipmap.gacha_icon_collect_rank_third)
            }
            else -> {
                // Index 3 shows "4", and so on.
                tvRankCrown.text = (layoutPosition + 1).toString()
                // The background is cleared so that a recycled row that showed a crown does not
                // keep it.
                tvRankCrown.background = null
            }
        }
        val tvUserName = helper.getView<TextView>(com.qidianluck.R.id.tv_user_name)
        tvUserName.text = item.user?.nickname
        // Comparing with true sends a null user to the non-VIP branch.
        if (item.user?.is_vip() == true) {
            helper.setVisible(com.qidianluck.R.id.iv_vip, true)
            helper.setVisible(R.id.v_avatar_bg, true)
            helper.setTextColor(com.qidianluck.R.id.tv_user_name, mContext.resources.getColor(R.color.oqs_color_red))
        } else {
            helper.setVisible(com.qidianluck.R.id.iv_vip, false)
            helper.setVisible(R.id.v_avatar_bg, false)
            helper.setTextColor(com.qidianluck.R.id.tv_user_name, mContext.resources.getColor(R.color.gacha_color_font_dark))
        }
    }
}
