/*
 * Builds the "mine" screen: a header that fades in as the page scrolls, a VIP card and a vertical
 * list of menu groups, each shown as a nested grid of items. Menu, VIP card and user data are
 * requested from MineViewModel and arrive through LiveData observed in observeViewModel, which
 * calls updateMenu, updateVipCard and onUserChanged. updateMenu filters the groups before handing
 * them to the outer adapter, whose convert builds or reuses an inner grid adapter for each group
 * through setItemMenuData. Inner adapters that contain the daily task item also listen on the
 * event bus for message counts to toggle its dot.
 */
package cc.topop.oqishang.ui.mine.myinfo.view

import android.os.Bundle
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MineFunMenuData
import cc.topop.oqishang.bean.responsebean.NotifyMsgResponseBean
import cc.topop.oqishang.bean.responsebean.OuCardResponse
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.FragmentMineBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The layout id has a default, so the class still has a no-argument constructor, which is what
 * newInstance uses.
 */
class FragmentMine2(private val layoutId: Int = R.layout.fragment_mine) :
    NewBaseVmFragment<MineViewModel, FragmentMineBinding>() {

    companion object {
        /**
         * Creates the fragment with the isMine argument flag set to true.
         */
        fun newInstance(): FragmentMine2 {
            val fragmentMine = FragmentMine2()
            val bundle = Bundle()
            bundle.putBoolean("isMine", true)
            fragmentMine.arguments = bundle
            return fragmentMine

        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Requests the VIP card and menu again each time the lazy load fires; the results reach the
     * screen through the observers registered in observeViewModel.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.getVipCardInfo()
        mViewModel.getMineMenuList()

        binding.includeOqsCard.ouCardLayout3.visibleOrGone(GlobalUtils.isShowBradeLia())
    }

    /**
     * Sets up the outer list, one row per menu group, with a horizontal 20dp divider that also
     * draws a top line and a border.
     */
    override fun initView(mViewBinding: FragmentMineBinding) {
        mViewBinding.mineMenuRecy.layoutManager = LinearLayoutManager(context)
        mViewBinding.mineMenuRecy.addItemDecoration(
            GridItemDecoration.Builder(context)
                .size(DensityUtil.dip2px(context, 20f))
                .color(ThemeUtils.getColor(requireContext(), R.attr.app_ItemDecoration))
                .setHor(true)
                .setDrawFirstTopLine(true)
                .setBorder(true)
                .build()
        )
        // The outer adapter starts empty and is filled only by updateMenu through setNewData.
        mViewBinding.mineMenuRecy.adapter =
            object : BaseQuickAdapter<MineFunMenuData, BaseViewHolder>(
                R.layout.item_layout_mine_menu, arrayListOf()
            ) {
                override fun convert(holder: BaseViewHolder, item: MineFunMenuData) {
                    holder.setText(R.id.mineMenuItemName, item.name)
                    holder.setGone(R.id.mineMenuItemName, !item.name.isNullOrBlank())
                    setItemMenuData(
                        holder,
                        item.content
                    )
                }
            }
        initListener()

        binding.includeOqsCard.ouCardLayout3.visibleOrGone(GlobalUtils.isShowBradeLia())
    }

    private fun initListener() {
        //礼客
        binding.ivShareKe.setOnClickListener {
            DIntent.showGachaGuestActivity(context)
        }

        // Fades the header background in proportion to scroll: with a 200px header, scrollY 90
        // gives alpha 0.45, and from scrollY 180 (ratio 0.9) the alpha is set to 1. The height
        // check skips this before the header has been measured, which also avoids dividing by
        // zero.
        binding.nestedScroll.setOnScrollChangeListener {
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (binding.mineHeadTopView.measuredHeight != 0) {

                //ratio为滑动距离与头部View高度的比值
                val ratio = ((binding.nestedScroll.scrollY - 0) / (binding.mineHeadTopView.measuredHeight).toFloat())
                TLog.e(TAG, "mine nested_scroll ratio = $ratio")
                if (ratio < 0.9f) {
                    binding.mineHeadTopView.setBgAlpha(ratio)
                } else {
                    //固定为1f
                    binding.mineHeadTopView.setBgAlpha(1f)
                }

            }
        }


    }

    /**
     * Starts the menu, VIP card and user info requests and registers observers for their results,
     * scoped to this fragment's lifecycle.
     */
    override fun observeViewModel(mViewModel: MineViewModel) {
        //我的页面菜单信息
        mViewModel.getMineMenuList()
        mViewModel.mineMenuRes.observe(this, Observer {
            updateMenu(it)
        })

        viewModel.getVipCardInfo()
        viewModel.vipCardInfoRes.observe(this, Observer {
            updateVipCard(it)
        })
        viewModel.getMineInfo()
        viewModel.mineInfoRes.observe(this, Observer {
            onUserChanged(it)
        })
    }


    fun onUserChanged(user: User) {

    }

    /**
     * The VIP card is shown only for VIP users, but the header always receives the full response.
     */
    fun updateVipCard(vipCardResponse: OuCardResponse) {
        binding.mineHeadView.setData(vipCardResponse)

        if (vipCardResponse.benefits.is_vip) {
            binding.includeOqsCard.tvOucardStatus.text = "已开通 >"
            binding.includeOqsCard.root.visible()
        } else {
            binding.includeOqsCard.tvOucardStatus.text = "查看更多专享权益 >"
            binding.includeOqsCard.root.gone()
        }
        // Only the first four benefits map onto the four fixed slots; any further benefits are
        // ignored, and slots with no matching benefit keep whatever text they had before.
        for ((index, item) in vipCardResponse.benefits.benefits.withIndex()) {
            when (index) {
                0 -> {
                    binding.includeOqsCard.ouvardTv1.text = item.text
                    binding.includeOqsCard.ouvardNum1.text = item.got
                }
                1 -> {
                    binding.includeOqsCard.ouvardTv2.text = item.text
                    binding.includeOqsCard.ouvardNum2.text = item.got
                }
                2 -> {
                    binding.includeOqsCard.ouvardTv3.text = item.text
                    binding.includeOqsCard.ouvardNum3.text = item.got
                }
                3 -> {
                    binding.includeOqsCard.ouvardTv4.text = item.text
                    binding.includeOqsCard.ouvardNum4.text = item.got
                }

            }
        }

        binding.includeOqsCard.tvOucardTimeend.text = vipCardResponse.benefits.desc
        binding.includeOqsCard.ivOucardRedpoint.visibleOrGone(vipCardResponse.benefits.show_tips)

        // The click listener is set again on every update, so it always routes to the most recent
        // see_more value.
        binding.includeOqsCard.root.setOnClickListener {
            RouterUtils.startActivity(requireContext(), vipCardResponse.benefits.see_more)
        }
    }

    /**
     * Removes hidden items from each group, drops groups left with no items, and replaces the
     * outer adapter's data. Every call also posts true on the ChangeTheme channel.
     */
    fun updateMenu(menuData: ArrayList<MineFunMenuData>) {
        LiveEventBus.get<Boolean>("ChangeTheme").post(true)
        val lstNew = ArrayList<MineFunMenuData>()
        for (item in menuData) {
            val newItem = ArrayList<MineFunMenuData.MineFunMenuListData>()
            for (o in item.content) {
                // 审核渠道下隐藏这些菜单
                if ("收藏，优惠券，进入群聊，今日任务，成就中心，欧圈".contains(o.name) && ChannelUtils.isExamine()) {
                    continue
                }
                newItem.add(o)
            }
            // Each call gives every group a new content list, so setItemMenuData sees a different
            // instance and builds a fresh inner adapter for that group.
            item.content = newItem
            if (newItem.isNotEmpty()) {
                lstNew.add(item)
            }
        }
        (binding.mineMenuRecy.adapter as BaseQuickAdapter<MineFunMenuData, BaseViewHolder>?)?.setNewData(
            lstNew
        )
    }

    /**
     * Binds a group's items into the nested grid held by the outer row.
     */
    fun setItemMenuData(
        holder: BaseViewHolder,
        list: java.util.ArrayList<MineFunMenuData.MineFunMenuListData>
    ) {
        holder.getView<RecyclerView>(R.id.mineMenuItemsRecy).apply {
            // Column count is the item count capped at 4: 3 items give 3 columns, and 7 items give
            // 4 columns over two rows.
            layoutManager = GridLayoutManager(context, if (list.size < 4) list.size else 4)
            // 列表未变时沿用已有的Adapter
            if (adapter == null || (adapter as BaseQuickAdapter<*, *>).data !== list) {
                adapter = object : BaseQuickAdapter<MineFunMenuData.MineFunMenuListData, BaseViewHolder>(
                        R.layout.item_layout_mine_item_menu,
                        list
                    ) {
                        private var countObserver: Observer<NotifyMsgResponseBean>? = null

                        init {
                            // A tapped item opens the screen given by its route.
                            setOnItemClickListener { adapter, view, position ->
                                val menuItem = data[position]
                                RouterUtils.startActivity(
                                    view.context,
                                    data[position].route
                                )
                            }
                            // Only the first item named 今日任务 is watched. When the message count
                            // for type 3 is above zero, its isShowPoint flag is set and only that
                            // row is redrawn.
                            val itemFilter = mData.firstOrNull { it.name == "今日任务" }
                            itemFilter?.let {
                                LiveEventBus.get<NotifyMsgResponseBean>("MESSAGE_COUNT_UPDATE")
                                    .observe(this@FragmentMine2, androidx.lifecycle.Observer<NotifyMsgResponseBean> { bean ->
                                        val count = bean.getTargetNofityCount(3)
                                        itemFilter.isShowPoint = count > 0
                                        notifyItemChanged(mData.indexOf(itemFilter))
                                    }.also { countObserver = it })
                            }
                        }

                        // Removes the count observer when this adapter leaves its RecyclerView.
                        // Otherwise the observer stays registered until the fragment's lifecycle
                        // ends.
                        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
                            super.onDetachedFromRecyclerView(recyclerView)
                            countObserver?.let {
                                LiveEventBus.get<NotifyMsgResponseBean>("MESSAGE_COUNT_UPDATE").removeObserver(it)
                            }
                        }

                        override fun convert(holder: BaseViewHolder, item: MineFunMenuData.MineFunMenuListData) {
                            val imageView = holder.getView<ImageView>(R.id.itemMenuLogo)
                            Glide.with(imageView)
                                .load(item.logo)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .into(imageView)
                            holder.setText(R.id.itemMenuName, item.name)
                            // The dot view follows the isShowPoint flag that the count observer
                            // sets.
                            holder.setGone(R.id.viewPoint, item.isShowPoint)
                        }
                    }
            }
        }
    }
}
