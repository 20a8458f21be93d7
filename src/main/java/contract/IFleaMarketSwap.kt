package contract

import cc.topop.oqishang.bean.responsebean.SwapMachineListResponse
import mvp.BaseView

/** The swap dialogs as BradeLiaSwapPresenter reports to them. */
interface IFleaMarketSwapView : BaseView {
    /** The cabinet toys the user can swap out. */
    fun onBradeLiaSwapOutCabinetSuccess(mSwapMachineListResponse: SwapMachineListResponse) {}

    /** The swap was sent and accepted. */
    fun onBradeLiaSwapSuccess() {}
}

/** The swap requests of the market: what can be swapped out, and sending a swap. */
interface IFleaMarketSwapPresenter {
    /** By product id, or (productId null) by the cabinet entry of a listing; type is passed through. */
    fun getBradeLiaSwapOutCabinet(productId: Long?, cabinetId: Long?, type: Int)

    /** Swaps the cabinet toy swapOutCabinetId for the product swapIn (from cabinetId's listing when given). */
    fun swapBradeLia(swapInProductId: Long?, cabinetId: Long?, swapOutCabinetId: Long?, type: Int)
}
