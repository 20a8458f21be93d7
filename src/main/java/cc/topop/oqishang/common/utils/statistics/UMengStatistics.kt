/*
 * Sends usage events to UMeng through MobclickAgent from one lazily created instance. The short
 * event methods pass a fixed id from the companion to eventDefault, and eventProductBuy sends its
 * id along with a map of attributes.
 */
package cc.topop.oqishang.common.utils.statistics

import android.content.Context
import cc.topop.oqishang.common.utils.mta.MtaTargetType
import com.umeng.analytics.MobclickAgent

/**
 * Sends the app's statistics events to UMeng. A null context sends nothing.
 */
class UMengStatistics private constructor() {

    fun eventDefault(context: Context?, eventId: String) {
        context ?: return
        MobclickAgent.onEvent(context, eventId)
    }

    /**
     * A purchase: how many draws, the price (in cents) and the page it was made on.
     */
    fun eventProductBuy(context: Context?, count: Int, price: Number, target: MtaTargetType) {
        context ?: return
        // Every attribute goes as a string: 3 draws at price 2970 on the 一番赏 page send count "3",
        // price "2970" and target "yifan".
        MobclickAgent.onEvent(
            context, EVENT_PRODUCT_BUY,
            mapOf("count" to count.toString(), "price" to price.toString(), "target" to target.value)
        )
    }

    /**
     * Like the other shortcuts below, this sends only the event id, with no attributes.
     */
    fun eventRecommendMachineClick(context: Context?) = eventDefault(context, EVENT_RECOMMEND_MACHINE_CLICK)

    fun eventOuQiShare(context: Context?) = eventDefault(context, EVENT_OUQI_SHARE)

    fun eventGoToTheCircleDetailPage(context: Context?) = eventDefault(context, EVENT_CIRCLE_DETAIL_PAGE)

    fun eventCircleShare(context: Context?) = eventDefault(context, EVENT_CIRCLE_SHARE)

    fun eventCircleRelateTap(context: Context?) = eventDefault(context, EVENT_CIRCLE_RELATE_TAP)

    companion object {
        private const val EVENT_PRODUCT_BUY = "product_buy"
        private const val EVENT_RECOMMEND_MACHINE_CLICK = "recommend_machine_click"
        private const val EVENT_OUQI_SHARE = "ouqi_share"
        private const val EVENT_CIRCLE_DETAIL_PAGE = "circle_detail_page"
        private const val EVENT_CIRCLE_SHARE = "circle_share"
        private const val EVENT_CIRCLE_RELATE_TAP = "circle_relate_tap"

        // Renames the property's JVM getter to getInstanceValue so that it does not clash with the
        // getInstance() function below, which gives Java the usual getInstance() call.
        @get:JvmName("instanceValue")
        val instance: UMengStatistics by lazy { UMengStatistics() }

        fun getInstance(): UMengStatistics = instance
    }
}
