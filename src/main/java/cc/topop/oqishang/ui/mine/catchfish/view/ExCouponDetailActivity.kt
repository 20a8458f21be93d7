package cc.topop.oqishang.ui.mine.catchfish.view

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ExchangeCouponPrize
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.catchfish.model.PointsViewModel

/**
 * A coupon of the points store (extra prize_id), on the product detail's page and exchange pop-up
 * (showPrize, showExchangePop). It extends NewBaseVMActivity itself, which reads its view model
 * from the direct superclass.
 */
class ExCouponDetailActivity : NewBaseVMActivity<PointsViewModel, ViewBinding>() {

    private var prize: ExchangeCouponPrize? = null

    override fun getLayoutId(): Int = R.layout.activity_ex_product_detail

    override fun titleInit() {
        initTitle(title = getString(R.string.ex_product_detail_title))
    }

    override fun initView() {
        findViewById<TextView>(R.id.btn_exchange).setOnClickListener {
            prize?.let { showExchangePop(it) }
        }
        mModel().getPrizeCoupon(intent.getIntExtra("prize_id", 0))
    }

    override fun registerObserver() {
        mModel().prizeCoupon.observe(this) {
            prize = it
            showPrize(it)
        }
        mModel().exchanged.observe(this) { ToastUtils.show(this, getString(R.string.ex_success)) }
    }
}
