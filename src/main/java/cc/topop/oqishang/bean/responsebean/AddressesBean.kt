/*
 * One saved shipping address: recipient name and phone, province, city, district and detail line,
 * with is_default marking the default address.
 */
package cc.topop.oqishang.bean.responsebean

import com.google.gson.annotations.SerializedName

class AddressesBean {
    var id: Int = 0
    var user_name: String = ""
    var user_tel: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var detail: String = ""

    @SerializedName("is_default")
    var isIs_default: Boolean = false
}
