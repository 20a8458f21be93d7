/*
 * Renders tip lines, each a list of AppTip fragments, into one styled text for a TextView.
 * Fragments are appended in order, and each can get a click span for a link-like target, a
 * foreground color, and an underline when style is "underline". After each fragment, the whole
 * text so far is scanned for fixed marker phrases, which get an image, a link to the postage rule,
 * or a theme color. Lines are joined by newlines, and the view gets LinkMovementMethod.
 */
package cc.topop.oqishang.bean.responsebean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.postageRule
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LabelClickableSpan
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.ui.widget.CenterImageSpan

/**
 * Returns the first occurrence of mText as a start/end pair; callers check contains first, since
 * indexOf gives -1 for a missing string.
 */
private fun SpannableStringBuilder.getIndex(mText : String) : Pair<Int,Int>{
    this.indexOf(mText).let {
        return Pair(it,it + mText.length)
    }
}


fun TextView.setText(itemList:List<List<AppTip>>?){
    // A null list builds nothing, so the view gets null text and its movement method is left as it
    // was.
    val textBuilder = itemList?.let {
        val text = SpannableStringBuilder()
        itemList.forEachIndexed { i1, aBeen ->
            aBeen.forEachIndexed { index, appTip ->
                appTip.text?.let {mText ->
                    text.append(mText)
                    // The range is the position of the fragment just appended.
                    val (start,end) = Pair(text.length - mText.length, text.length)
                    //3,设置点击 事件
                    appTip.target?.takeIf {
                        // A target counts as a link only if it is non-empty and contains "http" or
                        // "gacha" anywhere, since any "https" target already contains "http";
                        // other targets get no click span.
                        it != ""
                                && (
                                it.contains("http")
                                        || it.contains("https")
                                        || it.contains("gacha")
                                )
                    }?.let {uri ->
                        text.setSpan(LabelClickableSpan {
                            // The click opens the raw target through RouterUtils with this
                            // TextView's context.
                            RouterUtils.startActivity(context,uri)
                        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } ?: text.setSpan(null, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //2,设置 文字颜色
                    appTip.color?.takeIf {
                        // A non-empty color string goes to Color.parseColor, which accepts forms
                        // such as "#RRGGBB" and throws IllegalArgumentException for text it cannot
                        // parse.
                        it != "" && it != null
                    }?.let { color ->
                        text.setSpan(
                            ForegroundColorSpan(Color.parseColor(color)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } ?: text.setSpan(null, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //1，设置文字 样式
                    if ("underline" == appTip.style) {
                        text.setSpan(
                            UnderlineSpan(),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        text.setSpan(null, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // Markers are searched in the whole text built so far, not just this fragment,
                    // and getIndex finds only the first match, so a repeated marker is spanned at
                    // its first place only, and that place is spanned again on every later
                    // fragment.
                    if (text.contains("[<胶囊>]")) {
                        text.getIndex("[<胶囊>]").let { (start, end) ->
                            text.setSpan(
                                CenterImageSpan(
                                    GachaSpannableStringBuilder.getPawImageDrawable()
                                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    //4，设置 替换emoji
                    if (text.contains("[<胶囊>]")) {
                        text.getIndex("[<胶囊>]").let { (start, end) ->
                            text.setSpan(
                                CenterImageSpan(
                                    GachaSpannableStringBuilder.getPawImageDrawable()
                                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    //5.设置 包邮规则
                    if (text.contains("《包邮规则》")) {
                        // The phrase becomes a link to postageRule and takes the theme's
                        // appTextColor_Click color.
                        text.getIndex("《包邮规则》").let { (start, end) ->
                            text.setSpan(LabelClickableSpan {
                                RouterUtils.startActivity(context,postageRule)
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            text.setSpan(
                                ForegroundColorSpan(
                                    ThemeUtils.getColor(
                                        context, R.attr.appTextColor_Click
                                    )
                                ), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    //6.设置颜色 部分预售商品有可能分批到货
                    if (text.contains("部分预售商品有可能分批到货")){
                        // Only the color changes here; this phrase gets no click span from this
                        // step.
                        text.getIndex("部分预售商品有可能分批到货").let { (start, end) ->
                            text.setSpan(
                                ForegroundColorSpan(
                                    ThemeUtils.getColor(
                                        context, R.attr.appTextColor_Orange_Red
                                    )
                                ), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    }

                    // Here start and end are the fragment's range, not the marker ranges shadowed
                    // inside the blocks above.
                    TLog.d(
                        "appTipIndex ",
                        "satrt -> $start,end -> $end ,color -> ${appTip.color} , style -> ${appTip.style} , target-> ${appTip.target}"
                    )
                }
            }
            // Newlines go between lines but not after the last one, so [[a, b], [c]] becomes
            // "ab\nc".
            if (i1 != itemList.lastIndex) {
                text.append("\n")
            }
        }
        // LinkMovementMethod is what dispatches taps to ClickableSpan spans in the text.
        movementMethod = LinkMovementMethod.getInstance()
        text
    }

    // In Kotlin a member wins over an extension, so with a CharSequence argument this calls
    // TextView's own setText and does not recurse.
    setText(textBuilder)
}
