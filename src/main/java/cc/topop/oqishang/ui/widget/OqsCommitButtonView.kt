/*
 * Maps each OqsCommitBtnType to a colour style and a label on the inherited round button, so a
 * screen can set a button state with one call. Colour and enabled state come from setCommonBtnType
 * in the parent, which also remembers the last non-gray style.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommitBtnType
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType

open class OqsCommitButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    OqsCommonButtonRoundView(context, attrs, defStyleAttr) {

    /**
     * 根据类型设置背景显示
     */
    fun setImgByType(type: OqsCommitBtnType) {
        // Reserve types use pink, normal-machine types use yellow and the orange buy-now type uses
        // orange. Types that share a label reuse the same string, e.g. TYPE_MACHINE_NORMAL_BUY_NOW
        // and TYPE_GACHAPON_OQI_BUY_NOW_ORANGE both show buy_now.
        when (type) {
            OqsCommitBtnType.TYPE_MACHINE_RESERVE_NOW -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_PINK)
                setText(context.getString(R.string.reserve_now))
            }
            OqsCommitBtnType.TYPE_MACHINE_RESERVE_NEXT -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_PINK)
                setText(context.getString(R.string.next_step))
            }
            OqsCommitBtnType.TYPE_MACHINE_RESERVE_CONFIRM_PAY -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_PINK)
                setText(context.getString(R.string.confirm_payment))
            }

            OqsCommitBtnType.TYPE_MACHINE_NORMAL_BUY_NOW -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_YELLOW)
                setText(context.getString(R.string.buy_now))
            }

            OqsCommitBtnType.TYPE_GACHAPON_OQI_BUY_NOW_ORANGE -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_ORANGE)
                setText(context.getString(R.string.buy_now))
            }

            OqsCommitBtnType.TYPE_MACHINE_NORMAL_CONFIRM_PAY -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_YELLOW)
                setText(context.getString(R.string.confirm_payment))
            }
            OqsCommitBtnType.TYPE_MACHINE_NORMAL_NEXT -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_YELLOW)
                setText(context.getString(R.string.next_step))
            }
            // Only the colour changes here and the label stays as it was. Because gray does not
            // overwrite the remembered style, a later setEnable(true) brings back the previous
            // colour.
            OqsCommitBtnType.TYPE_UNABLE_BUY_GRAY -> {
                setCommonBtnType(OqsCommonBtnType.TYPE_GRAY)
            }
            else -> {}
        }
    }
}
