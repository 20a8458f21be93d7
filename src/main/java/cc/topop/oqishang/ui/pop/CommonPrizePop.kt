/*
 * Shows a full-screen popup listing the prize items in a ReceiveBean. The title falls back to a
 * fixed heading when the bean's title is null. onCreate binds the inflated layout and fills a
 * vertical list through PrizeListAdapter. The tip view appears only when some item has type 1, and
 * tapping the backdrop or the confirm button dismisses the popup.
 */
package cc.topop.oqishang.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.PopCommonPrizeBinding
import cc.topop.oqishang.ui.mine.mecoupon.adapter.PrizeListAdapter
import com.lxj.xpopup.impl.FullScreenPopupView

class CommonPrizePop(val contex: Context, val receiveBean: BaseBeanNoData.ReceiveBean) :
    FullScreenPopupView(contex) {
    lateinit var binding: PopCommonPrizeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_common_prize
    }

    override fun onCreate() {
        super.onCreate()
        // The binding wraps popupImplView, the view built from the layout id above. Every later
        // step reads it, so it is assigned first.
        binding = PopCommonPrizeBinding.bind(popupImplView)
        binding.tvTipTitle.text = receiveBean.title ?: "恭喜获得"
        binding.prizeRecy.layoutManager = LinearLayoutManager(context)
        // Adds 6dp gaps between rows; color 0 is fully transparent ARGB, so only spacing shows.
        binding.prizeRecy.addItemDecoration(
            GridItemDecoration.Builder(binding.prizeRecy.context)
                .setHor(true)
                .size(DensityUtil.dip2px(binding.prizeRecy.context, 6f))
                .color(0)
                .build()
        )
        binding.prizeRecy.adapter = PrizeListAdapter(receiveBean.items ?: arrayListOf())
        // Null items give false here, so the tip stays gone. An empty list also gives false.
        binding.tip.visibleOrGone(receiveBean.items?.filter { it.type == 1 }?.any() ?: false)
        // Swallow clicks on the content so only the outer area dismisses
        binding.conInnerContent.setOnClickListener { }
        // The root fills the screen, so any tap outside the inner content closes the popup.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.confirmBtnView.setOnClickListener { dismiss() }
    }
}
