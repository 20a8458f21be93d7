/*
 * Shows the user's coupons in a pull-to-refresh list. initView sets up the list and asks
 * MeCouponViewModel for the coupons, and registerObserver turns each response into coupon rows.
 * The first load and every pull-down both go through getMyCoupons, and each response replaces the
 * whole list.
 */
package cc.topop.oqishang.ui.mine.mecoupon.view

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.mecoupon.adapter.CouponDialogAdapter
import cc.topop.oqishang.ui.mine.mecoupon.model.MeCouponViewModel
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/** The user's coupons ("我的优惠券"), shown as coupon rows of CouponDialogAdapter. */
open class MeCouponActivity : NewBaseVMActivity<MeCouponViewModel, LayoutCommonRecyviewBinding>() {

    /**
     * Protected so MeCouponSelectActivity can add its tap listener to this same adapter.
     */
    protected val couponAdapter = CouponDialogAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "我的优惠券")
    }

    override fun initView() {
        couponAdapter.setEmptyView(DefaultEmptyView(this))
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = couponAdapter
        // The coupons come in one request, so there is no paging.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
        mBinding().swipeRefreshLayout.setOnRefreshListener { mModel().getMyCoupons() }
        mModel().getMyCoupons()
    }

    override fun registerObserver() {
        mModel().couponsRes.observe(this) { res ->
            mBinding().swipeRefreshLayout.finishRefresh()
            // Each coupon is wrapped in an ItemBean of TYPE_COUPON so the shared adapter draws it
            // as a coupon row; an empty list leaves DefaultEmptyView showing.
            couponAdapter.setNewData(res.coupons.map { coupon ->
                ReceiveBean.ItemBean<CouponResponseBean.CouponsBean>().apply {
                    type = ReceiveBean.ItemBean.TYPE_COUPON
                    value = coupon
                }
            })
        }
    }
}
