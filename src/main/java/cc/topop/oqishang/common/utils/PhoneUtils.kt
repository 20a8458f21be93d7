package cc.topop.oqishang.common.utils

object PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    fun judgePhoneNumber(phone: String?): Boolean =
        phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
}
