package cc.topop.oqishang.ui.mine.mecoupon.view

import android.app.Activity
import android.content.Intent
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.oqishang.bean.responsebean.CouponResponseBean

/**
 * Picks one of the user's coupons for a purchase (started for a result with
 * REQUEST_SELECT_COUPON_CODE): a tap on a coupon returns it under KEY_SELECTED_COUPON. The buy
 * pop-up passes the purchase's CouponCondition under KEY_COUPON_CONDITION. The list is the one of
 * the user's coupons (MeCouponActivity).
 */
class MeCouponSelectActivity : MeCouponActivity() {

    override fun titleInit() {
        initTitle(title = "选择优惠券")
    }

    override fun initView() {
        super.initView()
        couponAdapter.setOnItemClickListener { _, _, position ->
            @Suppress("UNCHECKED_CAST")
            val coupon = (couponAdapter.data[position] as ReceiveBean.ItemBean<CouponResponseBean.CouponsBean>).value
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_SELECTED_COUPON, coupon))
            finish()
        }
    }

    companion object {
        const val REQUEST_SELECT_COUPON_CODE = 1001
        const val KEY_SELECTED_COUPON = "selected_coupon"
        const val KEY_COUPON_CONDITION = "coupon_condition"
        const val KEY_SELECT_MODE = "select_mode"

        // The keys under their accessor names, as the machine pay panel (MachinePayView2) reads them.
        fun conditionKey() = KEY_COUPON_CONDITION
        fun loginKey() = KEY_SELECT_MODE
        fun requestCode() = REQUEST_SELECT_COUPON_CODE
        fun couponKey() = KEY_SELECTED_COUPON
    }
}
