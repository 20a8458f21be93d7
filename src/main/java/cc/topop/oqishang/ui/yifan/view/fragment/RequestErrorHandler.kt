/*
 * When the settlement request fails, logs the error and shows a locally computed price in place of
 * the server's real cost.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.TLog

class RequestErrorHandler(
    private val fragment: OqiBuyDialogFragment2
){
    suspend fun invoke(e: Throwable){
        TLog.e("OqsApiservice", "请求异常+${e.message}")

        // 继续 也要恢复原价
        val price = fragment.getEnergyPrice() - (fragment.getCouponDiscount() ?: 0L)
        // Same rule as the success path: a price above zero passes true, and a missing layout
        // skips the call.
        fragment.getPayLayout()?.setPayGray(price > 0)
        val totalPrice = fragment.getMContentView().fbi<TextView>(com.qidianluck.R.id.tv_total_price)
        totalPrice.text = fragment.resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(price)

    }
}
