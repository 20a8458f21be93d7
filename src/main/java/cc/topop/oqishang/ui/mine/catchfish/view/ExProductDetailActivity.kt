package cc.topop.oqishang.ui.mine.catchfish.view

import android.app.Dialog
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ExchangeProductPrize
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SystemUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.PopExchangeLayoutBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.catchfish.model.PointsViewModel
import cc.topop.oqishang.ui.widget.ExPointMoneyView

/**
 * A product of the points store (extras prize_id and source_type): its picture, price and stock.
 * Exchanging opens the exchange pop-up, where the count is chosen (1 up to the stock and the
 * user's limit) before the exchange is sent.
 */
open class ExProductDetailActivity : NewBaseVMActivity<PointsViewModel, ViewBinding>() {

    private var prize: ExchangeProductPrize? = null

    override fun getLayoutId(): Int = R.layout.activity_ex_product_detail

    override fun titleInit() {
        initTitle(title = getString(R.string.ex_product_detail_title))
    }

    override fun initView() {
        findViewById<TextView>(R.id.btn_exchange).setOnClickListener {
            prize?.let { showExchangePop(it) }
        }
        loadPrize()
    }

    /** Asks for the prize of the "prize_id" extra. */
    protected open fun loadPrize() {
        mModel().getPrizeProduct(intent.getIntExtra("prize_id", 0), intent.getIntExtra("source_type", 0))
    }

    override fun registerObserver() {
        mModel().prizeProduct.observe(this) { show(it) }
        mModel().exchanged.observe(this) { ToastUtils.show(this, getString(R.string.ex_success)) }
    }

    protected fun show(prize: ExchangeProductPrize) {
        this.prize = prize
        showPrize(prize)
    }
}

/** The page of a points-store prize (product or coupon): picture, title, content, stock and price. */
private fun NewBaseVMActivity<PointsViewModel, ViewBinding>.showPrize(prize: ExchangeProductPrize) {
    LoadImageUtils.loadImage(findViewById<ImageView>(R.id.iv_product), prize.image)
    findViewById<TextView>(R.id.tv_title).text = prize.title
    findViewById<TextView>(R.id.tv_content).text = prize.content
    findViewById<TextView>(R.id.tv_stock).text = getString(R.string.ex_stock, prize.quantity)
    findViewById<ExPointMoneyView>(R.id.ex_coin_point_view).setData(prize.points, prize.gold)
}

/** The exchange pop-up: the count runs from 1 up to the stock and the user's limit; confirming sends it. */
private fun NewBaseVMActivity<PointsViewModel, ViewBinding>.showExchangePop(prize: ExchangeProductPrize) {
    val dialog = Dialog(this)
    val pop = PopExchangeLayoutBinding.inflate(layoutInflater)
    val max = if (prize.limit > 0) minOf(prize.limit, prize.quantity) else prize.quantity
    var count = 1
    fun show() {
        pop.etVaule.setText(count.toString())
        pop.epmvMoney.setData(prize.points * count, prize.gold * count)
    }
    pop.tvTipTitle.text = getString(R.string.ex_confirm_title)
    pop.tvExchangeCountTip.text = prize.title
    pop.tvLimitDesc.text = if (prize.limit > 0) getString(R.string.ex_limit, prize.limit) else ""
    pop.tvMoneyTip.text = getString(R.string.ex_money_tip)
    pop.ivSub.setOnClickListener { if (count > 1) { count--; show() } }
    pop.ivAdd.setOnClickListener { if (count < max) { count++; show() } }
    pop.cancelBtnView.setText(getString(R.string.ex_cancel))
    pop.cancelBtnView.setOnClickListener { dialog.dismiss() }
    pop.confirmBtnView.setText(getString(R.string.ex_confirm))
    pop.confirmBtnView.setOnClickListener {
        dialog.dismiss()
        if (count <= max) mModel().exchange(prize.id, count)
    }
    show()
    dialog.setContentView(pop.root)
    dialog.show()
    // The content is as wide as its window: the window takes the screen's width.
    dialog.window?.setLayout(SystemUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
}
