/*
 * Holds a list of SwapMachineProduct swap rows, which may be null.
 */
package cc.topop.oqishang.bean.responsebean

class SwapMachineListResponse {
    var products: List<SwapMachineProduct>? = null
}
