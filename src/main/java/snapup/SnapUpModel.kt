package snapup

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.data.http.RetrofitClient

/** A snap-up order of a shop machine, once paid, is bought on the shop buy route. */
class SnapUpModel {
    suspend fun snapUp(machineId: Long, body: DirectBuyCommitOrderRequestBean): BaseBean<PlayEggResponseBean> =
        RetrofitClient.apiService.buyShop(machineId, body)
}
