/*
 * Shows a full-screen popup listing gachapon draw records for one gacha id, filtered by a row of
 * level tabs and refreshed by pull-to-refresh. onCreate binds the layout, builds the tab row and
 * record list, requests page 0, and then observes two LiveData results from GachaDetailViewModel:
 * one replaces the list and the other appends to it. Tab clicks and refreshes both go through
 * loadRecords, which turns tabIndex into a level filter and resets or advances page. setGachaId
 * has to be called before the popup is created, because the first request is sent during onCreate.
 */
package cc.topop.oqishang.ui.playegg.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.GachaponRecordRes.GachaponRecordItem
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutGachaponRecordBinding
import cc.topop.oqishang.ui.playegg.model.GachaDetailViewModel
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import cc.topop.oqishang.ui.widget.GachaUserAvatarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.FullScreenPopupView
import utils.DensityUtils

class GachaponRecordDialog(contex: Context) : FullScreenPopupView(contex) {
    /**
     * Bound to popupImplView in onCreate, and every init step reads it, so touching it before
     * onCreate throws.
     */
    private lateinit var binding: LayoutGachaponRecordBinding

    /**
     * Sent with every request and stays 0 until setGachaId is called.
     */
    private var gachaId = 0L
    val tabNames: ArrayList<String> = arrayListOf("最新", "宇宙级", "银河级", "恒星级", "行星级", "卫星级")
    /**
     * Position in tabNames, read by both loadRecords and the tab adapter's selection state.
     */
    private var tabIndex = 0

    private lateinit var recordAdapter: BaseQuickAdapter<GachaponRecordItem, BaseViewHolder>

    val viewModel = GachaDetailViewModel()

    /**
     * Reset to 0 for a fresh load and incremented only for load-more.
     */
    private var page = 0

    override fun onCreate() {
        super.onCreate()
        // Binding must come before initView, since each init step reaches views through it.
        binding = LayoutGachaponRecordBinding.bind(popupImplView)
        initView()

        // This is registered after initView, so recordAdapter already exists when results arrive;
        // the list is replaced, not appended.
        viewModel.gachaRecordListRes.observe(this) { res ->
            recordAdapter.setNewData(res.records)
            binding.gachaRefLayout.finishRefresh()
        }

        viewModel.moreGachaRecordListRes.observe(this) { res ->
            recordAdapter.addData(res.records)
            binding.gachaRefLayout.finishLoadMore()
            // A null or empty page ends paging so the footer stops requesting more.
            if (res.records.isNullOrEmpty()) {
                binding.gachaRefLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initView() {
        initTabs()
        initRecordRecy()
        // The first request uses whatever gachaId holds right now.
        loadRecords(false)
        binding.recordContent.setOnClickListener {
            onCloseClick(it)
        }

        binding.conInnerContent.setOnClickListener {
            // Consume clicks so they don't reach the outer close handler
        }

        binding.confirmBtnView.setOnClickListener {
            onConfirmClick(it)
        }

    }

    private fun onRefresh() {
        // Clears an earlier no-more-data state so a refreshed list can page again.
        binding.gachaRefLayout.resetNoMoreData()
        loadRecords(false)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    fun initRecordRecy() {
        binding.recordRecy.apply {
            layoutManager = LinearLayoutManager(this@GachaponRecordDialog.context)
            addItemDecoration(GridItemDecoration.Builder(this@GachaponRecordDialog.context)
                .size(DensityUtils.dp2px(6f)).setBorder(false).setHor(true).color(Color.TRANSPARENT).build())
            // Each row shows the nickname with the trailing 获得 recoloured through a span, the
            // product name, the avatar and a coloured level label.
            recordAdapter = object :BaseQuickAdapter<GachaponRecordItem, BaseViewHolder>(R.layout.item_gahcapon_record_recy) {
                @SuppressLint("SetTextI18n")
                override fun convert(helper: BaseViewHolder, item: GachaponRecordItem) {
                    val productName = item.product.name
                    val userName = "${item.user?.nickname}  获得"
                    helper.setText(R.id.record_user_name, GachaSpannableStringBuilder(userName).setSpanAllIndexForColorSpan(Color.parseColor("#BECDE7"), "获得").build())
                    helper.setText(R.id.record_product, productName)
                    helper.getView<GachaUserAvatarView>(R.id.gacha_user_avatar_view).setData(item.user)
                    val levelView = helper.getView<TextView>(R.id.record_level)
                    // Labels match tabNames in reverse, so level 4 gets the text of tabNames[1]
                    // and level 1 gets tabNames[4]; any other value, including 0, falls to the
                    // else branch.
                    when (item.level) {
                        1 -> {
                            levelView.text = "行星级"
                            levelView.setTextColor(Color.parseColor("#63B8FF"))
                        }
                        2 -> {
                            levelView.text = "恒星级"
                            levelView.setTextColor(Color.parseColor("#C969F7"))
                        }
                        3 -> {
                            levelView.text = "银河级"
                            levelView.setTextColor(Color.parseColor("#FCA043"))
                        }
                        4 -> {
                            levelView.text = "宇宙级"
                            levelView.setTextColor(Color.parseColor("#FF264F"))
                        }
                        else -> {
                            levelView.text = "卫星级"
                            levelView.setTextColor(Color.parseColor("#00C722"))
                        }
                    }
                }

            }
            adapter = recordAdapter
            val emptyView = DefaultEmptyView(binding.recordRecy.context)
            emptyView.setGachaRecordDialogEmpty()
            // Shown by the adapter whenever the record list is empty.
            recordAdapter.emptyView = emptyView
            // Only pull-to-refresh is active, and the refresh listener routes back into
            // loadRecords.
            binding.gachaRefLayout.setEnableLoadMore(false)
            binding.gachaRefLayout.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    private fun loadRecords(isLoadMore: Boolean) {
        // Tab position -> level filter (-1 means all levels)
        val level = when (tabIndex) {
            0 -> {
                -1
            }
            1 -> {
                4
            }
            2 -> {
                3
            }
            3 -> {
                2
            }
            4 -> {
                1
            }
            else -> {
                0
            }
        }

        // Tab changes and refreshes pass false, so they always start again from page 0.
        if (!isLoadMore) {
            page = 0
        } else {
            page++
        }

        viewModel.getGachaRecordList(gachaId, page, level)
    }

    fun initTabs() {
        binding.recordTabRecy.apply {
            layoutManager = LinearLayoutManager(this@GachaponRecordDialog.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gachapon_record_tab, tabNames) {
                init {
                    // Here i is the clicked position, and notifyDataSetChanged rebinds every tab
                    // so that the highlight moves.
                    setOnItemClickListener { adapter, view, i ->
                        tabIndex = i
                        adapter.notifyDataSetChanged()
                        loadRecords(false)
                    }
                }

                override fun convert(helper: BaseViewHolder, item: String) {
                    with (helper.getView<TextView>(R.id.record_type_text)) {
                        text = item
                        // A tab is selected only when its position equals tabIndex.
                        isSelected = tabIndex == helper.adapterPosition
                    }
                }

            }
        }
    }

    /**
     * Returns this so the call can be chained, and it must run before the popup is shown.
     */
    fun setGachaId(id: Long): GachaponRecordDialog {
        gachaId = id
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.layout_gachapon_record

}
