package cc.topop.oqishang.common.utils

object RegexUtils {

    /**
     * A consignee name: Chinese characters, letters, digits and the middle dot of transliterated
     * names, nothing else; empty is rejected.
     */
    fun checkAddress(name: String): Boolean = Regex("^[\\u4e00-\\u9fa5a-zA-Z0-9·]+$").matches(name)

    /**
     * Whole numbers only, an optional leading minus allowed: "15" and "-3" pass, "1.5" and ""
     * do not.
     */
    fun isInteger(text: String): Boolean = Regex("^-?\\d+$").matches(text)
}
