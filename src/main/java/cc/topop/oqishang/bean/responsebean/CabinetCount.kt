/*
 * A reply carrying a single count, which is zero when the field is absent.
 */
package cc.topop.oqishang.bean.responsebean

class CabinetCount {
    var count: Int = 0
}
