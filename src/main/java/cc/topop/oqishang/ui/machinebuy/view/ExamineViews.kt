package cc.topop.oqishang.ui.machinebuy.view

import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivityMachineBuy2Binding
import cc.topop.oqishang.ui.playegg.view.widget.ExamineMsgView
import cc.topop.oqishang.ui.playegg.view.widget.ProductDetailMsgView

/**
 * The views of a machine's page that its review-mode version swaps: the purchase info (price and
 * the select row) for its own block about the machine and the shipping note (both gone on the
 * page itself).
 */
class ExamineViews(binding: ActivityMachineBuy2Binding) {
    val buyInfoLayout: View = binding.shopPriceLayout.root
    val buyInfoExtraView: View = binding.conMsgContainer
    val examineMsgView: ExamineMsgView = binding.root.findViewById(R.id.examine_msg_view)
    val productDetailMsgView: ProductDetailMsgView = binding.root.findViewById(R.id.product_detail_msg_view)
}
