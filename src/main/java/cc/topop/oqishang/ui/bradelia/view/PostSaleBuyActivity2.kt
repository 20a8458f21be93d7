/*
 * Shows one product's detail header above a paged list of seller offers, and lets the user
 * favorite the product or buy one of the offers. The detail request sent in registerObserver
 * starts the page. Its first result turns on refresh and load-more and calls loadData, which
 * fetches the detail, the buy config and the first page of offers. A buy tap sends a check
 * request, and the check result opens a pay pop whose chosen pay type goes to PayViewModel. The
 * purchase result dialog then reloads the page. Click handlers and observers share buyRequest,
 * detailInfo, config, payList, clickedPosition and hasLoaded.
 */
package cc.topop.oqishang.ui.bradelia.view

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import app.bradelia.BradeLiaBuyHeadView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.requestbean.FleaFavoriteRequest
import cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest
import cc.topop.oqishang.bean.responsebean.BradeLiaBuyInfo
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailInfo
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailUserList
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProduct
import cc.topop.oqishang.bean.responsebean.BradeliaConfigRes
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.common.ext.bradeLiaSellContract
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.showTipsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.FleaDetailHeaderActionBinding
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.bradelia.adapter.SecondHandBuyAdapter
import cc.topop.oqishang.ui.jishou.FleaViewModel
import cc.topop.oqishang.ui.main.model.PayViewModel
import cc.topop.oqishang.ui.pop.FleaBuyPop
import cc.topop.oqishang.ui.widget.BalanceView
import cc.topop.oqishang.ui.widget.YifanImageWatcherDialog
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog

/**
 * Implements ContentClickListener so that taps on the header product open the image viewer through
 * onContentClick.
 */
class PostSaleBuyActivity2(private val layoutId: Int = R.layout.layout_common_recyview) :
        NewBaseVMActivity<FleaViewModel, LayoutCommonRecyviewBinding>(),
        BradeLiaBuyHeadView.ContentClickListener {

    /**
     * Read from the intent in titleInit. While it is null, loadData, onResume and registerObserver
     * send no product requests, so the page stays empty.
     */
    private var buyRequest: BradeLiaBuyRequest? = null
    /**
     * The latest detail result. The favorite handlers read it with a null check, but the buy-check
     * observer dereferences it with !!.
     */
    private var detailInfo: BradeLiaDetailInfo? = null
    private lateinit var headView: BradeLiaBuyHeadView
    private val adapter = SecondHandBuyAdapter()
    private var config: BradeliaConfigRes? = null
    /**
     * Saved on the buy tap because the check result arrives later, and the observer uses this
     * position to look the offer up again.
     */
    private var clickedPosition: Int = 0 //已点击item position
    /**
     * Stays false until the first detail result arrives, so onResume does nothing before the page
     * has loaded once.
     */
    private var hasLoaded = false //是否已执行loadData
    private var shareData: ShareData? = null

    /**
     * Stays empty until globalViewModel.configRes delivers bradeLiaPayList, and it is handed as-is
     * to every FleaBuyPop.
     */
    private var payList: ArrayList<PayItemBean> = arrayListOf()
    private var isClear = false
    private val payViewModel = PayViewModel(this)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        // Paging starts disabled and is only enabled by the first detail result, so no list page
        // can be requested before the product is known.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
        mBinding().swipeRefreshLayout.setEnableRefresh(false)

        mBinding().shopCar.visible()

        mBinding().swipeRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
        mBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(this@PostSaleBuyActivity2)
            adapter = this@PostSaleBuyActivity2.adapter
            // Adds 6dp gaps between rows, with border and header spacing enabled.
            addItemDecoration(GridItemDecoration.Builder(this@PostSaleBuyActivity2)
                    .size(DensityUtil.dip2px(this@PostSaleBuyActivity2, 6f))
                    .color(0).setBorder(true).setHead(true).build())
        }
        // item!! assumes that each clicked position still maps to an adapter item.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.iv_avatar, R.id.tv_user_name -> {//看用户商柜
                    DIntent.showUserToysStoreActivity(this, item!!.user)
                }
                R.id.oqs_common_btn_go_buy -> {//购买
                    clickedPosition = position
                    mModel().bradeLiaBuyCheck(item!!.deal_id)
                }
            }
        }

        headView = BradeLiaBuyHeadView(this)
        // Sends the negation of isLike to the model. Nothing is sent unless both buyRequest and
        // detailInfo are already set.
        headView.mListener = object : BradeLiaBuyHeadView.LikeListener {
            override fun onLikeChanged(isLike: Boolean) {
                buyRequest?.let { buyRequest ->
                    detailInfo?.let {
                        mModel().addOrDeleteFleaFavorite(
                                !isLike, FleaFavoriteRequest(
                                buyRequest.sourceType,
                                buyRequest.sourceId,
                                buyRequest.productId
                        )
                        )
                    }
                }
            }
        }
        headView.mClickListener = this
        adapter.addHeaderView(headView)
    }

    /**
     * A fresh load requests the detail, the config and a list page. A "more" load requests only
     * the next list page. Both pass mPager, which bindUserList increments after each result. The
     * global cabinet count and mine info are refreshed in either case.
     */
    override fun loadData(isMore: Boolean) {
        super.loadData(isMore)
        buyRequest?.let {
            if (!isMore) {
                mModel().getBradeLiaDetailInfo(it.sourceId, it.sourceType, it.productId)
                mModel().getBradeLiaBuyConfig()
                mModel().getBradeLiaDetailUserList(
                        it.sourceId,
                        it.sourceType,
                        it.productId,
                        mPager
                )
            } else {
                mModel().getBradeLiaDetailUserList(
                        it.sourceId,
                        it.sourceType,
                        it.productId,
                        mPager
                )
            }
        }
        globalViewModel.getMyCabinetCount()
        globalViewModel.getMineInfo()
    }

    override fun onContentClick(product: BradeLiaMachineProduct?) {
        product?.run {
            val product = Product()
            product.image = image
            product.name = product_name
            product.reserve = reserve
            // A null or blank predict_info is replaced with the default arrival-time text before
            // the product is shown.
            product.predict_info = if (predict_info.isNullOrBlank()) "到货时间以显示为准" else predict_info
            product.sellable = allow_sell
            // A null free-shipping quantity becomes 0.
            product.free_shipping_quantity = free_shipping_quantity ?: 0
            YifanImageWatcherDialog(this@PostSaleBuyActivity2)
                    .setImgDatas(mutableListOf(product),
                            0
                    ).showBianMai(false).showOqsPop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume because hasLoaded is still false, so a resume only reloads
        // after the first detail result has been handled.
        if (hasLoaded) {
            buyRequest?.let { buyRequest ->
                mModel().getBradeLiaDetailInfo(
                        buyRequest.sourceId, buyRequest.sourceType,
                        buyRequest.productId
                )
            }
            loadData(false)
        }
    }

    override fun registerObserver() {
        mModel().bradeliaConfigRes.observe(this) {
            config = it
        }
        payViewModel.buyFaileRes.observe(this) {
            showTipsPop(it)
        }
        // Every result refreshes the header and shareData. Only the first result enables paging,
        // asks for the app config (which fills payList) and runs the first loadData.
        mModel().bradeLiaDetailInfoRes.observe(this) {
            detailInfo = it
            shareData = it.share_data
            headView.setData(it)
            if (!hasLoaded) {
                hasLoaded = true
                mBinding().swipeRefreshLayout.setEnableLoadMore(true)
                mBinding().swipeRefreshLayout.setEnableRefresh(true)
                globalViewModel.getAppConfig()
                loadData(false)
            }
        }
        mModel().fleaDetailUserListRes.observe(this) {
            bindUserList(it, false)
        }
        mModel().moreFleaDetailUserListRes.observe(this) {
            bindUserList(it, true)
        }
        // Favorite count and flag are changed locally rather than refetched. For example, favorite
        // 10 becomes 11 and the header is redrawn.
        mModel().fleaLikeRes.observe(this) {
            detailInfo?.let {
                it.product.favorite++
                it.product.is_favorite = true
                headView.setData(it)
            }
            ToastUtils.showShortToast("收藏成功")
        }
        mModel().fleaUnLikeRes.observe(this) {
            detailInfo?.let {
                // The mirror of the like observer. For example, favorite 11 drops back to 10 and
                // is_favorite becomes false.
                it.product.favorite--
                it.product.is_favorite = false
                headView.setData(it)
            }
            ToastUtils.showShortToast("取消收藏成功")
        }
        // Expects detailInfo to be set and clickedPosition to point at an offer, since both are
        // dereferenced with !!. The offer price and product cost go to checkBuyBradeLia, and its
        // callback builds the pay pop. The pay type chosen there is sent to toBuyFlea with the
        // offer's deal_id.
        mModel().bradeLiaBuyCheckRes.observe(this) { checkRes ->
            val item = adapter.getItem(clickedPosition)!!
            GlobalUtils.checkBuyBradeLia(
                    this@PostSaleBuyActivity2,
                    checkRes, config, item.price, detailInfo!!.product.cost
            ) { _ ->
                FleaBuyPop(
                        this@PostSaleBuyActivity2,
                        BradeLiaBuyInfo(
                                detailInfo!!.product.image,
                                detailInfo!!.product.product_name,
                                detailInfo!!.product.source_name,
                                detailInfo!!.product.free_shipping_quantity ?: 0,
                                item.price,
                                item.state,
                                item.expire_time
                        ),
                        checkRes,
                        payList
                ) { payType ->
                    payViewModel.toBuyFlea(item.deal_id, payType)
                }.let { pop ->
                    pop.showOqsPop()
                }
            }
        }
        globalViewModel.configRes.observe(this) {
            this.payList = it.bradeLiaPayList
        }
        // The initial detail request. Its result in bradeLiaDetailInfoRes triggers the first
        // loadData.
        buyRequest?.let { buyRequest ->
            mModel().getBradeLiaDetailInfo(
                    buyRequest.sourceId, buyRequest.sourceType,
                    buyRequest.productId
            )
        }
        payViewModel.yifanBuyRes.observe(this) {
            // The callback given to showOqsPop reloads the first page, so the list reflects the
            // finished purchase.
            val buyResultDialog = NewYiFanBuyResultDialog(this, it, false, false, false, true)
            buyResultDialog.showOqsPop {
                loadData(false)
            }
        }
    }

    /**
     * mPager is incremented on every result, first page included. A first page replaces the
     * adapter data, a non-empty more page is appended, and an empty or null more page marks the
     * list as having no more data.
     */
    private fun bindUserList(bradeLiaMachineDeal: BradeLiaDetailUserList, isMore: Boolean) {
        mPager++
        mBinding().swipeRefreshLayout.finishRefresh()
        mBinding().swipeRefreshLayout.finishLoadMore()
        if (isMore) {
            bradeLiaMachineDeal.users.let {
                if (it.isNullOrEmpty()) {
                    mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(it)
                }
            }
        } else {
            adapter.setNewData(bradeLiaMachineDeal.users)
        }
    }

    override fun titleInit() {
        try {
            // A missing extra or a failed cast is swallowed here, leaving buyRequest null.
            buyRequest = intent.getSerializableExtra("data") as BradeLiaBuyRequest
            isClear = intent.getBooleanExtra("isClear", false)
        } catch (e: Throwable) {
        }
        val customTitle = FleaDetailHeaderActionBinding.inflate(LayoutInflater.from(this), null, false)
        initTitle(leftActionView = customTitle.root, rightActionView = BalanceView(this))
        customTitle.conShare.setOnClickListener {
            // Sharing does nothing until a detail result has set shareData.
            shareData?.let { it1 -> WeChatUtils.shareWechatMiniProject(it.context, it1) }
       }
        // The "new" badge on the rules entry stays visible until the first tap stores
        // isShowSellNew as true, which hides it on later visits.
        val isShowSellNew = SPUtils.getInstance().getBoolean("isShowSellNew", false)
        customTitle.sellGuizeNew.visibleOrGone(!isShowSellNew)
        customTitle.sellGuize.setOnClickListener {
            SPUtils.getInstance().putBoolean("isShowSellNew", true)
            customTitle.sellGuizeNew.gone()
            RouterUtils.startActivity(it.context, bradeLiaSellContract)
        }
    }

}
