package cc.topop.oqishang.common.utils.statistics

/**
 * Tracking event ids, grouped by area of the app.
 */
object TrackData {

    /** 一番赏 */
    object Ichiban {
        /** Tap on a related box of the detail page. */
        const val detailRelate = "ichiban_detail_relate"

        /** Like (favourite) on the list or the detail page. */
        const val trackIChiBanListLike = "ichiban_list_like"
    }

    /** 商城 */
    object Shop {
        const val buyTheGacha = "shop_buy_the_gacha"
    }
}
