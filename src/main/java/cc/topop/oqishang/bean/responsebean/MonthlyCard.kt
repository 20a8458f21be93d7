/*
 * Carries one optional tips string, which is null until set.
 */
package cc.topop.oqishang.bean.responsebean

class MonthlyCard {
    var tips: String? = null
}
