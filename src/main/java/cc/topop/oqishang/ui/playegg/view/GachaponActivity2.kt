/*
 * Shows one gacha machine and lets the user buy draws from it. Detail, comments, cabinet count and
 * recommended machines are requested on every resume and on pull-to-refresh. The view-model
 * observers in registerObserver fill the goods grid, comment list, footer grid and photo list. A
 * purchase runs from the draw buttons through processGachaponViewClick and GachaBuyPop to
 * startPurchase, then buyGachaNow and payViewModel. While the animation layer is visible, results
 * are parked in pendingAction and replayed when the animation ends. handleEggDetail sets the
 * shared eggDetail, machine and buyType, and selectedPosition tells the collect observers whether
 * a response belongs to the header or to a footer item.
 */
package cc.topop.oqishang.ui.playegg.view

import account.AccountManager
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.GachaBuyType
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.newres.AppConfigRes
import cc.topop.oqishang.common.ext.*
import cc.topop.oqishang.common.ext.viewExt.*
import cc.topop.oqishang.common.utils.AudioUtils
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.SystemBarUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.ActivityGachaponBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.home.adapter.GachaCommonAdapter
import cc.topop.oqishang.ui.main.model.PayViewModel
import cc.topop.oqishang.ui.playegg.model.GachaDetailViewModel
import cc.topop.oqishang.ui.playegg.view.adapter.MachineCommentAdapter
import cc.topop.oqishang.ui.pop.GachaBuyPop
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.widget.GachaImageWatcherDialog
import cc.topop.oqishang.ui.widget.ImageWatcherDialog
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import java.util.ArrayList

/**
 * layoutId defaults to the gachapon layout and is the value getLayoutId returns.
 */
@QAPMInstrumented
class GachaponActivity2(private val layoutId: Int = R.layout.activity_gachapon) : NewBaseVMActivity<GachaDetailViewModel, ActivityGachaponBinding>() {
    /**
     * Parsed once in initView and used as the id for the detail, comment, recommendation, collect
     * and buy requests.
     */
    private var eggId = 0L
    private var machine: Machine? = null
    private var eggDetail: EggDetailResponseBean? = null
    private var appConfig: AppConfigRes? = null
    /**
     * Set to the id of the footer machine whose like button was last tapped.
     */
    private var favoriteMachineId: Long = 0
    /**
     * Holds the result or failure handler while the animation layer is visible; onAnimationEnd
     * runs it once and clears it.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Measured after layout and used as the scroll threshold for showing the back-to-top button.
     */
    private var recyclerHeight = 0
    override fun getLayoutId(): Int = layoutId
    /**
     * Starts at the no-data value, so until handleEggDetail runs every draw button takes the
     * not-open tip branch.
     */
    private var buyType = GachaBuyType.TYPE_DEFALUT_NO_DATA
    private val footerAdapter = GachaCommonAdapter()
    private val commentAdapter = MachineCommentAdapter()
    /**
     * -1 means a collect request came from the header button; any other value is the footer index
     * that sent it, and it is reset to -1 once the response is handled.
     */
    private var selectedPosition: Int = -1
    private val payViewModel = PayViewModel(this)
    override fun initView() {
        // EGG_ID may arrive as a String or as an Int extra; a parseable string such as "123" gives
        // 123, otherwise the Int extra is read, defaulting to 0.
        eggId = intent.getStringExtra("EGG_ID")?.toLongOrNull() ?: intent.getIntExtra("EGG_ID", 0).toLong()
        // Pushes the top bar down by the status bar height so it is not drawn under it.
        mBinding().toplayout.setTopMarginCon(SystemBarUtils.getStatusBarHeight(this))
        bindClickListeners()
        // Three-column goods grid with 6dp spacing drawn in colour 0.
        mBinding().gachaGoodRecy.layoutManager = GridLayoutManager(this, 3)
        mBinding().gachaGoodRecy.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(0)
                .size(DensityUtil.dip2px(this, 6f))
                .build()
        )
        mBinding().gachaGoodRecy.adapter = goodsAdapter
        mBinding().gachaCommentRecy.layoutManager = LinearLayoutManager(this)
        mBinding().gachaCommentRecy.adapter = commentAdapter
        mBinding().gachaDetailLayout.gachaFooterRecy.layoutManager = GridLayoutManager(this, 2)
        mBinding().gachaDetailLayout.gachaFooterRecy.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(0)
                .size(DensityUtil.dip2px(this, 6f))
                .build()
        )
        // Records the tapped position and id, then requests the opposite of the item's current
        // favourite state; the add/delete observers use selectedPosition to update that footer
        // item.
        footerAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.like_layout) {
                selectedPosition = i
                val item = adapter.data[i] as Machine
                favoriteMachineId = item.id
                mModel().addOrDeleteGachaCollect(item.id, !item.is_favorite)
            }
        }

        // Tapping a footer machine opens the direct buy screen for it.
        footerAdapter.setOnItemClickListener { adapter, view, position ->
            var data = adapter.data[position] as Machine
            DIntent.showSwitchTwistEggDirectBuyActivity(this@GachaponActivity2, data)
        }
        mBinding().gachaDetailLayout.gachaFooterRecy.adapter = footerAdapter
        // The icon comes from the current sound state, using the same expression as the music
        // click handler so both stay consistent.
        mBinding().imgGachaMusic.setImageResource(
            if (AudioUtils.isGachaSound()) R.mipmap.oqs_icon_gacha_music_close else R.mipmap.oqs_icon_gacha_music_open
        )
        mBinding().gachaAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Hides the animation layer and shows loading, then runs any deferred buy result;
            // clearing it keeps the action from running again on a later animation.
            override fun onAnimationEnd(animation: Animator) {
                mBinding().gachaAnimLayout.gone()
                showLoading()
                pendingAction?.invoke()
                pendingAction = null
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        // Image assets for the animation are loaded from this assets folder.
        mBinding().gachaAnimView.imageAssetsFolder = "gachaanim/images"
        mBinding().gachaDetailLayout.llPhotos.layoutManager = LinearLayoutManager(this)
        // Photo list adapter; tapping a photo opens a full-screen viewer over all photo URLs,
        // starting at the tapped one.
        mBinding().gachaDetailLayout.llPhotos.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_item_machine_detail_images, arrayListOf()
        ) {
            init {
                setOnItemClickListener { adapter, view, position ->
                    ImageWatcherDialog(this@GachaponActivity2).setImgDatas(
                        mData.toArrayList(),
                        position,
                        bgAlpha = 1.0f
                    ).showOqsPop()
                }
            }

            override fun convert(helper: BaseViewHolder, item: String) {
                val view = helper.getView<ImageView>(R.id.detailImg)
                LoadImageUtils.loadImageView(view.context, item, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Scales the view to screen width and keeps the bitmap's aspect ratio,
                        // e.g. a 1000x500 image on a 1080px screen gives 1080*500/1000 = 540px
                        // height.
                        val imgWidth = resource.width
                        val imgHeight = resource.height
                        val viewWidth: Int = DensityUtil.getScreenW(view.context)
                        view.layoutParams.width = viewWidth
                        view.layoutParams.height = viewWidth * imgHeight / imgWidth
                        view.setImageBitmap(resource)
                    }
                })
            }
        }
    }

    /**
     * Reloading on each resume refreshes stock, favourites and lists after returning from other
     * screens, such as the direct buy screen.
     */
    override fun onResume() {
        super.onResume()
        loadGachaData()
    }

    /**
     * 设置点击事件
     */
    private fun bindClickListeners() {
        // Load-more is off; a pull-to-refresh reloads everything through loadGachaData.
        mBinding().gachaRefLayout.setEnableLoadMore(false)
        mBinding().gachaRefLayout.setOnRefreshListener { loadGachaData() }
        mBinding().gachaImgBack.setOnClickListener { finish() }
        mBinding().gachaImgKefu.setOnClickListener { DIntent.showCustServiceActivity(this, null) }
        mBinding().gachaImgRule.setOnClickListener {
            RouterUtils.startActivity(this, gachaponRulePage)
        }
        mBinding().imgGachaShare.setOnClickListener {
            // Shares only when the detail and its machine's share_data are both present.
            eggDetail?.let {
                it.machine?.share_data?.let {
                    WeChatUtils.shareWechatMiniProject(this, it)
                }
            }
        }
        mBinding().imgGachaCollect.setOnClickListener {
            // selectedPosition stays -1 here, so the collect observers update the header icon; if
            // machine is null, null == false is false and false is requested.
            mModel().addOrDeleteGachaCollect(eggId, machine?.is_favorite == false)
        }
        mBinding().imgGachaToping.setOnClickListener {
            mBinding().gachaDetailScroll.smoothScrollTo(0, 0)
        }
        mBinding().imgGachaMusic.setOnClickListener {
            // Calls one of the two AudioUtils setters depending on isGachaSound, then reads the
            // state again to pick the icon.
            if (AudioUtils.isGachaSound()) AudioUtils.openGachaSound() else AudioUtils.closeGachaSound()
            mBinding().imgGachaMusic.setImageResource(if (AudioUtils.isGachaSound()) R.mipmap.oqs_icon_gacha_music_close else R.mipmap.oqs_icon_gacha_music_open)
        }

        mBinding().imgProBtn.setOnClickListener {
            // A missing probability text shows an empty popup body; the empty cancelText is passed
            // to TipsPop.
            val probability = eggDetail?.machine?.probability ?: ""
            TipsPop(this, centerMsg = probability, title = "概率公示", cancelText = "").showOqsPop()
        }

        // Posted so the height is read after layout, when it is no longer 0.
        mBinding().gachaGoodRecy.post {
            recyclerHeight = mBinding().gachaGoodRecy.height
        }

        // View.setOnScrollChangeListener needs API 23, so on older devices scrolling does not
        // toggle the back-to-top button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding().gachaDetailScroll.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                mBinding().imgGachaToping.visibleOrInvisible(scrollY > recyclerHeight)
            })
        }

        // The 1, 3 and 10 buttons only preselect the count in GachaBuyPop; the pop's buyAction
        // passes the final count.
        mBinding().gachaBtnOne.setOnClickListener {
            processGachaponViewClick(1)
        }

        mBinding().gachaBtnThree.setOnClickListener {
            processGachaponViewClick(3)
        }

        mBinding().gachaBtnTen.setOnClickListener {
            processGachaponViewClick(10)
        }

        mBinding().gahcaRecord.setOnClickListener {
            eggDetail?.let { bean ->
                GachaponRecordDialog(this) // 创建GachaponRecordDialog实例
                    .setGachaId(bean.machine?.id ?: 0L)
                    .showOqsPop()
            }
        }
    }

    /**
     * The checks run in order: login, then buyType, then the machine's tips text, and only then
     * does the buy popup open.
     */
    private fun processGachaponViewClick(count: Int) {
        if (AccountManager.isLogin()) {
            if (buyType == GachaBuyType.TYPE_OPEN_BUY) {
                // A non-blank tips text is shown instead of the buy popup.
                val tips = eggDetail?.machine?.let { eggDetail?.machine?.tips }
                if (!tips.isNullOrBlank()) {
                    showTipsPop(tips)
                } else {
                    GachaBuyPop(
                        activity = this@GachaponActivity2,
                        selected = count,
                        eggDetailResponseBean = eggDetail,
                        appConfig = appConfig,
                        buyAction = { count, coupId, payType ->
                            startPurchase(count, coupId, payType)
                        },
                    ).showOqsPop()
                }
            } else {
                // Reserved machines get the short message; otherwise the open time is appended,
                // with open_time in seconds multiplied by 1000, and a missing time becomes 0.
                showTipsPop(
                    if (machine?.reserve == true) "蛋机尚未开放购买"
                    else "蛋机尚未开放购买\n开放时间${TimeUtils.getTime(((machine?.open_time ?: 0L) * 1000))}"
                )
            }
        } else {
            DIntent.showGuideLoginActivity(this)
        }
    }

    /**
     * The item layout is picked once, when the activity is constructed, from the dark-mode
     * setting; property initialisers run before initView uses this adapter.
     */
    private val goodsAdapter: BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder> =
        object : BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(if (ThemeUtils.isDarkMode()) R.layout.item_gacha_recycleview else R.layout.light_item_gacha_recycleview) {
            init {
                setOnItemClickListener { adapter, view, position ->
                    GachaImageWatcherDialog(this@GachaponActivity2).setImgDatas(eggDetail?.products as ArrayList<EggDetailResponseBean.ProductsBean>, position)
                        .showOqsPop()
                }
            }

            override fun convert(helper: BaseViewHolder, item: EggDetailResponseBean.ProductsBean) {
                var color = 0
                var icon = 0
                var type = ""
                // Rarity types 1–4 each get their own colour, icon and label; any other value
                // falls to the default branch.
                when (item.rarity.type) {
                    1 -> {
                        color = Color.parseColor("#A3CDFF")
                        icon = R.mipmap.oqs_icon_gacha_xingxing
                        type = "行星级"
                    }

                    2 -> {
                        color = Color.parseColor("#D2B7FF")
                        type = "恒星级"
                        icon = R.mipmap.oqs_icon_gacha_hengxing
                    }

                    3 -> {
                        color = Color.parseColor("#FFC283")
                        type = "银河级"
                        icon = R.mipmap.oqs_icon_gacha_yinhe
                    }

                    4 -> {
                        color = Color.parseColor("#FF879D")
                        type = "宇宙级"
                        icon = R.mipmap.oqs_icon_gacha_yuzhou
                    }

                    else -> {
                        color = Color.parseColor("#B6EE49")
                        type = "卫星级"
                        icon = R.mipmap.oqs_icon_gacha_weixing
                    }
                }
                // The dark layout's itemLable is an ImageView and the light one a TextView, so
                // this branch must use the same dark-mode test as the layout choice.
                if (ThemeUtils.isDarkMode()) {
                    helper.getView<ImageView>(R.id.itemLable).setImageResource(icon)
                } else {
                    helper.getView<TextView>(R.id.itemLable).let {
                        it.setTextColor(color)
                        it.text = type
                    }
                }
                LoadImageUtils.loadRoundImage(helper.getView<ImageView>(R.id.itemImg), item.image)
                helper.setText(R.id.itemName, item.name)
            }
        }

    /**
     * Returns null until the first detail response arrives.
     */
    fun getProducts(): MutableList<EggDetailResponseBean.ProductsBean>? {
        return eggDetail?.products
    }

    /**
     * A null or empty image list leaves the photo adapter's previous data in place.
     */
    fun bindPhotos(machine: Machine) {
        val mDatas = machine.other_images
        if (!mDatas.isNullOrEmpty()) {
            val adapter = mBinding().gachaDetailLayout.llPhotos.adapter as? BaseQuickAdapter<String, BaseViewHolder>
            adapter?.setNewData(mDatas)
        }
    }

    /**
     * Starts the opening sound, then sends the buy request 300 ms later.
     */
    fun startPurchase(count: Int, coupoId: Long?, payType: PayType) {
        AudioUtils.playAudio(intArrayOf(R.raw.gacha_buy_opening), true)
        mBinding().root.postDelayed({ buyGachaNow(count, coupoId, payType) }, 300)
    }

    /**
     * 绑定商品描述
     */
    fun bindDescription(machine: Machine) {
        // The description view is hidden when the text is null or blank.
        val description = mBinding().gachaDetailLayout.tvGoodDetailDescription
        description.visibleOrGone(!machine.desc.isNullOrBlank())
        description.text = machine.desc
        // 显示图片相关
        bindPhotos(machine)
    }

    /**
     * 绑定商品信息
     */
    fun bindGoodInfo(machine: Machine) {
        mBinding().gachaGoodName.text =
            machine.title + " 共" + eggDetail?.products?.size + "款"
        mBinding().gachaGoodPrice.text =
            resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(machine.price) + "/次 "
        mBinding().gachaGoodNum.let {
            // The stock line is shown only when residue_quantity_v2 is present.
            it.visibleOrGone(machine.residue_quantity_v2 != null)
            if (machine.residue_quantity_v2 != null) {
                it.text = "库存" + machine.residue_quantity_v2
            }
        }
    }

    /**
     * 立即购买抽蛋
     *
     * @param count 购买次数
     */
    fun buyGachaNow(count: Int, coupoId: Long?, payType: PayType) {
        // The loading indicator is dismissed by handlePlayResult or by the failure observer.
        showLoading()
        payViewModel.toBuyGacha(eggId, count, coupoId, payType)
    }

    /**
     * 加载抽蛋数据
     */
    private fun loadGachaData() {
        // The detail, comments and cabinet count are always requested; recommendations are fetched
        // only while the footer is empty, and later only the visible footer machines are
        // refreshed.
        mModel().getGachaDetail(eggId)
        mModel().getMachineComments(eggId)
        getGlobalViewModel().getMyCabinetCount()
        if (footerAdapter.data.isNullOrEmpty()) {
            mModel().getGachaRecommendList(eggId)
        } else {
            mModel().refreshGachaList(
                footerAdapter.getVisibleMachines(mBinding().gachaDetailLayout.gachaFooterRecy)
            )
        }
    }

    /**
     * 处理扭蛋结果
     *
     * @param responseBean 扭蛋结果
     */
    private fun handlePlayResult(responseBean: PlayEggResponseBean) {
        dismissLoading()
        AudioUtils.playAudio(intArrayOf(R.raw.gacha_buy_result), true)
        // mFromType is set to 1 on the response before it is handed to the result dialog.
        responseBean.mFromType = 1
        // After the result dialog closes, user info is re-fetched and the page reloads.
        NewYiFanBuyResultDialog(
            this,
            responseBean,
            isgacha = true
        ).showOqsPop(onDismiss = {
            getGlobalViewModel().getMineInfo()
            loadGachaData()
        })
    }

    // 处理商品详细响应
    private fun handleEggDetail(responseBean: EggDetailResponseBean) {
        // Ends the pull-to-refresh spinner whether the refresh came from a pull or from a resume.
        mBinding().gachaRefLayout.finishRefresh()
        eggDetail = responseBean
        goodsAdapter.setNewData(responseBean.products)
        responseBean.machine?.let { machine ->
            this.machine = responseBean.machine
            if (machine.is_favorite) {
                mBinding().imgGachaCollect.setImageResource(ThemeUtils.getDrawableResourceId(this, R.attr.app_gachapon_detail_collect_selected))
            } else {
                mBinding().imgGachaCollect.setImageResource(ThemeUtils.getDrawableResourceId(this, R.attr.app_gachapon_detail_collect))
            }
            // isOpenMoreNow() true maps to TYPE_NOT_OPEN_BUY and false to TYPE_OPEN_BUY, which
            // decides the branch in processGachaponViewClick.
            buyType = if (machine.isOpenMoreNow()) GachaBuyType.TYPE_NOT_OPEN_BUY else GachaBuyType.TYPE_OPEN_BUY
            bindGoodInfo(machine)
            bindDescription(machine)
            // A machine past its end time gets the delisted tip; otherwise the probability popup
            // may show.
            if (machine.isEndTimeLessThanNow()) {
                TipsPop(this@GachaponActivity2, centerMsg = "该蛋机已下架", cancelText = "").showOqsPop()
            } else {
                // The key combines TimeUtils' value for today with the machine id; the flag is
                // saved on dismiss, so the popup appears at most once per key.
                val key = TimeUtils.getTodayTime() + machine.id
                val probability = machine.probability
                if (!SPUtils.getInstance().getBoolean(key, false) && !probability.isNullOrBlank()) {
                    TipsPop(this@GachaponActivity2, centerMsg = machine.probability, title = "概率公示", cancelText = "")
                        .showOqsPop(onDismiss = { SPUtils.getInstance().putBoolean(key, true) })
                }
                // The probability button's visibility is updated only when the machine has not
                // ended.
                mBinding().imgProBtn.visibleOrGone(!machine.probability.isNullOrBlank())
            }
        }
    }

    override fun registerObserver() {
        // Config is requested here, and the observer keeps the latest value for GachaBuyPop.
        getGlobalViewModel().getAppConfig()
        getGlobalViewModel().configRes.observe(this) { result ->
            appConfig = result
        }
        mModel().gachaDetailRes.observe(this) { result ->
            handleEggDetail(result)
        }
        mModel().recommendGachaRes.observe(this) { result ->
            val favorites = result.allMachineList
            // The footer title becomes invisible rather than gone, so it keeps its space when the
            // list is empty.
            mBinding().gachaDetailLayout.footerTitle.visibleOrInvisible(!favorites.isNullOrEmpty())
            footerAdapter.setNewData(favorites)
        }

        // Routes the add response to the header icon or to the footer item at selectedPosition.
        mModel().addCollectRes.observe(this) { result ->
            if (selectedPosition == -1) {
                machine?.is_favorite = true
                mBinding().imgGachaCollect.setImageResource(ThemeUtils.getDrawableResourceId(this, R.attr.app_gachapon_detail_collect_selected))
            } else {
                footerAdapter.favorite(this@GachaponActivity2, selectedPosition)
                selectedPosition = -1
            }
        }

        mModel().deleteCollectRes.observe(this) { result ->
            if (selectedPosition == -1) {
                machine?.is_favorite = false
                mBinding().imgGachaCollect.setImageResource(ThemeUtils.getDrawableResourceId(this, R.attr.app_gachapon_detail_collect))
            } else {
                footerAdapter.unFavorite(this@GachaponActivity2, selectedPosition)
                selectedPosition = -1
            }
        }

        mModel().machineCommentRes.observe(this) { result ->
            commentAdapter.setNewData(result.comments)
        }

        // Visible footer machines are refreshed in place, so only a redraw is needed.
        mModel().refreshGachaList.observe(this) {
            footerAdapter.notifyDataSetChanged()
        }

        // While the animation layer is showing, the result is deferred to onAnimationEnd;
        // otherwise it is shown at once.
        payViewModel.yifanBuyRes.observe(this) {
            if (mBinding().gachaAnimLayout.isVisible()) {
                pendingAction = {
                    handlePlayResult(it)
                }
            } else {
                handlePlayResult(it)
            }
        }

        // Failures follow the same deferral rule: loading is dismissed and the message shown, now
        // or after the animation.
        payViewModel.buyFaileRes.observe(this) {
            if (mBinding().gachaAnimLayout.isVisible()) {
                pendingAction = {
                    dismissLoading()
                    showTipsPop(it)
                }
            } else {
                dismissLoading()
                showTipsPop(it)
            }

        }
    }

    override fun titleInit() {
        initTitle(false)
    }
}
