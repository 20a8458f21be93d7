package cc.topop.oqishang.ui.machinebuy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.bean.responsebean.LocalMachineList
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

/**
 * A shop (direct-buy) machine's page: its title, price, products and description, and the related
 * machines below. The machine id comes in the "EGG_ID" Int extra, or from the link qds://shop/:JUMP_MACHINE_ID.
 */
open class MachineBuyActivity2 : NewBaseVMActivity<MachineDetailViewModel, ActivityMachineBuy2Binding>() {

    protected var eggId = 0L

    protected var eggDetail: EggDetailResponseBean? = null

    val recommendAdapter = GachaCommonAdapter()

    /** The views that the review-mode version (GachaponForExamineActivity) swaps; gone here. */
    val examineViews by lazy { ExamineViews(mBinding()) }

    val buyHelper = MachineBuyHelper(this)

    override fun getLayoutId(): Int = R.layout.activity_machine_buy2

    override fun titleInit() {
        initTitle(false)
    }

    override fun initView() {
        eggId = intent.getStringExtra("JUMP_MACHINE_ID")?.toLongOrNull() ?: intent.getIntExtra("EGG_ID", 0).toLong()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
        loadData(false)
    }

    /** Sets the page's views up; the page loads after it, so a subclass may ready its own loading here. */
    open fun init(savedInstanceState: Bundle?) {
        mBinding().ivBack.setOnClickListener { finish() }
        mBinding().recommendList.layoutManager = GridLayoutManager(this, 2)
        mBinding().recommendList.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            DIntent.showSwitchTwistEggDirectBuyActivity(this, recommendAdapter.data[position] as Machine)
        }
        // the like button of a related machine
        recommendAdapter.setOnItemChildClickListener { _, _, position ->
            val machine = recommendAdapter.data[position] as Machine
            if (machine.is_favorite) buyHelper.cancelCollect(machine.id, machine.id.toInt()) else buyHelper.collect(machine.id, machine.id.toInt())
        }
        mBinding().tvSeletedPlease.setOnClickListener { eggDetail?.let { showPlayEggDialog(it) } }
        mBinding().ivGoSelect.setOnClickListener { eggDetail?.let { showPlayEggDialog(it) } }
        mBinding().swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
    }

    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        if (isMore) {
            mPager++
        } else {
            mBinding().swipeRefreshLayout.resetNoMoreData()
            loadEggDetail()
        }
        mModel().getShopDetailRecommend(eggId, mPager)
    }

    override fun registerObserver() {
        mModel().shopDetailRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            setLoadingVisible(false)
            showEggDetail(it)
        }
        mModel().shopBuyCouponRes.observe(this) { coupons ->
            val (product, count) = mModel().shopBuySelection ?: return@observe
            val machine = eggDetail?.machine
            DIntent.showMachineBuyCommitActivity(this, PayDataIntent(product, count, coupons, machine?.allow_coupon_type,
                eggId, machine?.predict_info, false, machine?.support_pay_channels, machine?.target_mini_pay))
        }
        mModel().shopDetailRecommendRes.observe(this) { showLocalMachineList(localMachines(it.machines), false) }
        mModel().moreShopDetailRecommendRes.observe(this) {
            if (it.machines.isEmpty()) {
                mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding().swipeRefreshLayout.finishLoadMore()
                showLocalMachineList(localMachines(it.machines), true)
            }
        }
    }

    /** The select pop-up: a product and a count; its commit asks their coupons and opens the order-confirm page. */
    open fun showPlayEggDialog(detail: EggDetailResponseBean) {
        ShopBuySelectPop(this, detail) { product, count ->
            mBinding().tvSeletedPlease.text = "${product.name} x$count"
            mModel().shopBuySelection = product to count
            mModel().getShopBuyCoupon(eggId, product.id.toLong(), count)
        }.showOqsPop()
    }

    open fun loadEggDetail() {
        mModel().getShopDetail(eggId)
    }

    /** Shows or hides the loading view. */
    open fun setLoadingVisible(visible: Boolean) {
        if (visible) showLoading() else dismissLoading()
    }

    /** A refused request's message (the review-mode version's presenters report here). */
    fun showError(msg: String) {
        showTipsPop(msg)
    }

    /** The top price: the first product's, the one the select pop starts on (a pre-order: its deposit, the rest as the tail). */
    open fun createPriceHolder(products: MutableList<EggDetailResponseBean.ProductsBean>): PriceHolder {
        val product = products.firstOrNull() ?: return PriceHolder(0, 0, true)
        return PriceHolder(if (product.isPreOrder) product.deposit else product.price ?: 0, product.price ?: 0, !product.isPreOrder)
    }

    /** Related machines liked (plus) or not (minus): machineId's item changes. */
    open fun onCollectPlus(machineId: Int) = recommendAdapter.favorite(this, indexOfRelated(machineId))

    open fun onCollectMinus(machineId: Int) = recommendAdapter.unFavorite(this, indexOfRelated(machineId))

    private fun indexOfRelated(machineId: Int) = recommendAdapter.data.indexOfFirst { (it as Machine).id == machineId.toLong() }

    private fun localMachines(machines: List<Machine>) = LocalMachineList(machines.map { LocalMachine().apply { machine = it } })

    /** The related machines: the first page replaces the list, a later one (isMore) is added. */
    fun showLocalMachineList(list: LocalMachineList, isMore: Boolean) {
        val machines = list.machines.map { it.machine }
        if (isMore) recommendAdapter.addData(machines) else recommendAdapter.setNewData(machines)
    }

    fun showEggDetail(detail: EggDetailResponseBean) {
        eggDetail = detail
        val machine = detail.machine ?: return
        val top = mBinding().shopPriceLayout
        top.tvProductTitle.text = machine.title
        val price = createPriceHolder(detail.products ?: mutableListOf())
        top.tvPrice.text = "¥" + ConvertUtil.convertPrice(price.price)
        top.weikuanLayout.visibility = if (price.isNow) View.GONE else View.VISIBLE
        top.tvTailBalance.text = "¥" + ConvertUtil.convertPrice(price.wholePrice - price.price)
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
