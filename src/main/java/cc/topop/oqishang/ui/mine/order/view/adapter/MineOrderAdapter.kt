/*
 * Draws each order row from its Order bean, with a nested list of its products inside the row.
 * convert fills the texts and builds a fresh ProductAdapter for the products. It also hides the
 * left button and registers the right one as a child click, so the screen can open tracking.
 */
package cc.topop.oqishang.ui.mine.order.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.LogisticResponseBean
import cc.topop.oqishang.bean.responsebean.MineOrderResponseBean
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.databinding.ItemMineOrderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** One order per row: its products, number, receiver and freight; the logistics button is a child click. */
class MineOrderAdapter : BaseQuickAdapter<MineOrderResponseBean.Order, BaseViewHolder>(R.layout.item_mine_order) {

    override fun convert(helper: BaseViewHolder, item: MineOrderResponseBean.Order) {
        // Bound from the holder's view on every call, since rows are recycled between orders.
        val binding = ItemMineOrderBinding.bind(helper.itemView)
        binding.tvDateTime.text = TimeUtils.getTimeBySecond(item.create_at)
        binding.stateName.text = item.state_name
        binding.tvOrderNum.text = item.trade_no
        binding.tvReceivePerson.text = item.user_name
        binding.tvReceivePhone.text = item.user_tel
        binding.tvOrderAddress.text = item.address
        // The total is the sum of the products' counts, not the number of product lines: counts 2
        // and 3 show 共5件商品.
        binding.tvBottomMsg.text = "共${item.products.sumOf { it.count }}件商品"
        binding.tvBottomTransMoney.text = "运费：${ConvertUtil.convertPrice(item.freight)}"
        binding.recyData.layoutManager = LinearLayoutManager(mContext)
        // A new ProductAdapter on each bind, so a recycled row never keeps the products of the
        // order it showed before.
        binding.recyData.adapter = ProductAdapter().apply { setNewData(item.products) }
        binding.oqsBtnOrderLeft.visibleOrGone(false)
        binding.oqsBtnOrderRight.setText("查看物流")
        // Makes taps on the right button reach the activity's child-click listener with this row's
        // position.
        helper.addOnClickListener(R.id.oqs_btn_order_right)
    }

    private class ProductAdapter :
        BaseQuickAdapter<LogisticResponseBean.DetailItem, BaseViewHolder>(R.layout.item_logistics_total_item_recycleview) {
        override fun convert(helper: BaseViewHolder, item: LogisticResponseBean.DetailItem) {
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.itemImg), item.images)
            helper.setText(R.id.itemName, item.name)
                .setText(R.id.itemCount, "X" + item.count)
        }
    }
}
