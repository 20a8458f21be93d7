/*
 * Declares each result a box's page receives from its presenters: the box and its products, the
 * draw record and rank list, coupons and play config, a purchase answer, a play's draws, an error
 * text, and favourite changes. onYiFanResponse is the only member with a default (empty) body, so
 * an implementer must supply every other callback.
 */
package contract

import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.RecommendBoxs
import cc.topop.oqishang.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import cc.topop.oqishang.bean.responsebean.YifanCouponResBean
import cc.topop.oqishang.bean.responsebean.YifanPlayConfigRes
import mvp.BaseView

/**
 * A box's page (OqiDetailFragment) as OqiDetailPresenter and FavoritePresenter report to it.
 */
interface YiFanView : BaseView {
    fun onBoxLoaded(responseBean: OuQiClassifyBox, pIsLoadMore: Boolean)

    /**
     * Unlike the other list loads, this one also carries the recommended boxes along with the
     * products.
     */
    fun onProductsLoaded(responseBean: OuQiClassifyBox, pIsLoadMore: Boolean, oqiRecommendBoxs: RecommendBoxs)

    fun onRecordLoaded(responseBean: YiFanDetailRecordResponseBean, pIsLoadMore: Boolean)

    fun onRankListLoaded(list: YiFanRankListRes, pIsLoadMore: Boolean)

    fun onCouponsLoaded(res: YifanCouponResBean)

    fun onPlayConfigLoaded(configRes: YifanPlayConfigRes)

    fun onYiFanResponse(pIsPangBuy: Boolean, response: YiFanResponse?) {}

    fun onPlayEggSuccess(responseBean: PlayEggResponseBean)

    fun showYiFanError(msg: String)

    /**
     * Reports the item's id together with its list index, so the page has both to hand.
     */
    fun onFavoriteResult(id: Long, index: Int)

    fun onUnfavoriteResult(id: Long, index: Int)
}
