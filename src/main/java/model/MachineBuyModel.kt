package model

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.data.http.RetrofitClient

/** Buying a shop (direct-buy) machine's product; the products bought come back as a play result. */
class MachineBuyModel {
    suspend fun buyProduct(machineId: Long, body: DirectBuyCommitOrderRequestBean): BaseBean<PlayEggResponseBean> =
        RetrofitClient.apiService.buyShop(machineId, body)
}
