/*
 * Builds a bottom pay sheet for buying draws. onCreate binds the layout and fills in the name, the
 * draw count and the total from the machine in eggDetailResponseBean. It also lists the pay
 * channels the machine supports and waits for the buy button. That button is the only path to
 * buyAction, which runs before the sheet closes. All inputs come from the constructor and are read
 * once, in onCreate.
 */
package cc.topop.oqishang.ui.pop

import android.app.Activity
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.newres.AppConfigRes
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.databinding.PopGachaBuyBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 扭蛋机的支付弹窗：扭 selected 次的总价，按蛋机支持的支付方式（support_pay_channels）列出，
 * 点「立即支付」把次数、优惠券（此处不选，为 null）和勾选的支付方式交给 buyAction。
 */
class GachaBuyPop(
    activity: Activity,
    val selected: Int,
    val eggDetailResponseBean: EggDetailResponseBean?,
    val appConfig: AppConfigRes?,
    val buyAction: (count: Int, couponId: Long?, payType: PayType) -> Unit,
) : BottomPopupView(activity) {

    lateinit var binding: PopGachaBuyBinding

    override fun getImplLayoutId(): Int = R.layout.pop_gacha_buy

    override fun onCreate() {
        super.onCreate()
        binding = PopGachaBuyBinding.bind(popupImplView)
        val machine = eggDetailResponseBean?.machine
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvMachineName.text = machine?.title
        binding.tvBuyCount.text = "扭${selected}次"
        // The total is the one-draw price times selected, with a missing machine or price counted
        // as 0. For example, a price of 990 with selected 3 gives convertPrice(2970).
        binding.tvTotalPrice.text =
            resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice((machine?.price ?: 0) * selected)
        // Channels for which PayType.buildPayType returns null are dropped; when there is no
        // machine or no channel list, null is passed.
        binding.payList.setYiFanList(machine?.support_pay_channels?.mapNotNull { channel ->
            PayType.buildPayType(channel)?.let { type ->
                PayItemBean().apply {
                    payName = type.payTypeDesc
                    payIcon = type.payTypeIcon
                }
            }
        })
        binding.tvBuy.setOnClickListener {
            // 没有勾选支付方式时不动作
            val payType = binding.payList.getCheckedPayType() ?: return@setOnClickListener
            // couponId is always null from this sheet, and the sheet is dismissed only after
            // buyAction returns.
            buyAction(selected, null, payType)
            dismiss()
        }
    }
}
