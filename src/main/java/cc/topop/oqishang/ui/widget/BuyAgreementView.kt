/*
 * A purchase-agreement row: a check view next to a text line with two tappable titles. A tap on
 * the check flips its selected state and reports the new state to the registered
 * AgreementChangeLis, which is null until setLis is called, so earlier taps go unreported. The
 * selected flag of viewCheck is the only stored agreement state; isAgreement reads it and
 * setArgeement writes it. Either setMachineText or setYifanText must be called to fill the text;
 * both build the same spanned string, with each title opening its page through RouterUtils.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.preOrderContract
import cc.topop.oqishang.common.ext.userPolicy
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.LabelClickableSpan
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutViewBuyAgreementBinding

/**
 *
 * 购买时的协议
 */
class BuyAgreementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0):FrameLayout(context,attrs,defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot true, so it becomes this FrameLayout's child.
     */
    private val binding= LayoutViewBuyAgreementBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var lis: AgreementChangeLis? = null

    init {
        // The new state is read back from isSelected after setChecked, so the listener gets the
        // value the view now holds.
        binding.viewCheck.setOnClickListener {
            binding.viewCheck.setChecked(!binding.viewCheck.isSelected)
            lis?.onChange(binding.viewCheck.isSelected)
        }
    }


    fun getLis(): AgreementChangeLis? {
        return lis
    }

    fun setLis(lis: AgreementChangeLis?) {
        this.lis = lis
    }

    fun isAgreement(): Boolean {
        return binding.viewCheck.isSelected
    }

    /**
     * Unlike a tap, this path does not call lis itself.
     */
    fun setArgeement(isargee: Boolean) {
        binding.viewCheck.setChecked(isargee)
    }

    /**
     * The text depends on the channel and the "sell_switch" preference, default false. For
     * example, on channel "huawei" with the switch off, the recycle-price sentence is inserted
     * before the withdrawal sentence; with the switch on it is left out. Every other channel gets
     * the short text.
     */
    fun setMachineText() {
        val canRegreet = SPUtils.getInstance().getBoolean("sell_switch", false)
        val text = when {
            ChannelUtils.getChannel() == "huawei" -> {
                "本人已满18周岁，已阅读并同意《用户协议》和《预售条款》，购买此类商品具有随机性，不适用七日无理由退款，${if (canRegreet) "" else "退回系统(变卖/回收)的价格一般为实付价格的10%起，"}支付余额不支持提现。"

            }else -> {
                "本人已满18周岁，已阅读并同意《用户协议》和《预售条款》，购买此类商品具有随机性，不适用七日无理由退款。"

            }

        }
        binding.agreementText.text =
            SpannableStringBuilder(text).apply {
                // Both text variants contain each title once, so indexOf finds it. The 6 is the
                // title's length, including both brackets.
                val begin1 = text.indexOf("《预售条款》")
                val end1 = begin1 + 6
                setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(
                        context,
                        preOrderContract
                    )
                }, begin1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val begin2 = text.indexOf("《用户协议》")
                val end2 = begin2 + 6
                setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(
                        context,
                        userPolicy
                    )
                }, begin2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Separate color spans over the same ranges make the titles stand out in the
                // theme's colour.
                setSpan(
                    ForegroundColorSpan(ThemeUtils.getColor(context, R.attr.appTextColor_Orange_Blue)),
                    begin1,
                    end1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(

                    ForegroundColorSpan(ThemeUtils.getColor(context, R.attr.appTextColor_Orange_Blue)),
                    begin2,
                    end2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * This builds exactly the same text and spans as setMachineText.
     */
    fun setYifanText() {
        val canRegreet = SPUtils.getInstance().getBoolean("sell_switch", false)
        val text = when{
            ChannelUtils.getChannel() == "huawei"->{
                "本人已满18周岁，已阅读并同意《用户协议》和《预售条款》，购买此类商品具有随机性，不适用七日无理由退款，${if (canRegreet) "" else "退回系统(变卖/回收)的价格一般为实付价格的10%起，"}支付余额不支持提现。"

            }else->{
                "本人已满18周岁，已阅读并同意《用户协议》和《预售条款》，购买此类商品具有随机性，不适用七日无理由退款。"

            }
        }
        binding.agreementText.text =
            SpannableStringBuilder(text).apply {
                val begin1 = text.indexOf("《预售条款》")
                val end1 = begin1 + 6
                setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(
                        context,
                        preOrderContract
                    )
                }, begin1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val begin2 = text.indexOf("《用户协议》")
                val end2 = begin2 + 6
                setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(
                        context,
                        userPolicy
                    )
                }, begin2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ThemeUtils.getColor(context, R.attr.appTextColor_Orange_Blue)),
                    begin1,
                    end1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(

                    ForegroundColorSpan(ThemeUtils.getColor(context, R.attr.appTextColor_Orange_Blue)),
                    begin2,
                    end2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Receives the check's selected state after each tap.
     */
    interface AgreementChangeLis {
        fun onChange(isSelected: Boolean)
    }
}
