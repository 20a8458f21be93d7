/*
 * Shows a bottom sheet that confirms buying one product: its cover, names, price, free-shipping
 * paw data, and either a presale label or the time left before expiry. When the pre-check says
 * points are needed, it also shows how many are deducted and how many remain. The user picks a pay
 * channel in payLayout, and the buy button hands the checked PayType to payListener before
 * dismissing. If no channel is checked, the tap does nothing and the sheet stays open.
 */
package cc.topop.oqishang.ui.pop

import android.content.Context
import android.text.style.ForegroundColorSpan
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.BradeLiaBuyInfo
import cc.topop.oqishang.bean.responsebean.BradeLiaPreCheckRes
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.databinding.PopFleaBuyBinding
import cc.topop.oqishang.ui.widget.GachaCatPawImageView
import com.lxj.xpopup.core.BottomPopupView

class FleaBuyPop(
    cons: Context,
    val product: BradeLiaBuyInfo,
    val check: BradeLiaPreCheckRes,
    val payChannelList: ArrayList<PayItemBean>,
    val payListener: (PayType) -> Unit
) :
    BottomPopupView(cons) {

    /**
     * Only states 1 and 2 count as presale; any other state shows the countdown.
     */
    fun isPresale() = product.state == 1 || product.state == 2

    lateinit var binding: PopFleaBuyBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_flea_buy
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopFleaBuyBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener { dismiss() }
        LoadImageUtils.loadImage(binding.ivCover, product.image)
        binding.tvProductName.text = product.productName
        binding.tvMachineName.text = product.sourceName
        // The reserve tip is always hidden in this popup.
        binding.tvReserveTip.gone()
        binding.gachaCatPawView.apply {
            setDataRaw(product.free_shipping_quantity)
        }
        // expire_time is scaled by 1000 to match the millisecond clock, so it is taken as seconds.
        // For example, 1,700,000,000 becomes 1,700,000,000,000 ms.
        val times =
            TimeUtils.getDistanceTime(System.currentTimeMillis(), product.expire_time * 1000)
        // The countdown is computed even in presale, but only the label is shown then.
        binding.tvTime.text =
            if (isPresale()) "预售" else "${times.stringDay}天${times.stringHour}小时${times.stringMinute}分"
        val fix = ConvertUtil.convertPrice(product.shopPrice)
        binding.tvSellPrice.text = fix
        binding.tvPayTypeTip.setOnClickListener {
            DIntent.showRechargeActivity(context)
        }
        binding.payLayout.setYiFanList(payChannelList)
        // When no points are needed, pointTips keeps whatever text the layout gives it.
        if (check.is_need()){
            val s1 = "本次购买需扣除小陨石"+check.points+"个，当前小陨石剩余"+check.current_point+"个"
            // The span is located by the text of check.points, so the deducted count shows in the
            // theme's orange-red color.
            val build = GachaSpannableStringBuilder(s1)
                .setSpan(
                    ForegroundColorSpan(
                        ThemeUtils.getColor(
                            context,
                            R.attr.appTextColor_Orange_Red
                        )
                    ),
                    check.points.toString()
                )
                .build()
            binding.pointTips.text = build
        }
        binding.oqsCommitBtnBuyView.setOnClickListener {
            val payType = binding.payLayout.getCheckedPayType()
            // A null pay type skips both the callback and dismiss.
            payType?.apply {
                payListener.invoke(this)
                dismiss()
            }
        }
    }
}
