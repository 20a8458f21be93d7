package cc.topop.oqishang.ui.machinebuy.view

import cc.topop.oqishang.bean.local.enumtype.AllowCouponType
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import java.io.Serializable

/**
 * What the order-confirm page (MachineBuyCommitFragment, "data" argument) buys: selectCount of
 * product of machine mMachineId, the coupons usable for it and the machine's coupon type, its
 * expected arrival (mPredictInfo), whether it is a snap-up, the machine's pay channels and its
 * WeChat mini-program pay link (null: none).
 */
class PayDataIntent(
    val product: EggDetailResponseBean.ProductsBean?,
    val selectCount: Int,
    val couponValidList: CouponValidList?,
    val allowCouponType: AllowCouponType?,
    val mMachineId: Long,
    val mPredictInfo: String?,
    val isSnapup: Boolean,
    val support_pay_channels: List<String>?,
    val targetMiniUri: String?
) : Serializable
