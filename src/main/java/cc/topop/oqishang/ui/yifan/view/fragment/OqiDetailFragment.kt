/*
 * Shows the detail page of one lottery box. It loads the box, prizes, records, ranks, coupons and
 * play config through OqiDetailPresenter and renders them into an OqiDetailHeaderView, which sits
 * as the list header while the adapter itself holds only a footer. A buy passes level, end and
 * unlock checks, then a bind-mobile check and a pay-channel lookup, before the buy dialog opens.
 * doBuy then runs a Lottie animation and a DirectBuyPresenter purchase side by side; buyFinished,
 * playEggResponse and errorMsg carry the outcome until the later of the two finishes and shows it.
 * An external payment stores pendingOrderNo and payPair so onResume polls its status instead of
 * reloading, and boxId must be set before loadData issues any box request.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import android.animation.Animator
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.BlockTitle
import cc.topop.oqishang.bean.local.MachinePayData
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.AllowCouponType
import cc.topop.oqishang.bean.local.enumtype.OqiDetailLotteryType
import cc.topop.oqishang.bean.local.enumtype.OqiDetailTabType
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.Box
import cc.topop.oqishang.bean.responsebean.CabinetCount
import cc.topop.oqishang.bean.responsebean.CouponCondition
import cc.topop.oqishang.bean.responsebean.CouponValid
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.bean.responsebean.FloatIcon
import cc.topop.oqishang.bean.responsebean.FootData
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.PayConfigResponse
import cc.topop.oqishang.bean.responsebean.PlaceOrderResponse
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.RecommendBoxs
import cc.topop.oqishang.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import cc.topop.oqishang.bean.responsebean.YifanCouponResBean
import cc.topop.oqishang.bean.responsebean.YifanPlayConfigRes
import cc.topop.oqishang.common.ext.getYiFanPlayLearnDesc
import cc.topop.oqishang.common.ext.toArrayList
import cc.topop.oqishang.common.ext.unYiFanFavorite
import cc.topop.oqishang.common.ext.yifanFavorite
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.screenY
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.rx.RxBus
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.AudioUtils
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DlgFragmentBuilder
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.common.utils.check.GachaCheckUtils
import cc.topop.oqishang.common.utils.mta.MtaShareTpye
import cc.topop.oqishang.common.utils.mta.MtaTargetType
import cc.topop.oqishang.common.utils.payconfig.PayConfigManager
import cc.topop.oqishang.common.utils.payconfig.PayConfigType
import cc.topop.oqishang.common.utils.statistics.MtaEventConstants
import cc.topop.oqishang.common.utils.statistics.TrackData
import cc.topop.oqishang.common.utils.statistics.UMengStatistics
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import cc.topop.oqishang.ui.base.view.fragment.core.BaseRecyFragment
import cc.topop.oqishang.ui.buy.presenter.DirectBuyPresenter
import cc.topop.oqishang.ui.playegg.view.fragment.PlayEggBindMobileTipFragment
import cc.topop.oqishang.ui.recharge.model.RechargeModel
import cc.topop.oqishang.ui.widget.AlertDialogFragment2
import cc.topop.oqishang.ui.widget.OqiDetailHeaderView
import cc.topop.oqishang.ui.widget.SuspendButton
import cc.topop.oqishang.ui.widget.guide.YiFanGuideStepFourthDialogFragment
import cc.topop.oqishang.ui.widget.guide.YiFanGuideStepOneDialogFragment
import cc.topop.oqishang.ui.widget.guide.YiFanGuideStepSecondDialogFragment
import cc.topop.oqishang.ui.widget.guide.YiFanGuideStepThirdDialogFragment
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout
import cc.topop.oqishang.ui.yifan.model.FavoriteModel
import cc.topop.oqishang.ui.yifan.model.OqiDetailModel
import cc.topop.oqishang.ui.yifan.view.YiFanBuyResultDialog
import cc.topop.oqishang.ui.yifan.view.adapter.OqiDetailAdapter2

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter

import account.LoginManager
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem
import cabinetcontract.CabinetView
import cabinetmodel.CabinetCountModel
import cabinetpresenter.CabinetCountPresenter
import contract.YiFanPayView
import contract.YiFanView
import directbuy.DirectBuyCallback
import mvp.BaseView
import presenter.FavoritePresenter
import presenter.OqiDetailPresenter
import recharge.RechargePresenter
import unionpay.UnionAliPayView

import kotlin.Pair
import kotlin.Triple

import kotlinx.android.synthetic.main.fragment_oqi_detail2.*

class OqiDetailFragment : BaseRecyFragment(), YiFanView, YiFanPayView, UnionAliPayView, CabinetView {

    // The four presenters are created in initData from onFragmentReady, so any callback that fires
    // before that would hit an uninitialized lateinit; onDestroy guards against this with
    // isInitialized.
    private lateinit var oqiDetailPresenter: OqiDetailPresenter
    private lateinit var favoritePresenter: FavoritePresenter
    private lateinit var rechargePresenter: RechargePresenter
    private lateinit var cabinetCountPresenter: CabinetCountPresenter

    // -1 means no box is known yet, and loadData skips every box request while it holds that
    // value; onBoxLoaded replaces it with the server id when needReload is set.
    private var boxId: Long = -1
    // The last box delivered to onBoxLoaded; most click handlers return early while it is null.
    private var box: OuQiClassifyBox? = null
    // The selected header tab, which decides the request loadData makes and whether load-more is
    // enabled; REWARD and PROBABILITY never page.
    private var tabType = OqiDetailTabType.REWARD
    // Sum of every dy seen by the scroll listener; it drives the title background alpha and is
    // reset to 0 when a first-page reload finds the header at the top.
    private var scrollOffset = 0
    // buyFinished, playEggResponse and errorMsg let the purchase result wait for the buy
    // animation: the result callbacks store into them and return while the animation runs, and
    // onAnimationEnd reads them.
    private var buyFinished = false
    private var playEggResponse: PlayEggResponseBean? = null
    private var errorMsg = ""
    // Set by the refresh icon so that the next onBoxLoaded or onRecordLoaded stops the icon
    // animation and toasts exactly once.
    private var refreshing = false
    // True while the buy result dialog is open; it is cleared from that dialog's dismiss listener.
    private var buyResultShown = false
    // Created in createAdapter only when an activity is attached, so every header update is
    // null-safe.
    private var headerView: OqiDetailHeaderView? = null
    // Comes from the loaded box; when blank, the rules buttons fall back to
    // getYiFanPlayLearnDesc() and keep that value.
    private var jumpNoticeUrl = ""

    private var animLayout: View? = null
    private var animationView: LottieAnimationView? = null
    // Persisted completion flag of the first-run guide; the back and customer-service buttons
    // ignore taps until it is true, and onBoxLoaded starts the guide while it is false.
    private var guideShown = false
    // When true, loadDetail receives the flag, and coupon loading waits until onBoxLoaded has
    // adopted the server's box id.
    private var needReload = false
    // Rebuilt on every onCouponsLoaded and handed to the buy dialog inside MachinePayData.
    private val coupons = ArrayList<CouponValid>()
    // Stays null until coupons arrive; onBottomViewClick treats null as the signal to defer the
    // buy dialog.
    private var couponRes: YifanCouponResBean? = null
    // Inverse of has_deposit from the play config; it enables the pay-type display and the
    // newcomer tip in the buy flow.
    private var noDeposit = false
    private var noobTipsShown = false
    // Non-blank while an external order awaits payment; onResume polls it instead of reloading,
    // and onUnionAliPayStatus clears it.
    private var pendingOrderNo = ""
    // Lottery type number and b.first of the pending order, reused when the result is queried
    // after payment.
    private var payPair = Pair(0, 0)
    // Deferred buy-dialog opener; onCouponsLoaded clears it and runs it once.
    private var pendingBuy: (() -> Unit)? = null

    // Attaches click handling to the header's recommendation adapter. It is called on every REWARD
    // product load, and the set-style listener calls replace any earlier listeners rather than
    // stacking them.
    private fun bindAdapterListeners(adapter: OqiDetailAdapter2) {
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter?.data?.get(position)
            if (item is CouponItem) {
                // Only rows tagged -201 by buildRecommendList that are boxes open another detail
                // page; title tips and block titles fall through.
                if (item.itemType == -201 && item is OuQiClassifyBox) {
                    DIntent.showYiFanDetailActivity(context, item.id)
                    UMengStatistics.getInstance()
                        .eventDefault(context, TrackData.Ichiban.detailRelate)
                }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter?.data?.get(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // The list position is passed along so the favorite callbacks update that row; -1
                // is reserved for the page's own box.
                com.qidianluck.R.id.like_layout -> {
                    if (item is Box) {
                        if (item.is_favorite) {
                            favoritePresenter.cancelFavorite(item.id, position)
                        } else {
                            favoritePresenter.addFavorite(item.id, position)
                            UMengStatistics.getInstance()
                                .eventDefault(
                                    context,
                                    MtaEventConstants.ouQi_LieBiao_ShouCang
                                )
                            UMengStatistics.getInstance()
                                .eventDefault(
                                    context,
                                    TrackData.Ichiban.trackIChiBanListLike
                                )
                        }
                    }
                }
                // The see-more mask exists only on BlockTitle rows; a null target_uri is routed as
                // an empty string.
                R.id.view_see_more_mask -> {
                    val targetUri = (item as BlockTitle).target_uri
                    RouterUtils.startActivity(
                        requireActivity(),
                        targetUri ?: ""
                    )
                }
            }
        }
    }

    // Configures and shows the buy dialog. b is the triple from getPriceAndCount: first is the
    // energy price, which is also passed to the purchase calls, second is the cookie price and
    // third is the buy count.
    private fun showBuyDialog(
        type: OqiDetailLotteryType,
        s: String?,
        b: Triple<Int, Int, Int>?,
        list: List<PayItemBean?>
    ) {
        // Re-read on every call so that a tip already recorded by showNoobTipsDialog is not shown
        // again.
        noobTipsShown = SPUtils.getInstance()
            .getBoolean(LoginManager.getUserId() + "NoobTips", false)
        val dialog = OqiBuyDialogFragment2()
        // Dereferences box directly; onBottomViewClick only gets here after confirming box is
        // non-null.
        if (box!!.purchase_limit) {
            dialog.setLimitCount(box!!.purchase_limit_number)
        }
        dialog.setMachineId(boxId)
        dialog.setLotteryType(type)
        dialog.setPayItems(list.filterNotNull().toArrayList())
        dialog.setMiniProgramUri(s)
        dialog.setBuyCount(b!!.third)
        // The nullable flags from box default to false when box or the value is missing.
        dialog.setUseEnergy(if (box?.isLuckPlay() != null) box?.isLuckPlay()!! else false)
        dialog.setUseCookie(if (box?.isPointPlay() != null) box?.isPointPlay()!! else false)
        dialog.setShowPayTypes(noDeposit)
        dialog.setEnergyPrice(b.first)
        dialog.setCookiePrice(b.second)
        dialog.setVipOnly(if (box?.is_vip_special != null) box?.is_vip_special!! else false)
        // Box price (0 when unknown), the current coupon list and the allowed coupon type
        // (disallow by default); the CouponCondition flag is true only when the type is exactly
        // ALLOW.
        dialog.setMachinePayData(
            MachinePayData(
                box?.price ?: 0,
                0L,
                null, CouponValidList(coupons),
                box?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW,
                true,
                CouponCondition(
                    box?.allow_coupon_type == AllowCouponType.TYPE_COUPON_ALLOW,

                    box?.price ?: 0, boxId,
                    4
                ), null, box?.target_mini_pay
            )
        )
        // A null payType does nothing. A non-balance payment by a no-deposit user who has not seen
        // the tip gets the newcomer dialog first; otherwise the opening sound plays and the
        // purchase starts 300 ms later.
        dialog.setOnConfirmListener { type, payType, index ->
            if (payType != null) {
                if (payType != PayType.Balance) {
                    if (noDeposit && !noobTipsShown) {
                        showNoobTipsDialog(type, b, payType, index)
                        return@setOnConfirmListener
                    }
                }
                AudioUtils.playAudio(intArrayOf(R.raw.yifan_buy_opening))
                getRecyclerView().postDelayed({ doBuy(type, b, payType, index) }, 300)
            }
        }
        dialog.showDialogFragment(activity)
    }

    // Starts the buy animation and the purchase request together; whichever finishes last shows
    // the outcome.
    private fun doBuy(
        type: OqiDetailLotteryType,
        b: Triple<Int, Int, Int>,
        payType: PayType,
        index: Int
    ) {
        animLayout?.visible()
        // Listeners from earlier purchases are removed first, so one animation end never fires
        // stale handlers.
        animationView?.removeAllAnimatorListeners()
        animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // If the result already arrived it is shown, and if an error arrived it is shown.
            // Otherwise the loading view is hidden, and the later callback shows the outcome
            // itself because the animation is no longer running.
            override fun onAnimationEnd(animation: Animator) {
                animLayout?.gone()
                yifanLoading.visible()
                if (buyFinished) {
                    onPlayEggSuccess(playEggResponse!!)
                } else if (!errorMsg.isBlank()) {
                    showYiFanError(errorMsg)
                } else {
                    yifanLoading.gone()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animationView?.setImageAssetsFolder("yifananim/images")
        animationView?.playAnimation()
        // The flags are reset before the request is made, so a stale result or error from an
        // earlier buy is never shown for this one.
        buyFinished = false
        errorMsg = ""
        // Routes each payment outcome. A finished external payment queries the result by trade
        // number, a balance payment plays directly with index, a union order is stored for
        // onResume, and an error hides the loading view.
        DirectBuyPresenter(object : DirectBuyCallback {
            override fun onPayFinished(tradNo: String) {
                oqiDetailPresenter.queryPlayResult(tradNo, type.num, b.first)
            }

            override fun onBalancePay() {
                oqiDetailPresenter.playYiFan(getBoxId(), type.num, b.first, index)
            }

            override fun onUnionPayOrder(orderNo: String) {
                // Nothing is queried yet; onResume sees the stored order when the user returns and
                // polls its status.
                pendingOrderNo = orderNo
                payPair = Pair(type.num, b.first)
            }

            override fun onError() {
                yifanLoading.gone()
                showError("")
            }

            override fun getBaseView(): BaseView {
                return this@OqiDetailFragment
            }
        }).directBuy(
            boxId.toInt(), type.num, payType,
            index
        )
    }

    // Marks the tip as shown before displaying it, so it appears once per user id. Confirm opens
    // the newcomer route without buying; cancel goes straight to doBuy without the opening sound
    // of the normal path.
    private fun showNoobTipsDialog(
        type: OqiDetailLotteryType,
        b: Triple<Int, Int, Int>,
        payType: PayType,
        index: Int
    ) {
        SPUtils.getInstance()
            .putBoolean(LoginManager.getUserId() + "NoobTips", true)
        val builder = AlertDialogFragment2()
            .setCenterMsg("恭喜你获得隐藏福利！新人首充活动已开\n                     启，快来看看吧～")
            .setCancelText("继续购买")
            .setConfirmText("我去看看")
            .setCanceledOnTouchOutside(false)
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    RouterUtils.startActivity(
                        requireActivity(),
                        RouterUtils.ROUTER_NOOB
                    )
                }

                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                    doBuy(type, b, payType, index)
                }
            })
        val dialog = builder as AlertDialogFragment2
        // The dialog is only shown while the fragment is attached to an activity.
        activity?.let { dialog.showNow(it.supportFragmentManager, "yifanNoobTips") }
    }

    // Adds a floating button for floatIcon when the current time is inside its window and no
    // existing child shows the same image; a null icon adds nothing.
    private fun addFloatIcon(floatIcon: FloatIcon?) {
        var toAdd = false
        if (floatIcon != null) {
            val start = floatIcon.start_time
            val end = floatIcon.end_time
            val current = System.currentTimeMillis()
            // The times are in seconds. For example, start 1000 and end 2000 show the icon only
            // while currentTimeMillis is between 1,000,000 and 2,000,000.
            toAdd = current in (start * 1000)..(end * 1000)
            // A zero start or end disables the time window entirely.
            if (start == 0L || end == 0L) {
                toAdd = true
            }
            // The duplicate check runs after the window checks, so an image already on screen is
            // never added twice, even with zero bounds.
            val count = yifanFloatLayout.childCount
            for (i in 0 until count) {
                val image = floatIcon.image
                if (image == ((yifanFloatLayout.getChildAt(
                        i
                    ) as? SuspendButton)?.floatIcon?.image)
                ) {
                    toAdd = false
                }
            }
        }
        if (toAdd) {
            val suspendButton = SuspendButton(requireContext())
            val layout = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            suspendButton.layoutParams = layout
            suspendButton.setData(floatIcon)
            yifanFloatLayout.addView(suspendButton)
            yifanFloatLayout.requestLayout()
        }
    }

    // Builds every presenter with this fragment as its view and resets the "yifanAgree" preference
    // to false each time the fragment becomes ready.
    private fun initData() {
        oqiDetailPresenter = OqiDetailPresenter(
            this,
            OqiDetailModel()
        )
        favoritePresenter = FavoritePresenter(this, FavoriteModel())
        rechargePresenter = RechargePresenter(this, RechargeModel())
        cabinetCountPresenter = CabinetCountPresenter(this, CabinetCountModel())
        SPUtils.getInstance().putBoolean("yifanAgree", false)
    }

    private fun initListener() {
        // The empty listener consumes taps on the guide overlay, so views beneath it cannot be
        // clicked while the guide runs.
        guidiLayout.setOnClickListener {
        }
        // Leaving the page is blocked until the guide has been completed.
        con_back.setOnClickListener {
            if (!guideShown) {
                return@setOnClickListener
            }
            AppActivityManager.getAppManager().finishActivity()
        }
        iv_cust_service.setOnClickListener {
            if (!guideShown) {
                return@setOnClickListener
            }
            DIntent.showCustServiceActivity(context, null)
        }
        // Users who are not logged in are sent to the login guide instead of the purchase flow.
        oqi_detail_bottom_view
            .mOnItemClickListener = { type ->
                if (LoginManager.isLogin()) {
                    onBottomViewClick(type)
                } else {
                    DIntent.showGuideLoginActivity(activity)
                }
            }
        // refreshing lets the next onBoxLoaded or onRecordLoaded stop this animation and toast
        // once.
        iv_refresh.setOnClickListener {
            iv_refresh.startAnimator()
            loadData(false)
            refreshing = true
        }
        btn_to_new.setOnClickListener {
            // A positive next_box_id opens that box; otherwise a message-only dialog with no
            // buttons is shown, which can be dismissed by touching outside it.
            if (box != null && box!!.next_box_id!! > 0L) {
                DIntent.showYiFanDetailActivity(activity, box!!.next_box_id, "")
                return@setOnClickListener
            }
            AlertDialogFragment2()
                .setCenterMsg("抱歉，暂时没有新场次，去看看其他场次吧！")
                .showCancelBtn(false)
                .setCanceledOnTouchOutside(true)
                .showConfirmBtn(false)
                .setGraviey(Gravity.CENTER)
                .showDialogFragment(activity as BaseActivity)
        }
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // The offset maps to an alpha over 500 px and is clamped to 0..1. For example, an
                // offset of 250 gives 0.5 and alpha 127, while 800 gives full opacity.
                var percent = scrollOffset.toFloat() / 500f
                if (percent < 0) {
                    percent = 0f
                }
                val color = blendColor(if (percent > 1) 1f else percent, Color.argb(255, 0, 6, 19))
                detailTransBg.setBackgroundColor(color)
            }
        })

        iv_share.setOnClickListener {
            if (box == null || box!!.share_data == null) {
                return@setOnClickListener
            }
            UMengStatistics.getInstance().eventOuQiShare(context)
            WeChatUtils.share(
                activity,
                MtaShareTpye.Common,
                getString(R.string.share_tip),
                box!!.share_data,
                true
            )
        }
        // The selected state mirrors whether sound is on; the click toggles sound and then
        // re-reads the state.
        iv_detail_music.isSelected = !AudioUtils
            .isNoSound()
        iv_detail_music.setOnClickListener {
            if (AudioUtils.isNoSound()) {
                AudioUtils.openSound()
            } else {
                AudioUtils.closeSound()
            }
            iv_detail_music.isSelected = !AudioUtils
                .isNoSound()
        }
        iv_detail_like.setOnClickListener {
            if (box == null) {
                return@setOnClickListener
            }
            if (box!!.isFavorite) {
                // -1 tells the favorite callbacks to update the page's own like icon and box flag.
                favoritePresenter.cancelFavorite(box!!.id, -1)
            } else {
                favoritePresenter.addFavorite(box!!.id, -1)
                UMengStatistics.getInstance()
                    .eventDefault(context, MtaEventConstants.ouQi_LieBiao_ShouCang)
                UMengStatistics.getInstance()
                    .eventDefault(context, TrackData.Ichiban.trackIChiBanListLike)
            }
        }
        // Falls back to the default rules address only when the box supplied none, and the
        // fallback is then kept.
        iv_play_explain.setOnClickListener {
            if (jumpNoticeUrl.isBlank()) {
                jumpNoticeUrl = getYiFanPlayLearnDesc()
            }
            RouterUtils.startActivity(requireContext(), jumpNoticeUrl)
        }
    }

    // Runs the purchase checks in order: ended box, user level, then the full-draw unlock count.
    // Only after all of them pass does it compute prices, require a bound mobile, load pay
    // channels and open the buy dialog.
    private fun onBottomViewClick(type: OqiDetailLotteryType) {
        val context = context ?: return
        val box = this.box
        // A null box passes this check, but the next line then returns.
        if (box != null && box.is_end == true) {
            DlgFragmentBuilder(AlertDialogFragment2())
                .setGraviey(Gravity.LEFT)
                .setTitleTxt(resources.getString(R.string.error))
                .setCenterMsg(resources.getString(R.string.yifan_ended))
                .showCancelBtn(false)
                .showConfirmBtn(true)
                .showDialogFragment(activity as BaseActivity)
            return
        }
        val box2 = this.box ?: return
        // A user with no level counts as 0, so any positive level_limit blocks them.
        if (box2.level_limit > 0) {
            val level = LoginManager.getUser()
                ?.level
            if ((level ?: 0) < box2.level_limit) {
                AlertDialogFragment2()
                    .setCenterMsg("您的等级不足，Lv." + box2.level_limit + "才可抽取本场次，快去其他场次升级吧!")
                    .showDialogFragment(activity as BaseActivity)
                return
            }
        }
        // The full-draw option unlocks after all_lottery_protect draws. For example, a protect of
        // 10 with a count of 7 toasts a remaining 3 and returns.
        if (type == OqiDetailLotteryType.TYPE_ALL && box2.all_lottery_protect > 0) {
            if (box2.all_lottery_count < box2.all_lottery_protect) {
                ToastUtils.showCenter(
                    requireContext(),
                    "还差"
                            + (box2.all_lottery_protect - box2.all_lottery_count) + "抽才可解锁全收功能哦",
                    false
                )
                return
            }
        }
        // Prices are taken from the box as it was at click time, before the asynchronous checks
        // run.
        val p = oqiDetailPresenter.getPriceAndCount(box2, type)
        GachaCheckUtils.checkUserBindMobile(
            false, context,
            {
                val payConfigManager =
                    PayConfigManager().setPayConfigType(PayConfigType.TYPE_YIFAN)
                payConfigManager.getPaySupportChannel(
                    activity as BaseActivity,
                    { payItems: List<PayItemBean> ->
                        // Coupons are needed for the buy dialog; load them first if still missing
                        if (couponRes == null) {
                            // Only the latest deferred opener is kept; onCouponsLoaded runs it
                            // once the coupons are stored.
                            pendingBuy = {
                                showBuyDialog(
                                    type, box2.target_mini_pay,
                                    p,
                                    payItems
                                )
                            }
                            oqiDetailPresenter.loadCoupons(boxId, true)
                        } else {
                            showBuyDialog(
                                type, box2.target_mini_pay,
                                p,
                                payItems
                            )
                        }
                    })
            },
            PlayEggBindMobileTipFragment.getBindMobileTipType()
        )
    }

    // Reads the guide flag before the listeners are attached, because several of them depend on
    // it.
    private fun initUI() {
        guideShown =
            SPUtils.getInstance().getBoolean("first_launch_show_yifan_guide", false)

        animationView = animation_view
        animLayout = view?.findViewById<ConstraintLayout>(R.id.animLayout)
        // Swallows touches while the buy animation overlay is shown
        animLayout?.setOnClickListener { }

        initListener()
        // Switching to REWARD or PROBABILITY only disables load-more; any other tab enables it and
        // reloads its first page.
        headerView?.mOnTabSelectListener = { type ->
            tabType = type
            if (tabType == OqiDetailTabType.REWARD || tabType == OqiDetailTabType.PROBABILITY) {
                swipe_refresh_layout
                    .setEnableLoadMore(false)
            } else {
                swipe_refresh_layout
                    .setEnableLoadMore(true)
                loadData(false)
            }
        }
        // The rules button opens jumpNoticeUrl with the same fallback as iv_play_explain; share
        // and collect taps from the header do nothing here.
        headerView?.mBtnLis = object : OqiDetailHeaderView.BtnActionLis {
            override fun onGuize() {
                if (jumpNoticeUrl.isBlank()) {
                    jumpNoticeUrl = getYiFanPlayLearnDesc()
                }
                RouterUtils.startActivity(
                    requireContext(),
                    jumpNoticeUrl
                )
            }

            override fun onShare() {}
            override fun onCollect(pCollect: Boolean) {}
        }
    }

    // Used only on the first-run path from onBoxLoaded. It scrolls the list so the card lands 70
    // below the top (a card position of 900 scrolls by 830, and a null header scrolls by 0), then
    // starts the guide 500 ms later.
    private fun scrollAfterLoad() {
        dismissLoading()
        val offset = headerView?.getCardPos()
        getRecyclerView().smoothScrollBy(0, offset?.minus(70) ?: 0)
        getRecyclerView().postDelayed({ showGuideAfterScroll() }, 500)
    }

    private fun showGuideAfterScroll() {
        showGuideSteps()
    }

    // Flattens the recommendation groups into a tip row, then for each non-empty group a
    // BlockTitle followed by its items tagged -201. When all groups are empty, nothing is added,
    // not even the tip.
    private fun buildRecommendList(boxs: RecommendBoxs): ArrayList<CouponItem> {
        val items = ArrayList<CouponItem>()
        val counts = boxs.boxes.map { t -> t.list.size }
        val total = counts.sum()
        if (total > 0) {
            items.add(
                OqiDetailAdapter2.RecommendTitleTip()
            )
            for (box in boxs.boxes) {
                val list = box.list
                if (list != null && list.isNotEmpty()) {
                    // The title's info text is set only when target_uri is non-blank; otherwise
                    // info is null.
                    val blockTitle = BlockTitle(
                        box.title,
                        target_uri = box.target_uri,
                        info = if (box.target_uri.isBlank()) null else "查看更多"
                    )
                    items.add(blockTitle)
                }
                for (item in box.list) {
                    // Each listed item must be an OuQiClassifyBox; the -201 tag is what the item
                    // click handler checks for.
                    val box1 = item as OuQiClassifyBox
                    box1.mType = -201
                    items.add(box1)
                }
            }
        }
        return items
    }

    // The RECORD tab receives the records themselves; other tabs only learn whether any records
    // exist. An empty load-more page marks the list as having no more data.
    override fun onRecordLoaded(responseBean: YiFanDetailRecordResponseBean, pIsLoadMore: Boolean) {
        if (refreshing) {
            iv_refresh.clearAnimator()
            ToastUtils.showShortToast("刷新成功")
            refreshing = false
        }
        if (tabType == OqiDetailTabType.RECORD) {
            headerView?.setRecordList(responseBean.yifan_records, pIsLoadMore)
        } else {
            headerView?.showRecord(
                !(responseBean.yifan_records.isNullOrEmpty())
            )
        }
        getSwipeRefreshLayout().finishLoadMore()
        getSwipeRefreshLayout().finishRefresh()

        if (responseBean.yifan_records.isNullOrEmpty() && pIsLoadMore) {
            getSwipeRefreshLayout().finishLoadMoreWithNoMoreData()
        }
        // After a first-page load with the header top aligned with the list top, the offset is
        // reset. blendColor(0f, -0x1) yields 0x00FFFFFF, a fully transparent title.
        if (!pIsLoadMore) {
            if (headerView != null
                && headerView!!.screenY == getRecyclerView().screenY
            ) {
                scrollOffset = 0
                include_title.setBackgroundColor(blendColor(0f, -0x1))
            }
        }
    }

    // Index -1 updates the page's own like icon, box flag and toast; any other index updates that
    // recommendation row through yifanFavorite.
    override fun onFavoriteResult(id: Long, index: Int) {
        if (index == -1) {
            iv_detail_like.isSelected = true
            if (box != null) {
                box!!.isFavorite = true
            }
            val toastMessage = requireActivity().getString(R.string.collection_success)
            ToastUtils.show(requireActivity(), toastMessage)
        } else {
            if (context == null) {
                return
            }
            if (headerView != null) {
                headerView!!.getRecommendAdapter()?.yifanFavorite(requireContext(), index)
            }
        }
    }

    // Mirrors onFavoriteResult for removal: -1 updates the page's box, and any other index updates
    // the recommendation row.
    override fun onUnfavoriteResult(id: Long, index: Int) {
        if (index == -1) {
            iv_detail_like.isSelected = false
            if (box != null) {
                box!!.isFavorite = false
            }
            val toastMessage = requireActivity().getString(R.string.cancel_collection_success)
            ToastUtils.show(requireActivity(), toastMessage)
        } else {
            if (context == null) {
                return
            }
            if (headerView != null) {
                headerView!!.getRecommendAdapter()?.unYiFanFavorite(requireContext(), index)
            }
        }
    }

    // On REWARD, the adapter data becomes a single FootData, so the list body is just a footer.
    // Recommendations and rewards go into the header, and click listeners are rebound to its
    // recommendation adapter each time.
    override fun onProductsLoaded(
        responseBean: OuQiClassifyBox,
        pIsLoadMore: Boolean,
        oqiRecommendBoxs: RecommendBoxs
    ) {
        getSwipeRefreshLayout().finishLoadMore()
        getSwipeRefreshLayout().finishRefresh()
        if (tabType == OqiDetailTabType.REWARD) {
            (getAdapter() as OqiDetailAdapter2?)?.setNewData(listOf(FootData()).toMutableList())
            headerView?.setRecommendList(buildRecommendList(oqiRecommendBoxs))
            bindAdapterListeners(headerView!!.getRecommendAdapter())
            headerView?.setrewardList(responseBean.products)
        } else if (tabType == OqiDetailTabType.PROBABILITY) {
            headerView?.setProList(responseBean.products?.toMutableList())
        }
    }

    // Stores the box and updates the header, balance and bottom views. When needReload is set, it
    // adopts the server id and loads the coupons that loadData skipped.
    override fun onBoxLoaded(responseBean: OuQiClassifyBox, pIsLoadMore: Boolean) {
        box = responseBean
        jumpNoticeUrl = responseBean!!.jump_notice_url
        iv_detail_like.isSelected = responseBean.isFavorite
        if (needReload) {
            needReload = false
            boxId = responseBean.id
            oqiDetailPresenter.loadCoupons(boxId, false)
        }
        if (refreshing) {
            iv_refresh.clearAnimator()
            ToastUtils.showShortToast("刷新成功")
            refreshing = false
        }
        oqi_detail_balance_view
            .initBalance(
                responseBean.isLuckPlay(),
                responseBean.isPointPlay(),
                responseBean.isCoinPlay()
            )
        // A hidden box also triggers a first-page record load, whatever tab is selected.
        if (responseBean.isHidden()) {
            oqiDetailPresenter.loadRecords(
                boxId, false
            )
        }
        // For an ended box, the bottom buy view is hidden and the new-box layout is shown in its
        // place.
        if (!responseBean.isEnd) {
            val yiFanType = responseBean.lottery_type_new
            if (!yiFanType.isNullOrEmpty()) {
                oqi_detail_bottom_view.setYiFanType(
                    responseBean.lottery_type_new!!.filterNotNull(), true
                )
            }
            oqi_detail_bottom_view.setAllTips(
                responseBean.all_lottery_protect,
                responseBean.all_lottery_count,
                responseBean.isDoNotStart
            )
        }
        if (headerView != null) {
            headerView!!.setData(
                responseBean,
                oqiDetailPresenter.buildHeaderTags(responseBean),
                activity as BaseActivity
            )
        }
        oqi_detail_bottom_view.setVisibility(
            if (responseBean.isEnd) View.GONE
            else View.VISIBLE
        )
        new_yifan_layout.setVisibility(
            if (!responseBean.isEnd) View.GONE
            else View.VISIBLE
        )
        // On first launch, a loading indicator covers the 500 ms wait before scrollAfterLoad
        // starts the guide.
        if (!guideShown) {
            showLoading()
            getRecyclerView().postDelayed({ scrollAfterLoad() }, 500)
        }
    }

    // Replaces the coupon list with one CouponValid per returned entry, leaving it empty when the
    // server sends none. Any deferred buy dialog then runs with the fresh coupons.
    override fun onCouponsLoaded(res: YifanCouponResBean) {
        couponRes = res
        coupons.clear()
        val resCoupons = res.coupons
        if (resCoupons != null) {
            for (coupon in resCoupons) {
                coupons.add(CouponValid(coupon.lottery_type, coupon.coupon))
            }
        }
        val buy = pendingBuy
        // pendingBuy is cleared before it is invoked, so a nested coupon load cannot run the same
        // dialog twice.
        pendingBuy = null
        buy?.invoke()
    }

    // Each float icon goes through addFloatIcon, which filters it by time window and image
    // duplicates.
    override fun onPlayConfigLoaded(configRes: YifanPlayConfigRes) {
        for (icon in configRes.float_icons) {
            addFloatIcon(icon)
        }
        noDeposit = !configRes.has_deposit
    }

    override fun onYiFanResponse(pIsPangBuy: Boolean, response: YiFanResponse?) {
        super.onYiFanResponse(pIsPangBuy, response)
    }

    // Stores the result first. While the buy animation is still playing it returns, and
    // onAnimationEnd calls this method again with the stored response.
    override fun onPlayEggSuccess(responseBean: PlayEggResponseBean) {
        playEggResponse = responseBean
        buyFinished = true
        if (animationView?.isAnimating == true) {
            return
        }
        yifanLoading.gone()
        val context = context
        if (context != null) {
            UMengStatistics.getInstance()
                .eventProductBuy(
                    context, responseBean.buyCount,
                    responseBean.price, MtaTargetType.PAGE_YIFAN
                )
        }
        AudioUtils.playAudio(intArrayOf(R.raw.yifan_buy_result))
        playEggResponse?.mFromType = 2
        // Closing the result dialog clears this flag, shows loading and reloads the page, so box
        // state such as counts is refreshed after every purchase.
        buyResultShown = true
        YiFanBuyResultDialog.newInstance(
            responseBean,
            if (box?.is_lucky != null) box?.is_lucky!! else false,
            false,
            false, if (box?.is_lucky_special != null) box?.is_lucky_special!! else false
        )!!
            .showDialogFragment(activity)
            .setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    setBuyResultShown(false)
                    showLoading()
                    loadData(false)
                }
            })
    }

    // Stores the message first so that, while the animation runs, onAnimationEnd can show it
    // instead.
    override fun showYiFanError(msg: String) {
        errorMsg = msg
        if (animationView?.isAnimating == true) {
            return
        }
        dismissLoading()
        yifanLoading.gone()
        AlertDialogFragment2()
            .setCenterMsg(msg)
            .showConfirmBtn(true)
            .showCancelBtn(false)
            .showDialogFragment(requireActivity() as BaseActivity)
    }

    // Forwards the count to any RxBus subscribers.
    override fun onCabinetCount(count: CabinetCount) {
        RxBus.getDefault()?.post(count)
    }

    // Same completion and top-reset handling as onRecordLoaded, applied to the rank list.
    override fun onRankListLoaded(list: YiFanRankListRes, pIsLoadMore: Boolean) {
        headerView?.setRankList(list.yifan_ranks, pIsLoadMore)
        getSwipeRefreshLayout().finishLoadMore()
        getSwipeRefreshLayout().finishRefresh()
        if (list.yifan_ranks.isNullOrEmpty() && pIsLoadMore) {
            getSwipeRefreshLayout().finishLoadMoreWithNoMoreData()
        }
        if (!pIsLoadMore) {
            if (headerView != null
                && headerView!!.screenY == getRecyclerView().screenY
            ) {
                scrollOffset = 0
                include_title.setBackgroundColor(blendColor(0f, -0x1))
            }
        }
    }

    // Box requests run only when boxId is set, while the cabinet count is loaded on every
    // first-page load for a logged-in user. Load-more on REWARD or PROBABILITY finishes
    // immediately, because those tabs have no pages.
    override fun loadData(pIsLoadMore: Boolean) {
        if (boxId != -1L) {
            if (pIsLoadMore && (tabType == OqiDetailTabType.REWARD || tabType == OqiDetailTabType.PROBABILITY)
            ) {
                getSwipeRefreshLayout().finishLoadMore()
                return
            }
            // A first-page load sets load-more for the tab, resets no-more-data for paged tabs,
            // requests the tab's list and then always reloads the box detail.
            if (!pIsLoadMore) {
                if (tabType == OqiDetailTabType.REWARD || tabType == OqiDetailTabType.PROBABILITY) {
                    swipe_refresh_layout
                        .setEnableLoadMore(false)
                } else {
                    swipe_refresh_layout
                        .setEnableLoadMore(true)
                    swipe_refresh_layout
                        .resetNoMoreData()
                }
                if (tabType == OqiDetailTabType.RECORD) {
                    oqiDetailPresenter.loadRecords(

                        boxId,
                        false
                    )
                } else if (tabType == OqiDetailTabType.RANKS) {
                    oqiDetailPresenter.loadRankList(

                        boxId,
                        false
                    )
                }
                oqiDetailPresenter.loadDetail(
                    boxId, false, needReload
                )
            } else {
                // On load-more, RECORD pages records and every other pageable tab pages the rank
                // list.
                if (tabType == OqiDetailTabType.RECORD) {
                    oqiDetailPresenter.loadRecords(

                        boxId,
                        true
                    )
                } else {
                    oqiDetailPresenter.loadRankList(

                        boxId,
                        true
                    )
                }
            }
            // When needReload is set, coupons wait for onBoxLoaded, which loads them with the
            // server's box id.
            if (!needReload) {
                oqiDetailPresenter.loadCoupons(

                    boxId,
                    false
                )
            }
        }
        if (LoginManager.isLogin() && !pIsLoadMore) {
            cabinetCountPresenter.loadCabinetCount()
        }
    }

    // Returns a new LinearLayoutManager on every read.
    override val layoutManager: LinearLayoutManager?
        get() = LinearLayoutManager(context)

    // The header is attached only when an activity exists; otherwise headerView stays null and
    // every header update is skipped.
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        val adapter: BaseQuickAdapter<*, *> = OqiDetailAdapter2()
        if (activity != null) {
            headerView = OqiDetailHeaderView(activity!!)
            adapter.addHeaderView(headerView!!)
        }
        return adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_oqi_detail2
    }

    // Takes effect on the next loadData, which passes it to loadDetail and defers coupon loading.
    fun setNeedReload(pNeedReload: Boolean) {
        needReload = pNeedReload
    }

    fun getGuideShown(): Boolean {
        return guideShown!!
    }

    fun setGuideShown(pGuideShown: Boolean) {
        guideShown = pGuideShown
    }

    fun isBuyResultShown(): Boolean {
        return buyResultShown
    }

    fun setBuyResultShown(pBuyResultShown: Boolean) {
        buyResultShown = pBuyResultShown
    }

    fun getBoxId(): Long {
        return boxId
    }

    // Must be called before loadData runs (for example from onResume), or no box requests are
    // made.
    fun setBoxId(pBoxId: Long) {
        boxId = pBoxId
    }

    // Uses percent (0..1) as the alpha channel of color
    fun blendColor(percent: Float, color: Int): Int {
        // The percent is clamped into 0..255, and the low 24 bits of color are kept. For example,
        // 0.5 with 0xFF000613 gives alpha 127 and 0x7F000613.
        return (Math.min(255, Math.max(0, (percent * 255).toInt())) shl 24) + (color and 0xffffff)
    }

    // Shows the blocking overlay and the four guide dialogs in sequence. Only when the fourth
    // dismisses is the flag persisted, guideShown set (which unlocks back and customer service),
    // and the list scrolled to the top 500 ms later.
    fun showGuideSteps() {
        guidiLayout.visible()
        val step1 = YiFanGuideStepOneDialogFragment()
        val step2 = YiFanGuideStepSecondDialogFragment()
        val step3 = YiFanGuideStepThirdDialogFragment()
        val step4 = YiFanGuideStepFourthDialogFragment()
        step4.setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                guidiLayout.gone()
                SPUtils.getInstance()
                    .putBoolean("first_launch_show_yifan_guide", true)
                setGuideShown(true)
                getRecyclerView().postDelayed({ getRecyclerView().smoothScrollToPosition(0) }, 500)
            }
        })
        // The chain is linked from the last step backwards, so every step has its successor before
        // the first one is shown.
        step3.setNextShowDialogFragment(step4)
        step2.setNextShowDialogFragment(step3)
        step1.setNextShowDialogFragment(step2)
            .showDialogFragment(requireActivity())
    }

    override fun toUnionAliPay(response: PlaceOrderResponse?) {
        super.toUnionAliPay(response)
    }

    override fun getRecyclerView(): RecyclerView {
        return recy_data
    }

    override fun getSwipeRefreshLayout(): GachaSwipeRefreshLayout {
        return swipe_refresh_layout
    }

    // With a pending external order, the order's status is polled instead of reloading; otherwise
    // every resume reloads the first page.
    override fun onResume() {
        super.onResume()
        if (pendingOrderNo.isNotBlank()) {
            rechargePresenter.queryUnionAliPayStatus(pendingOrderNo)
        } else {
            loadData(false)
        }
    }

    override fun setFloatIcon(floatIcon: FloatIcon?) {
    }

    override fun showPayError(rechargeType: PayType, errMsg: String) {
    }

    // The pending order is cleared whatever the outcome. Only a success queries the play result,
    // using the lottery type and price saved in payPair.
    override fun onUnionAliPayStatus(success: Boolean, orderNo: String) {
        dismissLoading()
        pendingOrderNo = ""
        if (success) {
            oqiDetailPresenter.queryPlayResult(
                orderNo,
                payPair.first,
                payPair.second
            )
        }
    }

    override fun showConfigInfo(mPayConfigResponse: PayConfigResponse) {
    }

    override fun onPaySuccess(rechargeType: PayType, pBean: Long, pNum: Long, orderNo: String) {
    }

    override fun showError(msg: String) {
    }

    override fun onPayVipSuccess(rechargeType: PayType, date_expire: Long) {
    }

    // initData must run before initUI, because the listeners set up there call the presenters.
    override fun onFragmentReady() {
        super.onFragmentReady()
        initData()
        initUI()
    }

    override fun onDestroy() {
        // The guard covers a fragment destroyed before onFragmentReady ever created the presenter.
        if (::cabinetCountPresenter.isInitialized) cabinetCountPresenter.onDestroy()
        super.onDestroy()
    }
}
