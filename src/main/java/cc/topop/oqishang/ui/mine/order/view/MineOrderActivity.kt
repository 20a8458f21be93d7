/*
 * Lists the user's orders of one state with pull-to-refresh and load-more, and opens an order's
 * tracking from its button. A refresh asks MineOrderViewModel for page 1, and the answer on
 * ordersRes replaces the list. A load-more asks for the next page, and the answer on moreOrdersRes
 * is appended.
 */
package cc.topop.oqishang.ui.mine.order.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.order.model.MineOrderViewModel
import cc.topop.oqishang.ui.mine.order.view.adapter.MineOrderAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/** The user's orders ("我的订单") of one state ("order_state", 0 for all), page by page. */
class MineOrderActivity : NewBaseVMActivity<MineOrderViewModel, LayoutCommonRecyviewBinding>() {

    private val orderAdapter = MineOrderAdapter()
    /**
     * The state from the extra "order_state", kept so that refresh and load-more ask for the same
     * state.
     */
    private var state = 0

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "我的订单")
    }

    override fun initView() {
        state = intent.getIntExtra("order_state", 0)
        orderAdapter.setEmptyView(DefaultEmptyView(this))
        // MineOrderAdapter registers only the right button for child clicks; the id check passes
        // just that button on.
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.oqs_btn_order_right) {
                // LogisticsActivity reads the order id as an Int extra.
                startActivity(Intent(this, LogisticsActivity::class.java)
                    .putExtra("orderId", orderAdapter.data[position].id))
            }
        }
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = orderAdapter
        mBinding().swipeRefreshLayout.setOnRefreshListener { mModel().getOrders(state, false) }
        mBinding().swipeRefreshLayout.setOnLoadMoreListener { mModel().getOrders(state, true) }
        mModel().getOrders(state, false)
    }

    override fun registerObserver() {
        mModel().ordersRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            // A refresh clears any earlier no-more-data mark, so load-more works again on the new
            // list.
            mBinding().swipeRefreshLayout.resetNoMoreData()
            orderAdapter.setNewData(it.orders)
        }
        mModel().moreOrdersRes.observe(this) {
            // An empty page ends paging, and no further load-more is offered until the next
            // refresh.
            if (it.orders.isEmpty()) mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            else mBinding().swipeRefreshLayout.finishLoadMore()
            orderAdapter.addData(it.orders)
        }
    }
}
