package cc.topop.oqishang.common.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cc.topop.oqishang.common.utils.PhoneUtils
import cc.topop.oqishang.common.utils.ToastUtils
import org.json.JSONObject

/*
 * String helpers: prices, server texts, input checks and the clipboard.
 */

/**
 * Splits a price text at its dot for separate sizes: "12.50" gives ("12", ".50"), "12" gives
 * ("12", "").
 */
fun String.splitPrice(): Pair<String, String> {
    val dot = indexOf('.')
    return if (dot < 0) Pair(this, "") else Pair(substring(0, dot), substring(dot))
}

/**
 * Drops word from the start of the text as often as it repeats there: "\n\nabc" without "\n"
 * gives "abc". Null stays null.
 */
fun String?.removeBeginWord(word: String): String? {
    if (this == null || word.isEmpty()) return this
    var result: String = this
    while (result.startsWith(word)) result = result.substring(word.length)
    return result
}

/**
 * The fields of a JSON object as a map of strings (nested values as their JSON text); null when
 * the text is not a JSON object.
 */
fun String.jsonToParams(): HashMap<String, String>? {
    val json = try {
        JSONObject(this)
    } catch (e: Exception) {
        return null
    }
    val params = HashMap<String, String>()
    json.keys().forEach { key -> params[key] = json.opt(key)?.toString() ?: "" }
    return params
}

/**
 * Checks a phone number typed for log-in; when it is empty or not a mobile number a toast says
 * so and the result is false.
 */
fun checkPhoneNumber(phone: String?): Boolean {
    if (phone.isNullOrBlank()) {
        ToastUtils.showShortToast("请输入手机号")
        return false
    }
    if (!PhoneUtils.judgePhoneNumber(phone)) {
        ToastUtils.showShortToast("请输入正确的手机号")
        return false
    }
    return true
}

/**
 * Checks a password typed for log-in: 6 to 20 characters; otherwise a toast says so and the
 * result is false.
 */
fun checkPassword(password: String?): Boolean {
    if (password.isNullOrEmpty()) {
        ToastUtils.showShortToast("请输入密码")
        return false
    }
    if (password.length < 6 || password.length > 20) {
        ToastUtils.showShortToast("请输入6-20位密码")
        return false
    }
    return true
}

/**
 * Puts text on the clipboard.
 */
fun copy(text: String, context: Context?) {
    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}
