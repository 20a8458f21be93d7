/*
 * Concatenates strings with StringBuilder, either every argument in order or only key and value
 * pairs whose value is non-empty; each call builds its own builder, so calls share nothing.
 */
package cc.topop.oqishang.common.utils

import android.text.TextUtils

object StringUtils {
    //使用StringBuilder拼接字符串
    fun genStrByStringBuilder(vararg args: String): String {
        val sb = StringBuilder()
        //sb初始大小为16，超出自动double
        args.forEach {
            sb.append(it)//append为sb尾增
        }
        return sb.toString()
    }

    /**
     * 过滤空的（isEmpty("")==true）
     */
    fun getNotEmptyValue(key: String, value: String): String {
        var sb = StringBuilder()
        // Returns key followed by value only when value is non-empty, so ("a", "") gives "".
        if (!TextUtils.isEmpty(value)) {
            sb.append(key).append(value)
        }
        return sb.toString()
    }

    fun getStrByStrBuilderMap(map_param: HashMap<String, String>): String {
        val sb = StringBuilder()
        // HashMap iteration order is unspecified, so pair order in the result can vary;
        // {"a":"1","b":""} yields "a1".
        for ((key, value) in map_param) {
            if (!TextUtils.isEmpty(value)) {
                sb.append(key).append(value)
            }
        }
        return sb.toString()
    }
}
