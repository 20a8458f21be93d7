/*
 * Binds a discount entry to a row with a title, a progress bar and a "now/max" price label, and
 * registers child click listeners for the cancel, help, play and container views. The adapter's
 * item child click callback then receives taps on those views.
 */
package cc.topop.oqishang.ui.playegg.view.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CutPriceResponseBean
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CutPriceAdapter : BaseQuickAdapter<CutPriceResponseBean.DiscountsBean,BaseViewHolder>(R.layout.item_cut_price){
    override fun convert(helper: BaseViewHolder, item: CutPriceResponseBean.DiscountsBean) {
        helper.addOnClickListener(com.qidianluck.R.id.tv_cancel)
            .addOnClickListener(R.id.tv_left_man_help_cut)
            .addOnClickListener(R.id.tv_play_egg)
            .addOnClickListener(com.qidianluck.R.id.cl_container)
            .setText(com.qidianluck.R.id.tv_title,item.title)
            .setText(com.qidianluck.R.id.tv_progress_value,ConvertUtil.convertPrice(item.now)+"/"+ConvertUtil.convertPrice(item.max_discount))
        val pbProgressBar = helper.getView<ProgressBar>(com.qidianluck.R.id.pb_progressBar)
        // max is set before progress because ProgressBar clamps progress to the current max.
        // Setting progress first against a smaller max left by a recycled row would cut the value
        // short.
        pbProgressBar.max = item.max_discount
        pbProgressBar.progress = item.now
        val ivAvatar = helper.getView<ImageView>(com.qidianluck.R.id.iv_avatar)
        LoadImageUtils.loadImageCenterCrop(ivAvatar,item.image)
    }
}
