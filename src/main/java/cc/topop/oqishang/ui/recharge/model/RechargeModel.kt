package cc.topop.oqishang.ui.recharge.model

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.data.http.RetrofitClient

/** The status of an order paid outside the app: code 0 once it is paid. */
class RechargeModel {
    suspend fun getPayOrderStatus(orderNo: String): BaseBean<BaseBeanNoData> =
        RetrofitClient.apiService.getPayOrderStatus(orderNo)
}
