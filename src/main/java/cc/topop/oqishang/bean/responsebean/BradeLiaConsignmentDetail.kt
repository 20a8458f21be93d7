/*
 * Consignment form data for one item: product and machine names, points used and owned, handling
 * fee and its title, description, worth, min_limit and max_limit.
 */
package cc.topop.oqishang.bean.responsebean

class BradeLiaConsignmentDetail {
    var image: String? = null
    var product_name: String? = null
    var machine_name: String? = null
    var use_point: Int = 0
    var my_point: Int = 0
    var handling_fee: Int? = null
    var handling_fee_title: String? = null
    var description: String = ""
    var worth: Long = 0
    var max_limit: Long = 0
    var min_limit: Long = 0
}
