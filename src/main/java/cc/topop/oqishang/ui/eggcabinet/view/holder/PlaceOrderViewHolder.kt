/*
 * Binds a row of the place-order list. After the shared binding it shows the select box, hides the
 * lock and puts item.title in tv_time. It then picks a mask message by item.state. States 2, 3, 4,
 * 5 and 7 each show a string resource, with 2 and 3 sharing egg_not_arrval. State 6 and every
 * other state hide the mask, so a reused row drops its old message.
 */
package cc.topop.oqishang.ui.eggcabinet.view.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CabinetLevels
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean.ProductsBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible

/**
 * 预约订单
 */
class PlaceOrderViewHolder(view: View) : BaseCabinetViewHolder(view) {

    override fun bindItem(context: Context, item: ProductsBean, cabinetLevels: CabinetLevels?) {
        super.bindItem(context, item, cabinetLevels)
        bindSelectCheck(item, true)
        bindLockIcon(item, false)
        //设置文字
        setText(R.id.tv_time, item.title ?: "")
        // Each shown branch sets the text before making the mask visible, so a mask never shows
        // with text left over from a previous row.
        when (item.state) {
            2 -> {
                getView<TextView>(R.id.tv_msg_mask).text =
                    itemView.context.getString(R.string.egg_not_arrval)
                getView<View>(R.id.tv_msg_mask).visible()
            }
            3 -> {
                getView<TextView>(R.id.tv_msg_mask).text =
                    itemView.context.getString(R.string.egg_not_arrval)
                getView<View>(R.id.tv_msg_mask).visible()
            }
            4 -> {
                getView<TextView>(R.id.tv_msg_mask).text =
                    itemView.context.getString(R.string.not_filling_pay)
                getView<View>(R.id.tv_msg_mask).visible()
            }
            5 -> {
                getView<TextView>(R.id.tv_msg_mask).text =
                    itemView.context.getString(R.string.can_not_order)
                getView<View>(R.id.tv_msg_mask).visible()
            }
            7->{
                getView<TextView>(R.id.tv_msg_mask).text =
                    itemView.context.getString(R.string.swapping)
                getView<View>(R.id.tv_msg_mask).visible()
            }
            else ->
                getView<View>(R.id.tv_msg_mask).gone()
        }
    }

}
