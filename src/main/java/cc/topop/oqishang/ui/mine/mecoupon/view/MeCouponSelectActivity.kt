package cc.topop.oqishang.ui.mine.mecoupon.view

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.mecoupon.adapter.CouponDialogAdapter
import cc.topop.oqishang.ui.mine.mecoupon.model.MeCouponViewModel
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/**
 * Picks one of the user's coupons for a purchase (started for a result with
 * REQUEST_SELECT_COUPON_CODE): a tap on a coupon returns it under KEY_SELECTED_COUPON. The buy
 * pop-up passes the purchase's CouponCondition under KEY_COUPON_CONDITION.
 */
class MeCouponSelectActivity : NewBaseVMActivity<MeCouponViewModel, LayoutCommonRecyviewBinding>() {

    private val couponAdapter = CouponDialogAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "选择优惠券")
    }

    override fun initView() {
        couponAdapter.setEmptyView(DefaultEmptyView(this))
        couponAdapter.setOnItemClickListener { _, _, position ->
            @Suppress("UNCHECKED_CAST")
            val coupon = (couponAdapter.data[position] as ReceiveBean.ItemBean<CouponResponseBean.CouponsBean>).value
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_SELECTED_COUPON, coupon))
            finish()
        }
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = couponAdapter
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
        mBinding().swipeRefreshLayout.setOnRefreshListener { mModel().getMyCoupons() }
        mModel().getMyCoupons()
    }

    override fun registerObserver() {
        mModel().couponsRes.observe(this) { res ->
            mBinding().swipeRefreshLayout.finishRefresh()
            couponAdapter.setNewData(res.coupons.map { coupon ->
                ReceiveBean.ItemBean<CouponResponseBean.CouponsBean>().apply {
                    type = ReceiveBean.ItemBean.TYPE_COUPON
                    value = coupon
                }
            })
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
