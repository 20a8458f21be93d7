/*
 * Binds one row of a cabinet list of ProductsBean items, using BaseViewHolder's getView and
 * setVisible lookups. bindItem loads the image and the paw count. It then asks selectPriceView
 * which of two price views to show and fills that view from buildPriceText. Last, it settles
 * tv_price and levelTitle from level_name and level_color. Subclasses call super.bindItem first
 * and then bindSelectCheck and bindLockIcon with their own show flags. Several steps write
 * tv_price's visibility, so the last write in a subclass's bindItem decides it, and every branch
 * sets both the shown and hidden case because holders are reused across rows.
 */
package cc.topop.oqishang.ui.eggcabinet.view.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CabinetLevels
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean.ProductsBean
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.ui.widget.GachaCatPawImageView
import cc.topop.oqishang.ui.widget.RewardTextView
import cc.topop.oqishang.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseViewHolder

open class BaseCabinetViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * 绑定子项数据
     */
    open fun bindItem(
        context: Context,
        item: ProductsBean,
        cabinetLevels: CabinetLevels?
    ) {
        LoadImageUtils.loadImage(getView<ImageView>(R.id.iv_content), item.image)
        with(getView<GachaCatPawImageView>(R.id.gacha_cat_paw_view)) {
            setDataRaw(item.free_shipping_quantity)
        }
        // The price (for state 4 the top-up prompt) goes into the view that selectPriceView picks.
        selectPriceView(item).text = buildPriceText(context, item)
        val level_name = item.level_name
        val level_color = item.level_color
        // The label text is set only when both name and color are present. Otherwise tv_price is
        // shown unless source_type is 4. The label shows only with both, so a reused row never
        // shows a stale name.
        val noLevel = level_name.isNullOrBlank() || level_color.isNullOrBlank()
        // selectPriceView has already set tv_price by state, and these writes override that. A
        // state-4 row with no level therefore gets tv_price back as visible unless source_type is
        // 4, and any row with a level hides it whatever its state.
        if (noLevel) {
            //设置价格
            setVisible(R.id.tv_price, !isSourceTypeFour(item))
        } else {
            setVisible(R.id.tv_price, false)
            getView<RewardTextView>(R.id.levelTitle)
                .setRewardText2(item.level_name, item.level_color, false)
        }

        //判断是否显示标签
        setVisible(R.id.levelTitle, !noLevel)
    }

    /**
     * True only when source_type equals 4; bindItem uses it to keep tv_price hidden on rows
     * without a level.
     */
    fun isSourceTypeFour(item: ProductsBean): Boolean {
        return item.source_type == 4
    }

    /**
     * 构建价格文本内容
     */
    fun buildPriceText(context: Context, item: ProductsBean): SpannableStringBuilder {
        // The text is chosen by item.state. State 3 puts a fixed prefix before the money label and
        // payment.cost. State 4 builds a prompt around payment_due with the amount styled. Every
        // other state shows the money label and payment.cost. A new builder is made on each call,
        // so spans from an earlier bind never carry over.
        val span: SpannableStringBuilder
        when (item.state) {
            3 -> {
                val priceText =
                    "订金" + context.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        item.payment.cost
                    )
                span = SpannableStringBuilder(priceText)
            }
            4 -> {
                val priceText =
                    context.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        item.payment.payment_due
                    )
                val content = "点击补款$priceText"
                span = SpannableStringBuilder(content)
                // The amount follows the fixed four-character prefix, so indexOf finds it at 4.
                // With a six-character priceText, both spans cover indices 4 to 10, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing over text inserted at either
                // edge.
                val priceStartIndex = content.indexOf(priceText)
                val priceEndIndex = priceStartIndex + priceText.length
                span.setSpan(
                    RelativeSizeSpan(0.9f),
                    priceStartIndex,
                    priceEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.oqs_color_red)),
                    priceStartIndex,
                    priceEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            else -> {
                // Unlike states 3 and 4, this branch reads the money label through
                // OQiApplication.appContext() instead of the passed context.
                val priceText =
                    OQiApplication.appContext()?.resources?.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        item.payment.cost
                    )
                span = SpannableStringBuilder(priceText)
            }
        }
        return span
    }

    /**
     * 选择要控制的订单金额文字
     */
    fun selectPriceView(item: ProductsBean): TextView {
        // Exactly one of tv_filling_pay_go and tv_price is shown. State 4 shows tv_filling_pay_go,
        // while states 2 and 3 and every other state show tv_price. The returned view is the one
        // left visible, so bindItem writes the price text where it can be seen.
        val fillingPayPrice: TextView = getView(R.id.tv_filling_pay_go)
        val price: TextView = getView(R.id.tv_price)
        val orderType = item.state
        when (orderType) {
            3, 2 -> {
                fillingPayPrice.visibility = View.GONE
                price.visibility = View.VISIBLE
            }
            4 -> {
                fillingPayPrice.visibility = View.VISIBLE
                price.visibility = View.GONE
            }
            else -> {
                fillingPayPrice.visibility = View.GONE
                price.visibility = View.VISIBLE
            }
        }
        return if (orderType == 4) {
            fillingPayPrice
        } else {
            price
        }
    }

    /**
     * 绑定选框
     */
    fun bindSelectCheck(
        item: ProductsBean,
        isShow: Boolean,
    ) {
        val selectCheckView = getView<SelectCheckView>(R.id.select_check_view)
        selectCheckView.visibleOrGone(isShow)
        selectCheckView.isChecked = item.isChecked
        // energyImg shows only when sell_off_luck is positive and isSellable is true. The elvis
        // operator binds tighter than &&, so a null isSellable counts as false.
        setVisible(
            R.id.energyImg,
            item.sell_off_luck > 0 && item.isSellable ?: false
        )
    }

    /**
     * 绑定锁定的小图标
     */
    fun bindLockIcon(
        item: ProductsBean,
        isShow: Boolean,
    ) {
        val ivLock = getView<ImageView>(R.id.iv_lock)
        ivLock.visibleOrGone(isShow)
        // The selected state tracks isProtect on every bind, whether or not the icon is shown.
        ivLock.isSelected = item.isProtect
    }


}
