package couponmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.data.http.RetrofitClient

/** The user's coupons that a machine takes, best first. */
class CouponModel {
    suspend fun getCouponValid(machineId: Long): BaseBean<CouponValidList> = RetrofitClient.apiService.getGachaMachineCoupons(machineId)
}
