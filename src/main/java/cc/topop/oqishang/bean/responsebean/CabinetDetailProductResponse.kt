/*
 * Wraps one cabinet item detail; it is null if the reply has none.
 */
package cc.topop.oqishang.bean.responsebean

class CabinetDetailProductResponse {
    var product: CabinetDetailProduct? = null
}
