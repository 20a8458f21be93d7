package cc.topop.oqishang.ui.mine.order.view.adapter

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.LogisticResponseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** The tracking steps of one parcel, newest first as the server sends them. */
class LogisticAdapter : BaseQuickAdapter<LogisticResponseBean.History, BaseViewHolder>(R.layout.item_logistic) {
    override fun convert(helper: BaseViewHolder, item: LogisticResponseBean.History) {
        helper.setText(R.id.tv_context, item.context)
            .setText(R.id.tv_time, item.time)
    }
}
