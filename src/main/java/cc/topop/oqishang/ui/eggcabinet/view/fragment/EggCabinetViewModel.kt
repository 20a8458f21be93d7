/*
 * Each method sends one request through requestNet of NewBaseViewModel, passing true as its first
 * argument, and hands the result to its own livedata for the screen to observe. The two preview
 * methods share one livedata.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.requestbean.CommitOrderRequestBean
import cc.topop.oqishang.bean.requestbean.DontWantBuyRequestBean
import cc.topop.oqishang.bean.requestbean.OrderInfoNoAddressRequestBean
import cc.topop.oqishang.bean.requestbean.OrderInfoRequestBean
import cc.topop.oqishang.bean.requestbean.ProtectRequestBean
import cc.topop.oqishang.bean.responsebean.CommitOrderResponseBean
import cc.topop.oqishang.bean.responsebean.DontWantBuyResponseBean
import cc.topop.oqishang.bean.responsebean.OrderInfoResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Requests on the items of the egg cabinet: protecting, withdrawing a consignment, previewing and
 * committing a shipping order, and selling items back.
 */
class EggCabinetViewModel : NewBaseViewModel() {

    /**
     * productRes and cancelCabinetBradeliaRes are set through successBlock, which posts an empty
     * BaseBeanNoData when the body is null, so their observers still hear of the success.
     */
    val productRes = MutableLiveData<BaseBeanNoData>()
    val cancelCabinetBradeliaRes = MutableLiveData<BaseBeanNoData>()
    /**
     * Written by both getOrderInfo and getOrderInfoNoAddress, so an observer cannot tell which
     * request produced a value.
     */
    val orderInfoRes = MutableLiveData<OrderInfoResponseBean>()
    val commitOrderRes = MutableLiveData<CommitOrderResponseBean>()
    val dontWantBuyRes = MutableLiveData<DontWantBuyResponseBean>()

    fun changeEggProtect(requestBean: ProtectRequestBean) {
        requestNet(true, { mApiService.protectCabinet(requestBean) },
            successBlock = { productRes.postValue(it ?: BaseBeanNoData()) })
    }

    fun cancelBradeLiaConsignment(cabinetId: Long) {
        requestNet(true, { mApiService.deleteBradeLiaConsignment(cabinetId) },
            successBlock = { cancelCabinetBradeliaRes.postValue(it ?: BaseBeanNoData()) })
    }

    fun getOrderInfo(requestBean: OrderInfoRequestBean) {
        requestNet(true, { mApiService.previewOrder(requestBean) }, livedata = orderInfoRes)
    }

    fun getOrderInfoNoAddress(requestBean: OrderInfoNoAddressRequestBean) {
        requestNet(true, { mApiService.previewOrderNoAddress(requestBean) }, livedata = orderInfoRes)
    }

    /**
     * Like the previews, this method and dontWantBuy pass the livedata itself, so requestNet
     * decides what reaches it.
     */
    fun commitOrder(requestBean: CommitOrderRequestBean) {
        requestNet(true, { mApiService.submitOrder(requestBean) }, livedata = commitOrderRes)
    }

    fun dontWantBuy(requestBean: DontWantBuyRequestBean) {
        requestNet(true, { mApiService.sellCabinet(requestBean) }, livedata = dontWantBuyRes)
    }
}
