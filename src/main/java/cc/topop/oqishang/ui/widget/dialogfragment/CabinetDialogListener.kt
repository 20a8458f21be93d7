/*
 * Two callbacks, each given a Long id: onToGoDontBuy and onToGoPlaceOrder.
 */
package cc.topop.oqishang.ui.widget.dialogfragment

interface CabinetDialogListener {
    fun onToGoDontBuy(id: Long)

    fun onToGoPlaceOrder(id: Long)
}
