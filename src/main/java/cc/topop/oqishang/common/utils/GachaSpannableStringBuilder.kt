/*
 * Builds styled label text: a builder wraps one fixed string, adds spans either to the first or
 * last match of a substring or to every non-overlapping match, and then hands back its
 * SpannableStringBuilder. Every styling call returns the builder, so calls can be chained. All of
 * them search the constructor's text, which always matches the builder's content because only
 * spans are added, never characters. The companion functions assemble price and postage strings,
 * size their icons and chain image, color and clickable spans. They read resources from the
 * current activity or the application context, which must be non-null.
 */
package cc.topop.oqishang.common.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.postageRule
import cc.topop.oqishang.ui.widget.CenterImageSpan

class GachaSpannableStringBuilder( val text: String){

    /**
     * Holds every span added so far. build returns this same object, not a copy, so spans set
     * after build still show up in text that was already handed out.
     */
    private var mSpannableStringBuilder = SpannableStringBuilder(text)

    //给指定文字第一次（或最后一次）出现的位置设置样式
    fun setSpan(what: CharacterStyle?, spanText: String, isFromStart: Boolean = true): GachaSpannableStringBuilder {
        // If spanText is absent, indexOf gives -1, so the range runs from -1 to length-1 and
        // setSpan throws. runCatching swallows that failure, so a missing target leaves the text
        // unstyled instead of crashing.
        kotlin.runCatching {
            val startIndex = if (isFromStart) text.indexOf(spanText) else text.lastIndexOf(spanText)
            val endIndex = startIndex + spanText.length
            mSpannableStringBuilder.setSpan(what, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Attaches a new clickable span to every occurrence of spanText, each calling the same
     * listener, with the underline switched on or off.
     */
    fun setSpanAllIndexForClickSpan(
        viewOnClickListener: View.OnClickListener,
        spanText: String,
        showUnderLine: Boolean = true
    ): GachaSpannableStringBuilder{
        setSpans(spanText){
            LabelClickableSpan(viewOnClickListener).apply {
                isShowUnderLine = showUnderLine
            }
        }
        return this
    }

    fun setSpanAllIndexForUnderLineSpan(spanText: String):GachaSpannableStringBuilder{
        setSpans(spanText){
            UnderlineSpan()
        }
        return this
    }

    fun setSpanAllIndexForImageSpan(d: Drawable, spanText: String): GachaSpannableStringBuilder{
        setSpans(spanText){
            CenterImageSpan(d)
        }
        return this
    }

    fun setSpanAllIndexForBoldSpan(spanText: String): GachaSpannableStringBuilder{
        setSpans(spanText){
            StyleSpan(Typeface.BOLD)
        }
        return this
    }

    fun setSpanAllIndexForSizeSpan(size: Int,spanText: String): GachaSpannableStringBuilder{
        setSpans(spanText){
            //单位px
            AbsoluteSizeSpan(size)
        }
        return this
    }

    fun setSpanAllIndexForColorSpan(color: Int,spanText: String): GachaSpannableStringBuilder{
        setSpans(spanText){
            ForegroundColorSpan(color)
        }
        return this
    }

    /**
     * getPawImageDrawable builds a fresh drawable on each call, so every occurrence styled in this
     * call shares that one drawable.
     */
    fun setSpanAllIndexForImageSpanCatPaw(spanText: String): GachaSpannableStringBuilder{
        setSpanAllIndexForImageSpan(getPawImageDrawable(),spanText)
        return this
    }

    /**
     * Calls what once per occurrence, so each range gets its own span object; in a Spannable one
     * object sits on only one range, and reusing it would just move it. Null, empty or blank
     * spanText adds nothing, which matters because getIndexList needs a non-empty pattern: an
     * empty one never shortens tempStr.
     */
    private fun setSpans(spanText: String?, what:  () -> Any){
        if (spanText.isNullOrBlank())
            return
        val spanTextList = getIndexList(text, spanText)
        val spanList = spanTextList.map {
            SpanLabel(what.invoke(), it.first, it.second)
        }
        spanList.forEach {
            mSpannableStringBuilder.setSpan(it.what, it.startIndex, it.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns start and end-exclusive offsets of each non-overlapping match, scanning left to
     * right. start is how much of showText has been cut off, and end is relative to tempStr, so
     * both are shifted by start before they are stored. Example with showText "ab ab" and spanText
     * "ab": the first pass finds 0, stores (0,2), sets start to 2 and tempStr to " ab". The second
     * pass finds 1 and stores (3,5), then tempStr is empty and the loop ends.
     */
    private fun getIndexList(showText: String, spanText: String):ArrayList<Pair<Int,Int>>{
        var start = 0
        var end = 0
        var tempStr = showText
        val list = arrayListOf<Pair<Int,Int>>()
        // Stops once the remainder is shorter than the pattern. Matches never overlap, so "aaa"
        // searched for "aa" yields only (0,2).
        while (tempStr.length>=spanText.length){

            val startIndex = tempStr.indexOf(spanText)
            if (startIndex<0) {
                TLog.d("span_text","should break")
                break
            }

            end = startIndex+spanText.length

            list.add(Pair(start+startIndex,end+start))
            TLog.d("span_text","startIndex = $startIndex,endIndex = $end")
            start+=end
            tempStr = tempStr.substring(end)
        }

        return list
    }


    fun build():SpannableStringBuilder{
        return mSpannableStringBuilder
    }


    companion object{

        fun getOqiDetailPrice(energyPrice: Int, cookiePrice: Int):SpannableStringBuilder{

            // Needs a current activity; the !! throws if there is none.
            val tc = AppActivityManager.currentActivity()!!.resources

            val drawablePower = tc.getDrawable(R.mipmap.oqs_icon_energy).apply {
                setBounds(
                    0,
                    0,
                    tc.getDimension(R.dimen.dp_20).toInt(),
                    tc.getDimension(R.dimen.dp_20).toInt()
                )
            }

            val drawableCoupon = tc.getDrawable(R.mipmap.oqs_icon_cookie).apply {
                setBounds(
                    0,
                    0,
                    tc.getDimension(R.dimen.dp_20).toInt(),
                    tc.getDimension(R.dimen.dp_20).toInt()
                )
            }

            // Both prices nonzero, e.g. 5 and 3, gives "[引力值]5+[小陨石]3". If both are zero, the
            // cookie form "[小陨石]0" is used.
            val text = if (energyPrice != 0 && cookiePrice != 0) "[引力值]$energyPrice+[小陨石]$cookiePrice"
                else if (energyPrice != 0) "[引力值]$energyPrice" else "[小陨石]$cookiePrice"

            // Each tag is replaced by its icon wherever it occurs; a tag that is absent from the
            // text produces an empty match list and gets no span.
            return GachaSpannableStringBuilder(text)
                .setSpanAllIndexForImageSpan(drawablePower,"[引力值]")
                .setSpanAllIndexForImageSpan(drawableCoupon,"[小陨石]")
                .build()
        }


        fun getOuCardVipDesc( clickUrl: String,isVip: Boolean):SpannableStringBuilder{

            // The click handler opens clickUrl with the activity captured here, at build time.
            val activity = AppActivityManager.currentActivity()!!

            val drawableUnLock = activity.resources.getDrawable(if (isVip) R.mipmap.oqs_icon_coupon_level_lock else R.mipmap.oqs_icon_coupon_level_unlock).apply {
                setBounds(
                    0,
                    0,
                    activity.resources.getDimension(R.dimen.dp_14).toInt(),
                    activity.resources.getDimension(R.dimen.dp_14).toInt()
                )
            }

            // desc is empty when isVip, so the clickable and color spans below have visible text
            // to cover only for non-VIP users.
            val desc = if (isVip) "" else "立即开通"

            val vipDesc = "[解锁] 星运卡专享  $desc"
            return GachaSpannableStringBuilder(vipDesc)
                .setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(activity, clickUrl)
                }, desc)
                .setSpanAllIndexForImageSpan(drawableUnLock,"[解锁]")
                .setSpan(ForegroundColorSpan(ThemeUtils.getColor(activity, R.attr.appTextColor_Orange_Red)), desc)
                .build()
        }

        /**
         * Creates a new drawable on every call, sized to dp_13 wide by dp_12 tall in whole pixels.
         */
        fun getPawImageDrawable(): Drawable = OQiApplication.getContext()!!.resources.getDrawable(R.mipmap.qds_icon_bell).apply {
            setBounds(
                0,
                0,
                OQiApplication.getContext()!!.resources.getDimension(R.dimen.dp_13)
                    .toInt(),
                OQiApplication.getContext()!!.resources.getDimension(R.dimen.dp_12)
                    .toInt()
            )
        }

        /**
         * countColor is a color resource id, not a color value, since it goes to getColor; null
         * falls back to oqs_color_gray. The color is applied to every occurrence of the count's
         * digits. The rule link opens postageRule using the clicked view's context.
         */
        fun getPawPostageDesc(totalCount: Int, countColor: Int? = null):SpannableStringBuilder{

            val mResource = OQiApplication.getContext()!!.resources
            val activity = AppActivityManager.currentActivity()

            val freePawText = "单笔订单集满$totalCount [<胶囊>] 即可包邮   包邮规则>"
            return GachaSpannableStringBuilder(freePawText)
                .setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(it.context, postageRule)
                }, "包邮规则>")
                .setSpan(ForegroundColorSpan(mResource.getColor(R.color.oqs_color_blue)), "包邮规则>")
                .setSpanAllIndexForImageSpanCatPaw("[<胶囊>]")
                .setSpanAllIndexForColorSpan(mResource.getColor(countColor ?: R.color.oqs_color_gray), totalCount.toString())
                .build()
        }

        /**
         * Same as getPawPostageDesc apart from the shorter leading phrase.
         */
        fun getPawPostageDescForMachineBuyDialog(totalCount: Int, countColor: Int? = null):SpannableStringBuilder{

            val mResource = OQiApplication.getContext()!!.resources
            val activity = AppActivityManager.currentActivity()

            val freePawText = "单笔集满$totalCount [<胶囊>] 即可包邮   包邮规则>"
            return GachaSpannableStringBuilder(freePawText)
                .setSpan(LabelClickableSpan {
                    RouterUtils.startActivity(it.context, postageRule)
                }, "包邮规则>")
                .setSpan(ForegroundColorSpan(mResource.getColor(R.color.oqs_color_blue)), "包邮规则>")
                .setSpanAllIndexForImageSpanCatPaw("[<胶囊>]")
                .setSpanAllIndexForColorSpan(mResource.getColor(countColor ?: R.color.oqs_color_gray), totalCount.toString())
                .build()
        }

        /**
         * Uses the same icon as getPawImageDrawable but sized dp_20 by dp_18, colors the count
         * white and adds no rule link.
         */
        fun getPawPostageDescForSecondBuy(totalCount: Int):SpannableStringBuilder{

            val mResource = OQiApplication.getContext()!!.resources

            val freePawText = "单笔订单集满$totalCount [<胶囊>] 即可包邮"
            val drawable = mResource.getDrawable(R.mipmap.qds_icon_bell).apply {
                setBounds(
                    0,
                    0,
                    mResource.getDimension(R.dimen.dp_20)
                        .toInt(),
                    mResource.getDimension(R.dimen.dp_18)
                        .toInt()
                )
            }
            return GachaSpannableStringBuilder(freePawText)
                .setSpanAllIndexForImageSpan(drawable, "[<胶囊>]")
                .setSpanAllIndexForColorSpan(mResource.getColor(R.color.oqs_color_white),totalCount.toString())
                .build()
        }

    }

}
