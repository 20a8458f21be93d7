/*
 * Hands each YiFanResponse to a ToLoadMoreDataTransformCollector bound to the given collector and
 * view model, suspending until the source flow completes.
 */
package cc.topop.oqishang.ui.home

import cc.topop.oqishang.bean.responsebean.OuQiRecommendResponse
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<YiFanResponse>.toLoadMoreDataTransform(collector: FlowCollector<OuQiRecommendResponse>, viewModel:OqsFmViewModel) {
    this.collect(ToLoadMoreDataTransformCollector(collector,viewModel))
}
