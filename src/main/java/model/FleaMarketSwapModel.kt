/*
 * Forwards the market's swap calls to the shared Retrofit service as suspend functions, so callers
 * must run them in a coroutine and get the server's BaseBean envelope as it comes; nothing is kept
 * between calls.
 */
package model

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.responsebean.SwapMachineListResponse
import cc.topop.oqishang.data.http.RetrofitClient

/** The market's swap endpoints. */
class FleaMarketSwapModel {
    suspend fun getBradeLiaSwapOutCabinet(productId: Long?, cabinetId: Long?, type: Int): BaseBean<SwapMachineListResponse> =
        RetrofitClient.apiService.getBradeLiaSwapOutCabinet(productId, cabinetId, type)

    /**
     * The map is sent as the request as given, so the caller must fill in every key the swap
     * needs.
     */
    suspend fun swapBradeLia(map: HashMap<String, Any>): BaseBean<BaseBeanNoData> =
        RetrofitClient.apiService.swapBradeLia(map)
}
