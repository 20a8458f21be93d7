package cc.topop.oqishang.common.utils

import cc.topop.oqishang.bean.responsebean.TipsConfigsResponse

/**
 * Holds the tip texts the server configures (GET /v1/tips/configs) for the buy screens. Until a
 * fetched response is stored in tipsResponse, an empty one answers.
 */
object TipsConfigsManager {

    @get:JvmName("tipsResponseValue")
    var tipsResponse: TipsConfigsResponse = TipsConfigsResponse()

    fun getTipsResponse(): TipsConfigsResponse = tipsResponse
}
