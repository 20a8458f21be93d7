package eggcontract

import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean

/**
 * A screen that plays a machine: the draws of a play of count draws, or why it did not go through
 * (showError). Not an mvp.BaseView: its loading members with bodies would clash with those of the
 * NewBaseVMActivity pages that implement this.
 */
interface PlayEggView {
    fun onPlayEggSuccess(responseBean: PlayEggResponseBean, count: Int)

    fun showError(msg: String)
}
