package cc.topop.oqishang.ui.machinebuy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.showTipsPop
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.ActivityMachineBuy2Binding
import cc.topop.oqishang.databinding.ItemDialogMachineBuyProductBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.home.adapter.GachaCommonAdapter
import cc.topop.oqishang.ui.machinebuy.model.MachineDetailViewModel
import cc.topop.oqishang.ui.pop.ShopBuySelectPop
import cc.topop.oqishang.ui.yifan.view.ShopBuyResultDialog
import com.google.gson.Gson

/**
 * A shop (direct-buy) machine's page: its title, price, products and description, and the related
 * machines below. The machine id comes in the "EGG_ID" Int extra, or from the link qds://shop/:JUMP_MACHINE_ID.
 */
open class MachineBuyActivity2 : NewBaseVMActivity<MachineDetailViewModel, ActivityMachineBuy2Binding>() {

    protected var eggId = 0L

    private var shopDetail: EggDetailResponseBean? = null

    val recommendAdapter = GachaCommonAdapter()

    override fun getLayoutId(): Int = R.layout.activity_machine_buy2

    override fun titleInit() {
        initTitle(false)
    }

    override fun initView() {
        eggId = intent.getStringExtra("JUMP_MACHINE_ID")?.toLongOrNull() ?: intent.getIntExtra("EGG_ID", 0).toLong()
        mBinding().ivBack.setOnClickListener { finish() }
        mBinding().recommendList.layoutManager = GridLayoutManager(this, 2)
        mBinding().recommendList.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            DIntent.showSwitchTwistEggDirectBuyActivity(this, recommendAdapter.data[position] as Machine)
        }
        mBinding().tvSeletedPlease.setOnClickListener { showBuySelect() }
        mBinding().ivGoSelect.setOnClickListener { showBuySelect() }
        mBinding().swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
        loadData(false)
    }

    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        if (isMore) {
            mPager++
        } else {
            mBinding().swipeRefreshLayout.resetNoMoreData()
            mModel().getShopDetail(eggId)
        }
        mModel().getShopDetailRecommend(eggId, mPager)
    }

    override fun registerObserver() {
        mModel().shopDetailRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            showDetail(it)
        }
        mModel().shopBuyCouponRes.observe(this) { coupons ->
            val (product, count) = mModel().shopBuySelection ?: return@observe
            val machine = shopDetail?.machine
            DIntent.showMachineBuyCommitActivity(this, PayDataIntent(product, count, coupons, machine?.allow_coupon_type,
                eggId, machine?.predict_info, false, machine?.support_pay_channels, machine?.target_mini_pay))
        }
        mModel().shopDetailRecommendRes.observe(this) { recommendAdapter.setNewData(it.machines) }
        mModel().moreShopDetailRecommendRes.observe(this) {
            if (it.machines.isEmpty()) {
                mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding().swipeRefreshLayout.finishLoadMore()
                recommendAdapter.addData(it.machines)
            }
        }
    }

    /** The select pop-up: a product and a count; its commit asks their coupons and opens the order-confirm page. */
    private fun showBuySelect() {
        val detail = shopDetail ?: return
        ShopBuySelectPop(this, detail) { product, count ->
            mBinding().tvSeletedPlease.text = "${product.name} x$count"
            mModel().shopBuySelection = product to count
            mModel().getShopBuyCoupon(eggId, product.id.toLong(), count)
        }.showOqsPop()
    }

    private fun showDetail(detail: EggDetailResponseBean) {
        shopDetail = detail
        val machine = detail.machine ?: return
        val top = mBinding().shopPriceLayout
        top.tvProductTitle.text = machine.title
        top.tvPrice.text = "¥" + ConvertUtil.convertPrice(machine.price)
        mBinding().tvGoodDetailDescription.text = machine.desc ?: ""
        mBinding().recommendTitle.visibility = View.VISIBLE
        val products = mBinding().llProductImage
        products.removeAllViews()
        detail.products?.forEach { product ->
            val item = ItemDialogMachineBuyProductBinding.inflate(LayoutInflater.from(this), products, true)
            item.tvName.text = product.name + " ¥" + ConvertUtil.convertPrice(product.price)
            LoadImageUtils.loadImage(item.ivImage, product.image)
        }
    }
}
