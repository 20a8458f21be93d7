/*
 * Shows the shipment tracking for one order. The order id comes from the intent, the view model
 * fetches the express detail, and the observed result fills a header view and the tracking history
 * list. The header holds a horizontal row of package tabs and a list of goods, and the history
 * list sits below it. The header view, the three adapters and the isSelected flag on each package
 * are shared by the click listeners and the render methods. Loading uses orderId, so titleInit
 * must have run before initView issues the request.
 */
package cc.topop.oqishang.ui.mine.order.view

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.LogisticResponseBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.common.utils.SystemUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.ActivityLogisticsBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.order.model.MineOrderViewModel
import cc.topop.oqishang.ui.mine.order.view.adapter.LogisticAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.freddy.silhouette.widget.layout.SleConstraintLayout

/**
 * The layout defaults to activity_logistics, but any layout passed in must supply the same binding
 * views.
 */
class LogisticsActivity(private val layoutId: Int = R.layout.activity_logistics) : NewBaseVMActivity<MineOrderViewModel, ActivityLogisticsBinding>() {
    private lateinit var logisticsHeaderView: View
    private val logisticAdapter = LogisticAdapter()
    /**
     * Stays -1 if titleInit never runs or the intent carries no "orderId" extra, and that -1 is
     * then sent as the id.
     */
    private var orderId: Long = -1

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        setupViews()
        loadExpressDetail()
    }

    override fun registerObserver() {
        // Each emitted result ends any refresh and redraws package 1, so a pull-to-refresh resets
        // the selection to the first package.
        mModel()
            .orderExpressDetailRes
            .observe(this, { logisticsBean -> showLogisticResult(logisticsBean) })
    }

    override fun titleInit() {
        // The extra is read as an Int and only then widened to Long.
        orderId = intent.getIntExtra("orderId", -1).toLong()
        initTitle(title = "查看物流")
    }

    private fun setupViews() {
        mBinding().recyLogisticData.layoutManager = LinearLayoutManager(this)
        mBinding().recyLogisticData.adapter = logisticAdapter
        // Inflated without a parent because the adapter attaches it as its header.
        logisticsHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_muilt_logistic_topview, null)
        initHeaderView(logisticsHeaderView)
        logisticAdapter.addHeaderView(logisticsHeaderView)
        mBinding().swipeRefreshLayout.setOnRefreshListener {
            loadExpressDetail()
        }
        // Only pull-to-refresh is used, since the whole detail comes in one response.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)

    }

    private fun loadExpressDetail() {
        mModel().getOrderExpressDetail(orderId)
    }

    private val muiltLogAdapter = object : BaseQuickAdapter<LogisticResponseBean.OrderDetail, BaseViewHolder>(
            R.layout.item_logistics_top_recycleview) {
        override fun convert(helper: BaseViewHolder, item: LogisticResponseBean.OrderDetail) {
            // Adds up the count of the first entry of each Detail. For example, details with
            // counts 2 and 3 give "共5件". A null detail list gives 0.
            val itemCount: Int = item.detail?.let { orderList ->
                orderList.sumBy { sub ->
                    sub.detail.first().count
                }
            } ?: 0
            // The tab label is 1-based, so position 0 shows "包裹1".
            helper.setText(R.id.itemName, "包裹${helper.adapterPosition + 1}")
                    .setText(R.id.itemCount, "共${itemCount}件")
            val itemImg: ImageView = helper.getView(R.id.itemImg)
            item.detail?.firstOrNull()?.let {
                LoadImageUtils.loadImage(itemImg, it.detail.first().images)
            }
            // The package's isSelected flag drives the selected look of the tab.
            helper.getView<SleConstraintLayout>(R.id.itemLayout).isSelected = item.isSelected
        }


    }
    private val totalItemAdapter = object : BaseQuickAdapter<LogisticResponseBean.Detail, BaseViewHolder>(
            R.layout.item_logistics_total_item_recycleview) {
        override fun convert(helper: BaseViewHolder, item: LogisticResponseBean.Detail) {
            val itemImg: ImageView = helper.getView(R.id.itemImg)
            // Each row shows only the first inner entry's image, name and count.
            LoadImageUtils.loadImage(itemImg, item.detail.first().images)
            helper
                    .setText(R.id.itemName, item.detail.first().name)
                    .setText(R.id.itemCount, "X" + item.detail.first().count)
        }

    }

    private fun initHeaderView(logisticsHeaderView: View) {
        // 包裹列表RecycleView
        val muiltRecy = logisticsHeaderView.findViewById<RecyclerView>(R.id.muiltLogisticRecy)
        muiltRecy.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        muiltRecy.adapter = muiltLogAdapter
        muiltRecy.addItemDecoration(GridItemDecoration.Builder(this).size(DensityUtil.dip2px(this, 6.0f)).setHor(false).color(Color.TRANSPARENT).build())
        // Clears the old selection first so that only one tab stays selected, then shows the
        // tapped package and redraws both tabs.
        muiltLogAdapter.setOnItemClickListener { adapter, view, position ->
            muiltLogAdapter.data.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let {
                muiltLogAdapter.data[it].isSelected = false
                muiltLogAdapter.notifyItemChanged(it)
            }
            // showPackageInfo sets isSelected on the tapped package, so the notify on the next
            // line must come after it. Tapping position 1 shows "包裹2".
            showPackageInfo(position + 1, muiltLogAdapter.data[position])
            muiltLogAdapter.notifyItemChanged(position)
        }
        // 总共x件商品RecycleView
        val totalRecy = logisticsHeaderView.findViewById<RecyclerView>(R.id.totallogistic_recy)
        totalRecy.layoutManager = LinearLayoutManager(this)
        totalRecy.adapter = totalItemAdapter
        // setDrawFirstTopLine adds the 12dp gap above the first goods row as well.
        totalRecy.addItemDecoration(GridItemDecoration.Builder(this).size(DensityUtil.dip2px(this, 12.0f)).setDrawFirstTopLine(true).color(Color.TRANSPARENT).build())
    }


    /**
     * 展示物流信息
     */
    private fun showLogisticResult(logisticResponseBean: LogisticResponseBean) {
        // Stops the refresh spinner before any rendering takes place.
        mBinding().swipeRefreshLayout.finishRefresh()
        val firstExp = logisticResponseBean.order_details.first()
        // The first package is shown by default and gets labelled 1.
        showPackageInfo(1, firstExp)

        // Tabs are filled only when the first package has goods. Otherwise the tab row keeps
        // whatever data it had before.
        if (!firstExp.detail.isNullOrEmpty()) {
            muiltLogAdapter.setNewData(logisticResponseBean.order_details)
        }
    }

    /**
     * 展示包裹信息
     */
    private fun showPackageInfo(index: Int, firstExp: LogisticResponseBean.OrderDetail) {
        // 物流名称
        logisticsHeaderView.findViewById<TextView>(R.id.tv_logistics_name).text = firstExp.express
        // 物流单号
        logisticsHeaderView.findViewById<TextView>(R.id.tv_order_num).text = StringUtils.genStrByStringBuilder("快递单号: ", firstExp.number)
        // 复制订单号
        logisticsHeaderView.findViewById<TextView>(R.id.copy_order).setOnClickListener {
            // The listener is replaced on each call, so it copies the number of the package shown
            // last.
            SystemUtils.putTextIntoClip(this,firstExp.number)
            ToastUtils.showShortToast("复制成功")
        }
        // convert reads this flag, but the tab only redraws once the caller notifies the adapter.
        firstExp.isSelected = true


        // With no goods, the totals layout is not hidden here and keeps the previous package's
        // content.
        if (!firstExp.detail.isNullOrEmpty()) {
            // 总共x件商品Layout
            val totalItemLayout = logisticsHeaderView.findViewById<View>(R.id.totalItemLayout)
            totalItemLayout.visible()
            //查看全部物流
            val logisticsCheckAll = logisticsHeaderView.findViewById<TextView>(R.id.lookAllLogistic)
            // Each newly shown package starts in the collapsed state with the down arrow.
            logisticsCheckAll.isSelected = false
            logisticsCheckAll.text = "查看全部"
            logisticsCheckAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeUtils.getDrawableResourceId(this, R.attr.app_icon_logistic_down), 0)
            // Toggles between the first three goods and the full list. Collapsing uses subList(0,
            // 3), so the toggle is usable only when there are more than three goods.
            logisticsCheckAll.setOnClickListener {
                if (logisticsCheckAll.isSelected) {
                    logisticsCheckAll.isSelected = false
                    logisticsCheckAll.text = "查看全部"
                    logisticsCheckAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeUtils.getDrawableResourceId(this, R.attr.app_icon_logistic_down), 0)
                    totalItemAdapter.setNewData(firstExp.detail.subList(0, 3))
                } else {
                    logisticsCheckAll.isSelected = true
                    logisticsCheckAll.text = "收起"
                    logisticsCheckAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeUtils.getDrawableResourceId(this, R.attr.app_icon_logistic_up), 0)
                    totalItemAdapter.setNewData(firstExp.detail)
                }
            }
            // 最上面只显示3个，其余收起
            if (firstExp.detail.size > 3) {
                totalItemAdapter.setNewData(firstExp.detail.subList(0, 3))
                logisticsCheckAll.visible()
            } else {
                totalItemAdapter.setNewData(firstExp.detail)
                logisticsCheckAll.gone()
            }
            // Counted the same way as the tab label, using the first inner entry of each Detail.
            val itemCount: Int = firstExp.detail.sumBy { sub ->
                sub.detail.first().count
            }

            // For example, index 2 with 5 items gives "包裹2，共 5 件商品", and the count is highlighted
            // in orange-red.
            val textContent = "包裹${index}，共 $itemCount 件商品"
            logisticsHeaderView
                    .findViewById<TextView>(R.id.totalogistic).text = GachaSpannableStringBuilder(textContent)
                    .setSpan(ForegroundColorSpan(ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red)),"$itemCount",false)
                    .build()
        }

        // The toast appears, but the list below is still replaced, so no history from an earlier
        // package stays on screen.
        if (firstExp.history.isNullOrEmpty()) {
            ToastUtils.showShortToast("暂无物流信息")
        }
        // 将物流信息展示到列表
        logisticAdapter.setNewData(firstExp.history)

    }
}
