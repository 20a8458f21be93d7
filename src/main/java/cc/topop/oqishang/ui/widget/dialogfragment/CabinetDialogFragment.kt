/*
 * Shows a full-screen popup for one cabinet item, with its image, title, an acquisition label,
 * shipping quantity, prices, time fields, a main commit button and a four-column grid of action
 * buttons. onCreate binds the view and fills every field from cabinetDetail. It then sets the
 * commit button through a priority chain of flags, builds the action grid and wires observers. The
 * action entries live in bottomButtons, which the adapter and showIsProtect share, so a protection
 * change re-evaluates the sell and consignment entries in place. Protection changes and
 * consignment cancellation go through a local EggCabinetViewModel and return through its LiveData
 * observers, which update the item or dismiss the popup.
 */
package cc.topop.oqishang.ui.widget.dialogfragment

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.CabinetTabButtonData
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.bean.requestbean.CabinetSellProduct
import cc.topop.oqishang.bean.requestbean.ProtectRequestBean
import cc.topop.oqishang.bean.responsebean.CabinetDetailProduct
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cc.topop.oqishang.data.db.entity.CabinetInfo
import cc.topop.oqishang.databinding.DialogFragmentCabinetBinding
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.EggCabinetViewModel
import cc.topop.oqishang.ui.main.view.MainActivity
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.widget.ProtectButtonListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.FullScreenPopupView

class CabinetDialogFragment(context: Context, val cabinetDetail: CabinetDetailProduct) :
    FullScreenPopupView(context) {

    /**
     * Callbacks the host supplies. onToGoPlaceOrder fires from the commit button when the item is
     * ready, and onToGoDontBuy fires from the ID_SELL action; the popup dismisses after each.
     */
    interface CabinetDialogListener {
        fun onToGoPlaceOrder()
        fun onToGoDontBuy()
    }

    private lateinit var binding: DialogFragmentCabinetBinding
    private var mCabinetDialogListener: CabinetDialogListener? = null

    /**
     * Set in onCreate before the button list is built. It is true when the host activity is
     * neither MainActivity nor CabinetActivity. It then hides the protect button and leaves the
     * grid with only the cancel and modify-price entries, which need isSelling.
     */
    private var isFromMyToys = false

    /**
     * Created directly here, so it belongs to this popup alone; initObserver observes its LiveData
     * with this popup as the lifecycle owner.
     */
    private val cabinetViewModel: EggCabinetViewModel = EggCabinetViewModel()

    /**
     * The same list object is the adapter's data and is read by showIsProtect. Entries are only
     * ever appended, so initBottomButtons must run once per popup or entries would repeat.
     */
    private val bottomButtons = ArrayList<CabinetTabButtonData>()

    /**
     * The adapter receives bottomButtons itself. Later changes to an entry's enable flag, followed
     * by notifyDataSetChanged, therefore redraw the grid.
     */
    private fun initBottomButtonRecy() {
        val data = initBottomButtons()
        binding.recyButtons.layoutManager = GridLayoutManager(context, 4)
        binding.recyButtons.adapter = object : BaseQuickAdapter<CabinetTabButtonData, BaseViewHolder>(
            R.layout.item_cabinet_bottom_button, data
        ) {
            init {
                setOnItemClickListener { adapter, view, position ->
                    if (mData[position].enable) {
                        when (mData[position].id) {
                            CabinetTabButtonData.ID_SEE_MACHINE -> {
                                // Only source types 1, 2, 16, 4 and 22 navigate; the dialog is
                                // dismissed for every type.
                                when (cabinetDetail.source_type) {
                                    1, 2, 16 -> {
                                        // The Machine carries only the shop flag, which is true
                                        // just for source type 2, and the source id.
                                        val machine = Machine()
                                        machine.set_shop(cabinetDetail.source_type == 2)
                                        machine.setId(cabinetDetail.source_id)
                                        DIntent.showSwitchTwistEggDirectBuyActivity(context, machine)
                                    }
                                    4, 22 -> {
                                        DIntent.showYiFanDetailActivity(
                                            context,
                                            cabinetDetail.source_id
                                        )
                                    }
                                }

                                dismiss()
                            }
                            CabinetTabButtonData.ID_MODIFY_CONSIGNMENT_PRICE -> {
                                toModifyConsignmentPrice()
                            }
                            CabinetTabButtonData.ID_CANCEL_CONSIGNMENT -> {
                                toGoCancelConsignment()
                            }
                            CabinetTabButtonData.ID_CONSIGNMENT -> {
                                toGoConsignment()
                            }
                            CabinetTabButtonData.ID_SELL -> {
                                mCabinetDialogListener?.onToGoDontBuy()
                                dismiss()
                            }
                        }
                    }
                }
            }

            // Dims disabled entries: the icon is drawn at half opacity, and the text takes a grey
            // colour chosen by dark or light theme.
            override fun convert(holder: BaseViewHolder, item: CabinetTabButtonData) {
                holder.getView<ImageView>(R.id.iv_cabinet_action)
                    .apply {
                        setImageResource(item.resId)
                        alpha = if (item.enable) 1f else 0.5f
                    }

                holder.getView<TextView>(R.id.tv_cabinet_action)
                    .apply {
                        text = item.text
                        if (ThemeUtils.isDarkMode()) {
                            setTextColor(if (item.enable) Color.parseColor("#FFFFFF") else Color.parseColor("#AAAAAA"))
                        }else{
                            setTextColor(if (item.enable) Color.parseColor("#333333") else Color.parseColor("#80333333"))
                        }
                    }

            }
        }
    }

    /**
     * Builds the entries in display order: sell, consignment, cancel and modify while selling,
     * then one view-source entry. Example: the host is MainActivity, sell_switch is false and
     * isShowBradeLia is true. An unprotected item that is sellable, consignable, not selling and
     * of source type 1 then yields sell, consignment and view, all enabled.
     */
    private fun initBottomButtons(): ArrayList<CabinetTabButtonData> {
        if (!isFromMyToys) {
            if (cabinetDetail.isSellable != null) {
                // The sell entry is left out entirely when the sell_switch preference is true or
                // isSellable is null. When isSellable is false, the entry is shown but disabled.
                if (!SPUtils.getInstance().getBoolean("sell_switch", false)) {
                    if (cabinetDetail.isSellable == true) {
                        bottomButtons.add(
                            CabinetTabButtonData("去变卖", ThemeUtils.getDrawableResourceId(
                                context,
                                R.attr.app_cabinet_dialog_sell_icon
                            ),!cabinetDetail.isProtect,CabinetTabButtonData.ID_SELL)
                        )
                    }else{
                        bottomButtons.add(
                            CabinetTabButtonData("去变卖", ThemeUtils.getDrawableResourceId(
                                context,
                                R.attr.app_cabinet_dialog_sell_icon
                            ),false,CabinetTabButtonData.ID_SELL)
                        )
                    }
                }
            }

            // Consignment is enabled only for a consignable, unprotected item. The entry exists
            // only when the item is not on sale and GlobalUtils.isShowBradeLia() returns true.
            val enableConsignment = cabinetDetail.isConsignable && !cabinetDetail.isProtect
            if (!cabinetDetail.isSelling) {
                if (GlobalUtils.isShowBradeLia()) {
                    bottomButtons.add(
                        CabinetTabButtonData("寄售",
                            ThemeUtils.getDrawableResourceId(
                                context,
                                R.attr.app_cabinet_dialog_consignment_icon
                            ),
                            enableConsignment,CabinetTabButtonData.ID_CONSIGNMENT
                        )
                    )
                }
            }
        }

        // This check ignores isFromMyToys, so these are the only entries a host other than the two
        // main activities can get.
        if (cabinetDetail.isSelling) {
            bottomButtons.add(
                CabinetTabButtonData(
                    "取消寄售",ThemeUtils.getDrawableResourceId(context,R.attr.app_cabinet_dialog_exchange_cancel)
                    ,true,CabinetTabButtonData.ID_CANCEL_CONSIGNMENT))
            bottomButtons.add(CabinetTabButtonData("修改价格",
                ThemeUtils.getDrawableResourceId(context,R.attr.app_cabinet_dialog_modify_price)
                ,true,CabinetTabButtonData.ID_MODIFY_CONSIGNMENT_PRICE))
        }

        // Source types other than 1, 2, 16, 4 and 22 add no view entry.
        if(!isFromMyToys){
            when (cabinetDetail.source_type) {
                1 -> {
                    bottomButtons.add(
                        CabinetTabButtonData(
                            "查看无限池",
                            ThemeUtils.getDrawableResourceId(context,R.attr.app_cabinet_dialog_see_machine),
                            true,
                            CabinetTabButtonData.ID_SEE_MACHINE
                        )
                    )
                }
                2 -> {
                    bottomButtons.add(
                        CabinetTabButtonData(
                            "查看直购",
                            ThemeUtils.getDrawableResourceId(context,R.attr.app_cabinet_dialog_see_machine),
                            true,
                            CabinetTabButtonData.ID_SEE_MACHINE
                        )
                    )
                }
                16 -> {
                    bottomButtons.add(
                        CabinetTabButtonData(
                            "查看盒机",
                            ThemeUtils.getDrawableResourceId(context,R.attr.app_cabinet_dialog_see_machine),
                            true,
                            CabinetTabButtonData.ID_SEE_MACHINE
                        )
                    )
                }
                4, 22 -> {
                    bottomButtons.add(
                        CabinetTabButtonData(
                            "查看场次",
                            ThemeUtils.getDrawableResourceId(context,R.attr.app_cabinet_dialog_see_machine),
                            true,
                            CabinetTabButtonData.ID_SEE_MACHINE
                        )
                    )
                }
            }
        }
        return bottomButtons
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set before the protect button visibility and initBottomButtonRecy below, because
        // both read it.
        isFromMyToys = activity !is MainActivity && activity !is CabinetActivity
        binding = DialogFragmentCabinetBinding.bind(popupImplView)

        binding.pbProtect.visibleOrGone(!isFromMyToys)
        // The lock only reflects the current state. The request below asks for the opposite of
        // isProtect, and the local flag flips only when productRes emits.
        binding.pbProtect.setLockState(cabinetDetail.isProtect)
        binding.pbProtect.mOnProtectListener = object : ProtectButtonListener {
            override fun onProtectSuccess(isProtect: Boolean) {
                cabinetViewModel.changeEggProtect(ProtectRequestBean(cabinetDetail.id, !cabinetDetail.isProtect))
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The empty listener consumes taps on the content so they do not reach the root, whose
        // listener dismisses the popup.
        binding.content.setOnClickListener { }

        binding.root.setOnClickListener { dismiss() }

        LoadImageUtils.loadImageCenterCrop(binding.ivContent, cabinetDetail.image)
        binding.tvCaption.text = cabinetDetail.title

        // 申购类型
        binding.tvProductPrice.text =
            if (cabinetDetail.isExists_flea_record) "寄售购买"
            else if (cabinetDetail.isYifan) "奇点赏"
            else if (cabinetDetail.isLuck) "引力值专场"
            else if (cabinetDetail.source_type == 23) "合成获得"
            else ""


        binding.tvPawPrice.text = "${cabinetDetail.free_shipping_quantity}"

        // 判断是否补款
        if (cabinetDetail.isCanFillMoney) {
            // Reuses the consignment price row to show the remaining amount. The later fill-money
            // block makes that row visible again after the not-selling branch has hidden it.
            binding.tvReversePriceLable.visible()
            binding.tvReversePrice.visible()
            binding.tvReversePrice.text =
                resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(cabinetDetail.payment.cost)

            binding.tvConsignmentPriceLabel.text = "尾款金额"
            binding.tvConsignmentPrice.text =
                resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(cabinetDetail.payment.payment_due)
        }

        // 显示预计时间和保留时间，或者预售时间
        if (cabinetDetail.isReserve) {
            binding.tvConsignmentSoldOut.text = "预售"
            binding.tvKeepLabel.text = "预计到货"
            binding.tvKeep.text = cabinetDetail.predict_info ?: "到货时间以显示为准"
        } else {
            // A non-reserve item shows its remaining keep time, which TimeUtils.getGapTime derives
            // from expires.
            binding.tvKeep.text = TimeUtils.getGapTime(cabinetDetail.expires)
        }

        // 判断是否寄售
        if (cabinetDetail.isSelling) {
            // When the item is both selling and can fill money, this replaces the payment_due text
            // written above with the deal price. A null deal_price is shown as zero.
            binding.tvConsignmentPrice.text =
                resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(
                    cabinetDetail.deal_price ?: 0
                )
            // origin_state 2 writes the same presale texts as the isReserve branch. Otherwise the
            // sold-out field shows the time left until deal_expires, with null treated as zero.
            if (cabinetDetail.origin_state == 2) {
                binding.tvConsignmentSoldOut.text = "预售"
                binding.tvKeepLabel.text = "预计到货"
                binding.tvKeep.text = cabinetDetail.predict_info ?: "到货时间以显示为准"
            } else {
                binding.tvConsignmentSoldOut.text = TimeUtils.getGapTime(
                    cabinetDetail.deal_expires ?: 0
                )
                binding.tvKeep.text = TimeUtils.getGapTime(cabinetDetail.expires)
            }
        } else {
            // Hides all consignment rows for items not on sale. The fill-money block below
            // re-shows only the price row, so it must stay after this branch.
            binding.tvConsignmentPriceLabel.gone()
            binding.tvConsignmentPrice.gone()
            binding.tvConsignmentSoldOutLabel.gone()
            binding.tvConsignmentSoldOut.gone()
        }

        // 补款 和 寄售 同时存在
        if (cabinetDetail.isCanFillMoney) {
            binding.tvConsignmentPriceLabel.visible()
            binding.tvConsignmentPrice.visible()
        }

        // The commit button follows a fixed priority: selling, reserve, waiting for fill money,
        // can fill money, ready, and otherwise disabled. Only the fill-money and ready cases get
        // click listeners, so an item that is both selling and ready stays disabled.
        if (cabinetDetail.isSelling) {
            // 寄售中，无法申请发货, 直接设置不可用
            binding.gbvCommit.setUnable()
            binding.gbvCommit.text = "寄售中"
        } else if (cabinetDetail.isReserve) {
            binding.gbvCommit.setUnable()
            binding.gbvCommit.text = "等待转现"
        } else if (cabinetDetail.isWaitFillMoney) {
            binding.gbvCommit.setUnable()
            binding.gbvCommit.text = "等待补款"
        } else if (cabinetDetail.isCanFillMoney) {
            binding.gbvCommit.setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
            binding.gbvCommit.text = "立即补款"
            binding.gbvCommit.setOnClickListener {
                DIntent.showSupplementMoneyActivity(activity, cabinetDetail)
                dismiss()
            }
        } else if (cabinetDetail.isReady) {
            binding.gbvCommit.setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
            binding.gbvCommit.text = "去发货"
            binding.gbvCommit.setOnClickListener {
                mCabinetDialogListener?.onToGoPlaceOrder()
                dismiss()
            }
        } else {
            binding.gbvCommit.setUnable()
            binding.gbvCommit.text = "去发货"
        }

        // Runs after the fields above and before showIsProtect, which needs bottomButtons filled
        // and the adapter attached.
        initBottomButtonRecy()

        showIsProtect()
        initObserver()
    }

    /**
     * Returns this so the call can be chained when the popup is created. Without a listener, the
     * place-order and ID_SELL actions only dismiss.
     */
    fun setCabinetDialogListener(mCabinetDialogListener: CabinetDialogListener): CabinetDialogFragment {
        this.mCabinetDialogListener = mCabinetDialogListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fragment_cabinet
    }

    private fun initObserver() {
        // The toast is chosen from the state before the flip, so a protected item reports that
        // protection was removed. The observer then flips isProtect, updates the lock and the
        // action entries, and stores the id, protection and selling state through
        // CabinetInfoRepository on lifecycleScope.
        cabinetViewModel.productRes.observe(this,{
            if(cabinetDetail.isProtect){
                ToastUtils.showShortToast(resources.getString(R.string.no_protect_msg))
            }else{
                ToastUtils.showShortToast(resources.getString(R.string.protect_msg))
            }
            cabinetDetail.isProtect = !cabinetDetail.isProtect
            binding.pbProtect.setLockState(cabinetDetail.isProtect)
            showIsProtect()
            CabinetInfoRepository.getInstance().setProtectedToCabinet(lifecycleScope,CabinetInfo(cabinetDetail.id.toString(),
                cabinetDetail.isProtect,cabinetDetail.isSelling))
        })
        // Posts the CANCEL_CABINET_BRADELIA event through LiveEventBus, with its own name as the
        // payload, before closing.
        cabinetViewModel.cancelCabinetBradeliaRes.observe(this,{
            ToastUtils.showShortToast("取消寄售成功")
            LiveEventBus.get<String>("CANCEL_CABINET_BRADELIA").post("CANCEL_CABINET_BRADELIA")
            dismiss()
        })
    }

    /**
     * Recomputes the sell and consignment enable flags from the current isProtect, and sell also
     * needs isSellable to be exactly true. An entry that was never added is skipped. Example: once
     * protection turns on for a sellable, consignable item, both entries become disabled.
     */
    private fun showIsProtect(){
        bottomButtons.firstOrNull { it.id == CabinetTabButtonData.ID_SELL }?.apply {
            enable = true == cabinetDetail.isSellable && !cabinetDetail.isProtect
            binding.recyButtons.adapter?.notifyDataSetChanged()
        }

        bottomButtons.firstOrNull { it.id == CabinetTabButtonData.ID_CONSIGNMENT }?.apply {
            enable = cabinetDetail.isConsignable && !cabinetDetail.isProtect
            binding.recyButtons.adapter?.notifyDataSetChanged()
        }
    }

    private fun toGoCancelConsignment() {
        // The result arrives through cancelCabinetBradeliaRes, which posts the cancel event and
        // dismisses.
        TipsPop(activity, "取消寄售", "确认取消寄售吗?", confirmLis = {
            cabinetViewModel.cancelBradeLiaConsignment(cabinetDetail.id)
        }).showOqsPop()
    }

    /**
     * 寄售
     */
    private fun toGoConsignment() {
        // A protected item gets a toast and stays in the popup instead of opening the publish
        // screen.
        if (cabinetDetail.isProtect) {
            ToastUtils.showShortToast("扭蛋已保护，寄售请先取消\"保护\"")
        } else {
            // Opens the publish screen with the id, a sellable flag that treats null as false, and
            // the cost. The modify-price flow below passes the same fields plus a trailing true.
            DIntent.showSellPublishActivity(
                context,
                CabinetSellProduct(
                    cabinetDetail.id,
                    cabinetDetail.isSellable == true,
                    cabinetDetail.cost
                )
            )
            dismiss()
        }
    }

    /**
     * Opens the same publish screen as toGoConsignment with a trailing argument of true. Unlike
     * toGoConsignment, it does not check isProtect before opening it.
     */
    private fun toModifyConsignmentPrice() {
        DIntent.showSellPublishActivity(
            context,
            CabinetSellProduct(
                cabinetDetail.id,
                cabinetDetail.isSellable == true,
                cabinetDetail.cost,
                true
            )
        )
        dismiss()
    }
}
