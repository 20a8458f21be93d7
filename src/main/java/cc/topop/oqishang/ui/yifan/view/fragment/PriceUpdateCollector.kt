/*
 * Shows each settlement result in the buy dialog, setting the pay button state and writing the
 * formatted real cost into the total price view.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.SettlementResponse
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.utils.ConvertUtil
import kotlinx.coroutines.flow.FlowCollector

class PriceUpdateCollector(
    private val fragment: OqiBuyDialogFragment2,
): FlowCollector<SettlementResponse>{
    override suspend fun emit(value: SettlementResponse) {
        val price = value.real_cost
        // A cost above zero passes true and zero or below passes false; if the layout is null the
        // call is skipped.
        fragment.getPayLayout()?.setPayGray(price > 0)
        val totalPrice = fragment.getMContentView().fbi<TextView>(com.qidianluck.R.id.tv_total_price)
        // The text is the money label, a space, then the price as formatted by convertPrice.
        totalPrice.text = fragment.resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(price)
    }
}
