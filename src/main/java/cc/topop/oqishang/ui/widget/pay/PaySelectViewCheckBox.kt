package cc.topop.oqishang.ui.widget.pay

import android.content.Context
import android.util.AttributeSet
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.ui.bradelia.fleamarketwidget.paylayout.PayLayout

/**
 * The pay channels of the machine buy page, a check box each: the account balance, WeChat, Alipay
 * and UnionPay. With none ticked the balance pays.
 */
class PaySelectViewCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PayLayout(context, attrs, defStyleAttr) {

    init {
        setupPay(true, false, false, false, listOf(PayType.Wechat, PayType.Alibaba, PayType.UnaliPay).map { type ->
            PayItemBean().apply {
                payName = type.payTypeDesc
                payIcon = type.payTypeIcon
            }
        })
    }

    fun getSelectPayType(): PayType = mSelectPayType ?: PayType.Balance

    /** needPay false (nothing left to pay) greys the channels out. */
    fun setGrayStatus(needPay: Boolean) = setPayGray(needPay)
}
