/*
 * Loads the user's orders of one state page by page, and the tracking of a single order; each
 * request answers on its own LiveData.
 */
package cc.topop.oqishang.ui.mine.order.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.LogisticResponseBean
import cc.topop.oqishang.bean.responsebean.MineOrderResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The user's orders, page by page, and the tracking of one order. */
class MineOrderViewModel : NewBaseViewModel() {

    val ordersRes = MutableLiveData<MineOrderResponseBean>()
    val moreOrdersRes = MutableLiveData<MineOrderResponseBean>()
    val orderExpressDetailRes = MutableLiveData<LogisticResponseBean>()

    /**
     * The page last asked for: a fresh load resets it to 1 and each load-more raises it by one, so
     * a first load asks page 1 and two load-mores then ask pages 2 and 3.
     */
    private var page = 1

    /**
     * isMore picks moreOrdersRes, so the screen appends that answer instead of replacing the list.
     */
    fun getOrders(state: Int, isMore: Boolean) {
        if (!isMore) page = 1 else page++
        requestNet(
            requestBlock = { mApiService.getOrders(state, page) },
            livedata = if (isMore) moreOrdersRes else ordersRes
        )
    }

    fun getOrderExpressDetail(orderId: Long) {
        requestNet(requestBlock = { mApiService.getOrderExpress(orderId) }, livedata = orderExpressDetailRes)
    }
}
