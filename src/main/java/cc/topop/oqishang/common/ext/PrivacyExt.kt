/*
 * Holds the two agreement pages that getPrivacyContractText links its titles to, each opened
 * through DIntent.showWebActivity.
 */
package cc.topop.oqishang.common.ext

import android.content.Context
import android.text.SpannableStringBuilder
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder

/**
 * Opened by a tap on 《用户协议》 in the notice.
 */
const val userContractUrl = "https://api.shop.example/h5/contract/user"
/**
 * Opened by a tap on 《隐私政策》 in the notice.
 */
const val privacyContractUrl = "https://api.shop.example/h5/contract/privacy"

/** The privacy notice text with 《用户协议》 and 《隐私政策》 made links to their web pages. */
fun getPrivacyContractText(context: Context, text: String): SpannableStringBuilder =
    GachaSpannableStringBuilder(text)
        .setSpanAllIndexForClickSpan({ DIntent.showWebActivity(context, userContractUrl) }, "《用户协议》", false)
        .setSpanAllIndexForClickSpan({ DIntent.showWebActivity(context, privacyContractUrl) }, "《隐私政策》", false)
        .build()
