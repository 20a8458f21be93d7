/*
 * Renders rank rows of users with their avatar, name and a description of how much they cut. The
 * amount inside that description is coloured red. Both the holder and the user may be null, and
 * every access is null-guarded.
 */
package cc.topop.oqishang.ui.playegg.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.DiscountRankUser
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscountRankAdapter : BaseQuickAdapter<DiscountRankUser, BaseViewHolder>(R.layout.item_discount_rank) {

    override fun convert(holder: BaseViewHolder?, user: DiscountRankUser?) {
        holder?.getView<ImageView>(com.qidianluck.R.id.iv_avatar)?.let {
            LoadImageUtils.loadImage(it, user?.image)
        }

        holder?.setText(com.qidianluck.R.id.tv_name, user?.nick)

        holder?.getView<TextView>(R.id.tv_discount_desc)?.let { tvDesc ->
            val cut = user?.discount ?: 0
            val strCut = ConvertUtil.convertPrice(cut)
            val strDesc = "砍掉了" + strCut + "元"
            val builder = SpannableStringBuilder(strDesc)
            // Highlight the amount in red
            kotlin.runCatching {
                // indexOf finds the first place where the formatted amount appears in the
                // description. If it is not found, the result is -1 and setSpan throws.
                val startIdx = strDesc.indexOf(strCut)
                val endIdx = startIdx + strCut.length
                // runCatching swallows any exception from setSpan, so the row then shows the plain
                // text without colour.
                builder.setSpan(
                        ForegroundColorSpan(tvDesc.resources.getColor(R.color.oqs_color_red)),
                        startIdx,
                        endIdx,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // This assignment sits outside runCatching, so the description is shown even when the
            // span could not be applied.
            tvDesc.text = builder
        }

    }
}
