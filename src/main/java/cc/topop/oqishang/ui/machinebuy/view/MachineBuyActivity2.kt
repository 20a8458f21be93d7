package cc.topop.oqishang.ui.machinebuy.view

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.ActivityMachineBuy2Binding
import cc.topop.oqishang.databinding.ItemDialogMachineBuyProductBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.home.adapter.GachaCommonAdapter
import cc.topop.oqishang.ui.machinebuy.model.MachineDetailViewModel

/**
 * A shop (direct-buy) machine's page: its title, price, products and description, and the related
 * machines below. The machine id comes in the "EGG_ID" Int extra, or from the link qds://shop/:JUMP_MACHINE_ID.
 */
open class MachineBuyActivity2 : NewBaseVMActivity<MachineDetailViewModel, ActivityMachineBuy2Binding>() {

    protected var eggId = 0L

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

    private fun showDetail(detail: EggDetailResponseBean) {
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
