package cc.topop.oqishang.bean.local

/**
 * One pay channel row of a pay list: its name and icon.
 */
class PayItemBean {
    var payName: String? = null
    var payIcon: Int = 0
}
