/*
 * Binds each collection entry to a list row by loading its head image, filling a progress bar and
 * a "current/total" label from the entry's current and total counts, showing its title (empty when
 * null), and showing the collect label only for entries where isActivity is true.
 */
package cc.topop.oqishang.ui.mine.illustration.view.adapter

import android.widget.ImageView
import android.widget.ProgressBar

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.IllustrationResponseBean
import cc.topop.oqishang.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IllustrationAdapter : BaseQuickAdapter<IllustrationResponseBean.CollectBean, BaseViewHolder> (R.layout.item_illustration_layout){
    override fun convert(helper: BaseViewHolder, item: IllustrationResponseBean.CollectBean) {
        LoadImageUtils.loadImage(
            helper.getView<ImageView>(com.qidianluck.R.id.iv_content),
            item.head
        )

        // Max is set from total before progress, so the bar reads current against total; for
        // example, total 10 and current 3 give a bar three tenths full, and the label shows
        // "3/10".
        helper.getView<ProgressBar>(com.qidianluck.R.id.pb_progressBar).run {
            max = item.total
            progress = item.current
            // The drawable resource is picked by the entry itself from the same current and total
            // values, so the bar's look can change with completion.
            progressDrawable = mContext.resources.getDrawable(
                item.getShowProgressDrawable(item.current,item.total))
        }

        helper.setText(com.qidianluck.R.id.tv_content,"test")
        .setText(R.id.tv_progress_rate,"${item.current}/${item.total}")
        .setText(com.qidianluck.R.id.tv_content,item.title?:"")
        .setVisible(R.id.iv_collect_label,item.isActivity)
    }


}
