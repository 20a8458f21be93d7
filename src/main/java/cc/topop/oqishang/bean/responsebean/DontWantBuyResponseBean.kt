/*
 * Two sums, total_worth and total_luck, both zero when the reply leaves them out.
 */
package cc.topop.oqishang.bean.responsebean

class DontWantBuyResponseBean {
    var total_worth: Int = 0
    var total_luck: Int = 0
}
