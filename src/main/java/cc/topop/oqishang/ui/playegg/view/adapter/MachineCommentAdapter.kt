/*
 * Binds machine comment rows with an avatar, nickname, a formatted creation time, the content and
 * a like count. It also registers child click listeners on the like icon, the like count and the
 * more button. formatCreateTime picks the date format by how recent the timestamp is, and
 * getLikeIconRes maps a like flag to a selected or unselected icon.
 */
package cc.topop.oqishang.ui.playegg.view.adapter

import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MachineComment
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Date

class MachineCommentAdapter : BaseQuickAdapter<MachineComment, BaseViewHolder>(R.layout.item_machine_comment) {
    private fun formatCreateTime(createAt: Long): String {
        var str = ""
        // Timestamps outside this year always get the full year, date and time.
        if (TimeUtils.isThisYear(createAt)) {
            // Within this year, the time alone is shown when isToday4Num holds for the date.
            // Otherwise the month and day are shown without the time.
            str = if (TimeUtils.isToday4Num(Date(createAt), 0)) {
                TimeUtils.dtFormat(Date(createAt), "HH:mm")
            } else {
                TimeUtils.dtFormat(Date(createAt), "MM月dd日")
            }
        } else {
            str = TimeUtils.dtFormat(Date(createAt), "yyyy年MM月dd日 HH:mm")
        }
        return str
    }

    override fun convert(holder: BaseViewHolder?, comment: MachineComment?) {
        holder?.getView<ImageView>(com.qidianluck.R.id.iv_avatar)?.let {
            LoadImageUtils.loadCircleImage(it, comment?.user?.image)
        }
        // A null likes_count shows as 0.
        val likes = comment?.likes_count ?: 0
        holder?.setText(com.qidianluck.R.id.tv_name, comment?.user?.nickname)
                ?.setText(R.id.tv_time, formatCreateTime((comment?.create_at ?: 0L) * 1000))
                ?.setText(R.id.tv_description, comment?.content)
                ?.setText(R.id.tv_danmu_like, likes.toString())
                ?.setImageResource(R.id.iv_danmu_like, getLikeIconRes(true))
                ?.addOnClickListener(R.id.iv_danmu_like)
                ?.addOnClickListener(R.id.tv_danmu_like)
                ?.addOnClickListener(R.id.iv_nav_more)
    }

    private fun getLikeIconRes(isLike: Boolean): Int {
        return if (isLike) {
            R.mipmap.gacha_like_button_selected
        } else {
            R.mipmap.gacha_like_button_unselected
        }
    }
}
