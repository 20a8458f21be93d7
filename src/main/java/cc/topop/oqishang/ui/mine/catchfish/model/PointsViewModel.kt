/*
 * Holds the LiveData behind the points screens and fills it from mApiService calls made through
 * the inherited requestNet. Reads either hand a LiveData straight to requestNet or post a reshaped
 * result in a successBlock. Actions post only in their successBlock, so observers see taskReceived
 * or exchanged only after the server call went through. getPointsStore turns each store entry's
 * loosely typed item into a typed one before posting. getPointLogs tags each page with its number,
 * so one observer can tell a first page from a later one.
 */
package cc.topop.oqishang.ui.mine.catchfish.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.local.EX_SHOP_TYPE
import cc.topop.oqishang.bean.responsebean.ExchangeCouponPrize
import cc.topop.oqishang.bean.responsebean.ExchangeProduct
import cc.topop.oqishang.bean.responsebean.ExchangeProductPrize
import cc.topop.oqishang.bean.responsebean.ExchangeRequest
import cc.topop.oqishang.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.oqishang.bean.responsebean.PointsStoreCouponItem
import cc.topop.oqishang.bean.responsebean.PointsStoreProductItem
import com.google.gson.Gson
import cc.topop.oqishang.bean.responsebean.PointTasks
import cc.topop.oqishang.bean.responsebean.Task
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Points tasks and the points log: the task centre and the point detail screens; the points store
 * and its exchanges.
 */
class PointsViewModel : NewBaseViewModel() {

    val tasks = MutableLiveData<PointTasks>()
    val taskReceived = MutableLiveData<Task>()
    /** One page of the points log; the page number goes with it. */
    val pointLogs = MutableLiveData<Pair<Int, List<GetFishPointDetailResponseBean.LogsEntity>>>()

    fun getTasks(type: Int? = null) {
        requestNet(requestBlock = { mApiService.getTasks(type) }, livedata = tasks)
    }

    /**
     * Posts the same Task it was given rather than anything from the reply, so the observer knows
     * which task was claimed; TaskCenterActivity reloads the whole list on it.
     */
    fun receiveTaskReward(task: Task) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.receiveTaskReward(task.id, task.type) },
            successBlock = { taskReceived.postValue(task) }
        )
    }

    fun getPointLogs(page: Int) {
        // A null body is posted as an empty list with its page, e.g. (3, []), which
        // PointDetailActivity reads as the end of the log.
        requestNet(
            requestBlock = { mApiService.getPointLogs(page) },
            successBlock = { pointLogs.postValue(page to (it?.logs ?: emptyList())) }
        )
    }

    val storeProducts = MutableLiveData<List<ExchangeProduct>>()
    val prizeProduct = MutableLiveData<ExchangeProductPrize>()
    /** The count of a completed exchange. */
    val exchanged = MutableLiveData<Int>()

    /** Each entry's item is read as the coupon or product its item_type names. */
    fun getPointsStore() {
        // A null section list is posted as an empty list, so the store's observer always receives
        // a list.
        requestNet(
            requestBlock = { mApiService.getPointsStore() },
            successBlock = { sections ->
                val gson = Gson()
                sections?.forEach { section ->
                    section.data.forEach {
                        // Entries whose item_type.type is EX_COUPON become PointsStoreCouponItem;
                        // every other type, an unknown one included, falls back to
                        // PointsStoreProductItem.
                        val itemClass = if (it.item_type.type == EX_SHOP_TYPE.EX_COUPON) PointsStoreCouponItem::class.java
                        else PointsStoreProductItem::class.java
                        // Serialising the item to a JSON tree and parsing that into the chosen
                        // class replaces the untyped item in place; the entry is changed, not
                        // copied.
                        it.item = gson.fromJson(gson.toJsonTree(it.item), itemClass)
                    }
                }
                storeProducts.postValue(sections ?: emptyList())
            }
        )
    }

    fun getPrizeProduct(prizeId: Int, type: Int) {
        requestNet(requestBlock = { mApiService.getPointsPrizeProduct(prizeId, type) }, livedata = prizeProduct)
    }

    val prizeCoupon = MutableLiveData<ExchangeCouponPrize>()

    fun getPrizeCoupon(prizeId: Int) {
        // Unlike getPrizeProduct, the type sent here is always EX_COUPON, not a caller's value.
        requestNet(requestBlock = { mApiService.getPointsPrizeCoupon(prizeId, EX_SHOP_TYPE.EX_COUPON) }, livedata = prizeCoupon)
    }

    fun exchange(prizeId: Int, count: Int) {
        // prizeId is widened to Long for redeemPoints; exchanged posts the requested count, not a
        // figure read from the reply.
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.redeemPoints(prizeId.toLong(), ExchangeRequest(count)) },
            successBlock = { exchanged.postValue(count) }
        )
    }
}
