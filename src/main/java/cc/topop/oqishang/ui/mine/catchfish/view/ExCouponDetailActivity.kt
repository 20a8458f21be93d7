package cc.topop.oqishang.ui.mine.catchfish.view

/**
 * A coupon of the points store (extra prize_id), on the product detail's page and exchange pop-up.
 */
class ExCouponDetailActivity : ExProductDetailActivity() {

    override fun loadPrize() {
        mModel().getPrizeCoupon(intent.getIntExtra("prize_id", 0))
    }

    override fun registerObserver() {
        super.registerObserver()
        mModel().prizeCoupon.observe(this) { show(it) }
    }
}
