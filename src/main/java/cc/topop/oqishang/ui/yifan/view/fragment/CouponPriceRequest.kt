/*
 * Runs a settlement request flow and shows its real cost in the buy dialog, logging at start and
 * end, and falling back to a locally computed price if the flow throws.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import cc.topop.oqishang.bean.responsebean.SettlementResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CouponPriceRequest(private val fragment: OqiBuyDialogFragment2,
                        private val toRequest: Flow<SettlementResponse>
) {
    suspend fun invoke(){
        toRequest
            .flowOn(Dispatchers.IO)
            .onStart {
                RequestStartLog().invoke()
            }.onCompletion {
                RequestEndLog().invoke()
            }.flowOn(Dispatchers.Main)
            .catch {
                RequestErrorHandler(fragment).invoke(it)
            }.collect(
               PriceUpdateCollector(fragment)
            )
    }
}
