/*
 * Holds the LiveData that a shop/machine detail page observes, and starts each network call
 * through requestNet from BaseGachaViewModel. Each getter sends one API request and names the
 * field that receives its result. Recommended machines are split into a first-page stream and a
 * later-page stream.
 */
package cc.topop.oqishang.ui.machinebuy.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.MachineContainer
import cc.topop.oqishang.ui.base.view.fragment.core.BaseGachaViewModel

class MachineDetailViewModel : BaseGachaViewModel() {

    val shopDetailRes = MutableLiveData<EggDetailResponseBean>()
    val shopDetailRecommendRes = MutableLiveData<MachineContainer>()

    /**
     * Receives recommend pages whose page number is not 0, for example page 1 or 2, from
     * getShopDetailRecommend.
     */
    val moreShopDetailRecommendRes = MutableLiveData<MachineContainer>()

    val shopBuyCouponRes = MutableLiveData<CouponValidList>()

    val supplementyCouponRes = MutableLiveData<CouponValidList>()

    /** The product and count that the shop page's select pop committed, for its order-confirm page. */
    var shopBuySelection: Pair<EggDetailResponseBean.ProductsBean, Int>? = null

    fun getShopBuyCoupon(machineId: Long, couponId: Long, num: Int) {
        // The API call takes num before couponId, which is the reverse of this method's parameter
        // order.
        requestNet(needStartView = true, requestBlock = { mApiService.getGachaCoupons(machineId, num, couponId) }, livedata = shopBuyCouponRes)
    }

    fun getShopDetail(shopId: Long) {
        requestNet(true, requestBlock = { mApiService.getGachaShopDetail(shopId) }, livedata = shopDetailRes)
    }


    fun getShopDetailRecommend(shopId: Long, page: Int) {
        requestNet(needStartView = true, requestBlock = {
            mApiService.getGachaMachineRelated(shopId, page)
        }, successBlock = { res: MachineContainer? ->
            if (res != null) {
                // A null response posts nothing, so observers keep their last list. The machines
                // first go through getGachaExtraInfo, and the result is posted only from its
                // callback.
                getGachaExtraInfo(res.machines) {
                    // first page replaces the list, later pages append to it
                    val liveData = if (page == 0) shopDetailRecommendRes else moreShopDetailRecommendRes
                    liveData.postValue(res)
                }
            }
        })
    }


}
