/*
 * Renders a machine's price in one of three layouts on one inflated binding: a plain price, a
 * full-payment presale with a tip label, or a deposit plus a final-payment line. Each setter
 * splits the price with splitPrice and builds the text as label, first part and second part. Each
 * part gets its own size span, so the first part uses the textsize_24sp dimension and the label
 * and second part use the title size. Each setter sets the visibility of the tip and final-payment
 * views itself, so the last setter called decides the layout.
 */
package cc.topop.oqishang.ui.machinebuy.view

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.splitPrice
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.ItemPriceMachineBuyBinding

class MachineBuyPriceView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    @JvmField
    val binding = ItemPriceMachineBuyBinding.inflate(LayoutInflater.from(context), this, true)

    //设置为 预售价  且显示预存款内容相关
    fun showPreorderAndFinalPrice(preorder: String, finalPrice: String) {
        binding.tvPreorderPriceTipView.visible()
        binding.tvPreorderPriceView.visible()
        binding.tvFinalPayPriceView.visible()
        // The typeface is reset to default here; the other setters hide this view and leave its
        // typeface alone.
        binding.tvFinalPayPriceView.typeface = Typeface.DEFAULT

        //预售价相关
        val needSplitPreorderPrice = preorder.splitPrice()
        val priceBeforeDot = needSplitPreorderPrice.first
        val priceAfterDot = needSplitPreorderPrice.second
        val label = resources.getString(R.string.gacha_money_label)
        val text = "$label${priceBeforeDot}${priceAfterDot}"
        binding.tvPreorderPriceView.text = GachaSpannableStringBuilder(text)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()), label)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()), priceBeforeDot)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()), priceAfterDot)
            .build()

        //尾款相关
        binding.tvFinalPayPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_12sp))
        binding.tvPreorderPriceTipView.text = "预付款"
        // Only the exact string "0" shows the pending text, so "0.00" still renders as a price.
        // For example, "120" becomes the money label followed by 120.
        val tipFinalPrice = if (finalPrice == "0") "待定" else "${resources.getString(R.string.gacha_money_label)}${finalPrice}"
        // The leading space is part of the span target, so the color and 13sp size cover it, while
        // "尾款:" keeps the 12sp size set on the view just above.
        val needShowFinalPrice = " ${tipFinalPrice}"
        val finalPriceStr = "尾款: $needShowFinalPrice"
        binding.tvFinalPayPriceView.text = GachaSpannableStringBuilder(finalPriceStr)
            .setSpan(ForegroundColorSpan(ThemeUtils.getColor(context, R.attr.appTextColor_Orange_Red)), needShowFinalPrice)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_13sp).toInt()), needShowFinalPrice)
            .build()
    }

    /**
     * The plain layout hides both the tip line and the final-payment line.
     */
    fun setPrice(price: String) {
        binding.tvFinalPayPriceView.gone()
        binding.tvPreorderPriceTipView.gone()
        // Only this setter sets this color; the other two leave tvPreorderPriceView with whatever
        // color the layout or an earlier setPrice call gave it.
        binding.tvPreorderPriceView.setTextColor(ThemeUtils.getColor(context, R.attr.appTextColor_Orange_Red))
        val needSplitPrice = price.splitPrice()
        val priceBeforeDot = needSplitPrice.first
        val priceAfterDot = needSplitPrice.second
        val label = resources.getString(R.string.gacha_money_label)
        val text = "$label${priceBeforeDot}${priceAfterDot}"
        binding.tvPreorderPriceView.text = GachaSpannableStringBuilder(text)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()), label)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()), priceBeforeDot)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()), priceAfterDot)
            .build()
    }

    //设置为全款预售
    fun setReservePrice(price: String) {
        // Full-payment presale shows the tip label and hides the final-payment line. The main
        // price is formatted exactly as in setPrice.
        binding.tvPreorderPriceTipView.visible()
        binding.tvFinalPayPriceView.gone()
        binding.tvPreorderPriceTipView.text = "全款预售"
        val needSplitPrice = price.splitPrice()
        val priceBeforeDot = needSplitPrice.first
        val priceAfterDot = needSplitPrice.second
        val label = resources.getString(R.string.gacha_money_label)
        val text = "$label${priceBeforeDot}${priceAfterDot}"
        binding.tvPreorderPriceView.text = GachaSpannableStringBuilder(text)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()), label)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()), priceBeforeDot)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()), priceAfterDot)
            .build()
    }
}
