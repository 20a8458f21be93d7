package cc.topop.oqishang.ui.playegg.view.fragment

/**
 * The tip that asks a buyer to bind a mobile number before a draw is bought; the buy pages hand
 * its type to GachaCheckUtils.checkUserBindMobile.
 */
class PlayEggBindMobileTipFragment {
    companion object {
        /** The tip shown before buying draws. */
        const val TIPS_TYPE_BUY = 1

        @JvmStatic
        fun getBindMobileTipType(): Int = TIPS_TYPE_BUY
    }
}
