/*
 * For each YiFanResponse, requests classify details for its box ids in the view model's scope,
 * awaits the result and passes it, with the original response, to a BoxResponseCollector.
 */
package cc.topop.oqishang.ui.home

import androidx.lifecycle.viewModelScope
import cc.topop.oqishang.bean.requestbean.ClassifyDescRequestBean
import cc.topop.oqishang.bean.responsebean.OuQiRecommendResponse
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import cc.topop.oqishang.data.http.requestClassifyDesc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class ToLoadMoreDataTransformCollector(
    private val collector: FlowCollector<OuQiRecommendResponse>,
    private val viewModel: OqsFmViewModel
) : FlowCollector<YiFanResponse> {

    override suspend fun emit(value: YiFanResponse) {
        val defaultRecommend = value
        // Ids keep the order of the boxes, duplicates stay, and an empty boxes list gives an empty
        // id list.
        val requestRecommendBeanByCollectId = ClassifyDescRequestBean().apply {
            this.ids = arrayListOf<Long>().apply {
                defaultRecommend.boxes.forEach {
                    add(it.id)
                }
            }
        }
        // requestClassifyDesc is called as soon as emit runs; flowOn(IO) moves only the await onto
        // IO, while BoxResponseCollector runs in the caller's context.
        flowOf(viewModel.viewModelScope.requestClassifyDesc(requestRecommendBeanByCollectId))
            .toLoadMoreDataAsFlow().flowOn(Dispatchers.IO)
            .collect(BoxResponseCollector(collector, defaultRecommend))
    }
}
