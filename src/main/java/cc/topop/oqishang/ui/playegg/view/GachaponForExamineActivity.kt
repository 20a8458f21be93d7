/*
 * Shows a machine's detail for review: the regular buy info area is hidden, and an examine message
 * view shows the title, price, remaining quantity, a tip and the favorite count. Detail comes from
 * EggDetailPresenter and is first rendered by the base showEggDetail, then the free-shipping view
 * and the examine view are filled. Coupons are fetched on each resume while logged in and cached,
 * and that cache is handed to the pay dialog. Confirming the dialog calls playEgg, and its success
 * shows a result popup and logs a purchase event. Collect actions pass machine id -1, which the
 * collect callbacks treat as coming from the examine view.
 */
package cc.topop.oqishang.ui.playegg.view

import android.os.Bundle
import android.view.KeyEvent
import cc.topop.oqishang.bean.local.MachinePayData
import cc.topop.oqishang.bean.local.enumtype.AllowCouponType
import cc.topop.oqishang.bean.requestbean.PlayEggRequestBean
import cc.topop.oqishang.bean.responsebean.CouponCondition
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.mta.MtaTargetType
import cc.topop.oqishang.common.utils.statistics.UMengStatistics
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2
import cc.topop.oqishang.ui.machinebuy.view.PriceHolder
import cc.topop.oqishang.ui.playegg.view.fragment.PlayEggDlgFragment2
import cc.topop.oqishang.ui.playegg.view.widget.MachineReserveTipView
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine
import account.LoginManager
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem
import request.RequestHelper
import couponcontract.CouponPresenter
import couponcontract.MeCouponView
import eggcontract.EggDetailView
import eggcontract.PlayEggView
import couponmodel.CouponModel
import eggmodel.EggDetailModel
import eggmodel.MachineModel
import couponpresenter.CouponPresenterImpl
import eggpresenter.EggDetailPresenter
import eggpresenter.MachinePresenter
import paydialog.MachinePaySelectInfo
import paydialog.PlayConfirmBtnClickListener

/**
 * 用于审核时的扭蛋详情页
 */
@QAPMInstrumented
class GachaponForExamineActivity: MachineBuyActivity2(), PlayEggView, EggDetailView,
    MeCouponView {

    /**
     * Stays null until the first successful coupon fetch in onResume. It is passed to the pay
     * dialog as it stands, so a dialog opened before that fetch, or while logged out, gets a null
     * coupon list.
     */
    private var couponList: CouponValidList? = null
    /**
     * The presenters are assigned only in init, so every call on them goes through ?. and does
     * nothing while they are null.
     */
    private var eggDetailPresenter: EggDetailPresenter? = null
    private var couponPresenter: CouponPresenter? = null
    private var machinePresenter: MachinePresenter? = null

    /**
     * Runs the base init first, then swaps the buy info views for the examine message view and
     * creates the three presenters.
     */
    public override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        examineViews?.buyInfoLayout?.gone()
        examineViews?.buyInfoExtraView?.gone()
        examineViews?.examineMsgView?.visible()
        // The listener receives the current favorite state and does the opposite. The -1 id
        // matches the marker checked in onCollectPlus and onCollectMinus.
        examineViews?.examineMsgView?.mOnCollectViewClickListener = { isFavorite ->
            if (isFavorite) {
                buyHelper.cancelCollect(eggId, -1)
            } else {
                buyHelper.collect(eggId, -1)
            }
        }
        couponPresenter = CouponPresenterImpl(this, CouponModel())
        eggDetailPresenter = EggDetailPresenter(this,
            EggDetailModel()
        )
        machinePresenter = MachinePresenter(this,
            MachineModel()
        )
    }

    /**
     * Only reacts when loading ends, by requesting the local machines again each time. Showing the
     * indicator does nothing, and the base behaviour is not called.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (!visible) {
            machinePresenter?.getLocalMachines(eggId)
        }
    }

    /**
     * Ignores the products list and uses the machine price for both prices. For example, price 990
     * gives PriceHolder(990, 990, true), and a missing detail or machine gives 0.
     */
    override fun createPriceHolder(products: MutableList<EggDetailResponseBean.ProductsBean>): PriceHolder {
        val price = eggDetail?.machine?.price ?: 0
        return PriceHolder(price, price, true)
    }

    override fun loadEggDetail() {
        eggDetailPresenter?.getEggDetail(eggId)
    }

    /**
     * Pay data is for a single play with count 1. Coupon conditions are tied to eggId, and a
     * missing allow_coupon_type falls back to disallowing coupons.
     */
    override fun showPlayEggDialog(response: EggDetailResponseBean) {
        val playEggDialog = PlayEggDlgFragment2()
        playEggDialog.setPayData(MachinePayData(
            price = response.machine?.price ?: 0,
            0L,
            coupon_list = couponList,
            allow_coupon_type = response.machine?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW,
            single_buy = true,
            coupon_condition = CouponCondition(
                allow_common_coupon = response.machine?.isAllowUseCommonCoupon,
                machine_id = eggId,
                count = 1
            ),
            support_pay_channels = response.machine?.support_pay_channels,
            target_mini_pay = response.machine?.target_mini_pay
        )).setDismissListener(object :
            BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
            }
        })
            .setOnPlayConfirmBtnClickListener(object :
                PlayConfirmBtnClickListener {
                override fun onConfirmBtnClick(
                    mMachinePaySelectInfo: MachinePaySelectInfo,
                    mDialog: BaseDialogFragment
                ) {
                    // Sends the chosen pay type, channel and coupon. The coupon id is converted to
                    // Long and stays null when none was chosen; the dialog is not dismissed here.
                    eggDetailPresenter?.playEgg(eggId,
                        PlayEggRequestBean(
                            pay_type = mMachinePaySelectInfo.payType(),
                            pay_channel = mMachinePaySelectInfo.payChannel(),
                            coupon_id = mMachinePaySelectInfo.couponId()?.toLong()
                        )
                    )
                }

                override fun onCancel() {

                }
            }).show(this)
    }

    /**
     * The purchase event is logged only when the cached eggDetail has a machine price, using the
     * count reported by the callback.
     */
    override fun onPlayEggSuccess(responseBean: PlayEggResponseBean, count: Int) {
        NewYiFanBuyResultDialog(this@GachaponForExamineActivity, responseBean, false)
            .showOqsPop(onDismiss = {
            })
        eggDetail?.let {
            val price = it.machine?.price
            if (price != null) {
                //推广打点 购买成功
                UMengStatistics.getInstance()
                    .eventProductBuy(applicationContext, count, price,MtaTargetType.PAGE_NIUDAN)
            }
        }
    }

    /**
     * For -1, the count is updated locally in the examine view, for example 12 becomes 13 and the
     * state becomes favorite. Any other id gets the base handling.
     */
    override fun onCollectPlus(machineId: Int) {
        if (machineId == -1) {
            examineViews?.examineMsgView?.let { view ->
                view.setData(
                    isFavorite = true,
                    curCount = view.mCurCollectCount + 1
                )
            }
        } else {
            super.onCollectPlus(machineId)
        }

    }

    /**
     * Mirrors onCollectPlus. For -1 the displayed count drops by one, for example 13 becomes 12,
     * and the state becomes not favorite.
     */
    override fun onCollectMinus(machineId: Int) {
        if (machineId == -1) {
            examineViews?.examineMsgView?.let { view ->
                view.setData(
                    isFavorite = false,
                    curCount = view.mCurCollectCount - 1
                )
            }
        } else {
            super.onCollectMinus(machineId)
        }

    }

    /**
     * Base rendering comes first. The config request then runs on every detail load, and the
     * free-shipping view is shown only when free_shipping_quantity is non-null; an error hides it.
     */
    override fun onGetEggDetailSuccess(responseBean: EggDetailResponseBean) {
        super.showEggDetail(responseBean)
        examineViews?.productDetailMsgView?.let { reduceLayout ->
            RequestHelper.getConfigs(context = this,handleSuccess = { respone->
                val numberStr = respone.free_shipping_quantity
                if (numberStr != null) {
                    reduceLayout.visible()
                    reduceLayout.setData(numberStr.toInt())
                } else {
                    reduceLayout.gone()
                }
            }, handleError = {
                reduceLayout.gone()
            })
        }

        // The title gets " 全N款 " appended when products is non-empty. For example, title "A" with
        // 3 products gives "A 全3款 ", while a null or empty list adds nothing.
        examineViews?.examineMsgView?.let { view ->
            view.setData(
                "${responseBean.machine?.title ?: ""}${
                    responseBean.products?.let {
                        if (it.isEmpty()) "" else " 全${it.size}款 "
                    } ?: ""
                }",
                responseBean.machine?.price,
                responseBean.machine?.residue_quantity,
                when {
                    // The first matching case wins: reserve, then box and bag together, then box,
                    // bag, and share alone, otherwise null. The reserve tip appends predict_info
                    // on a new line when present.
                    responseBean.machine?.reserve == true -> {
                        MachineReserveTipView.getReserveTip(this, false) + (if (responseBean.machine?.predict_info != null) {
                            "\n" + responseBean.machine?.predict_info
                        } else {
                            ""
                        })
                    }
                    responseBean.machine?.is_box() == true && responseBean.machine?.is_bag() == true -> {
                        MachineReserveTipView.getBoxBagTip(this, false)
                    }
                    responseBean.machine?.is_box() == true -> {
                        MachineReserveTipView.getBoxTip(this, false)
                    }
                    responseBean.machine?.is_bag() == true -> {
                        MachineReserveTipView.getBagTip(this, false)
                    }
                    responseBean.machine?.is_share() == true -> {
                        MachineReserveTipView.getShareTip()
                    }
                    else -> {
                        null
                    }
                },
                responseBean.machine?.is_favorite() ?: false,
                responseBean.machine?.favorite ?: 0
            )
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override reports begin and end of the callback around the super call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        QAPMTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        // Refreshing on every resume picks up coupons after returning from login or payment. While
        // logged out, the earlier couponList is kept.
        if (LoginManager.isLogin()) {
            couponPresenter?.getCouponValid(eggId)
        }
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onGetCouponValidSuccess(couponValidList: CouponValidList) {
        couponList = couponValidList
    }

    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    /**
     * Items that are not LocalMachine are dropped before being wrapped for the base list.
     */
    override fun onGetLocalMachineList(localMachineList: List<CouponItem>) {
        super.showLocalMachineList(
            LocalMachineList(
                localMachineList.filterIsInstance<LocalMachine>()
                    .map {
                        it as LocalMachine
                    }.toList()
            ), false
        )
    }
}
