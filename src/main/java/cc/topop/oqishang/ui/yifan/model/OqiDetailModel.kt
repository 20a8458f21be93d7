/*
 * Each suspend function passes its arguments straight to one call of the shared Retrofit API
 * service and returns that call's wrapped response, with no caching, retries or mapping. Records
 * and ranks are paged by the caller's page number. The outcome of a buy is read again by its trade
 * number through getBoughtResult.
 */
package cc.topop.oqishang.ui.yifan.model

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.requestbean.GoBuyRequestBean
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.RecommendBoxs
import cc.topop.oqishang.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YifanCouponResBean
import cc.topop.oqishang.bean.responsebean.YifanPlayConfigRes
import cc.topop.oqishang.data.http.RetrofitClient

/** The server calls of a box's page. */
class OqiDetailModel {
    /**
     * This is a getter, so every call reads RetrofitClient.apiService anew instead of keeping one
     * instance.
     */
    private val api get() = RetrofitClient.apiService

    suspend fun getBox(boxId: Long): BaseBean<OuQiClassifyBox> = api.getYiFanBox(boxId)

    suspend fun getRecommendBoxs(boxId: Long): BaseBean<RecommendBoxs> = api.getYiFanBoxRecommendTags(boxId)

    suspend fun getPlayConfig(boxId: Long): BaseBean<YifanPlayConfigRes> = api.getYiFanBoxProfile(boxId)

    suspend fun getCoupons(boxId: Long): BaseBean<YifanCouponResBean> = api.getYiFanBoxCoupon(boxId)

    suspend fun getRecords(boxId: Long, page: Int): BaseBean<YiFanDetailRecordResponseBean> =
        api.getYiFanBoxRecords(boxId, page)

    suspend fun getRanks(boxId: Long, page: Int): BaseBean<YiFanRankListRes> = api.getYiFanBoxRanks(boxId, page)

    suspend fun buy(boxId: Long, request: GoBuyRequestBean): BaseBean<PlayEggResponseBean> = api.buyYiFan(boxId, request)

    suspend fun getBoughtResult(tradeNo: String): BaseBean<PlayEggResponseBean> = api.getYiFanBoughtEcho(tradeNo)
}
