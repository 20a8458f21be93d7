package cc.topop.oqishang.bean.responsebean

class Deposit {
    /** The amount paid, in cents. */
    var price: Int = 0
    var priceDescribe: String? = null
    var customPriceDesc: String = ""
    var tip: String? = null
    var bonus: Int = 0
    var card: MonthlyCard? = null

    /** Whether this row is the chosen amount on the recharge page. */
    @Transient
    var isSelected: Boolean = false
}
