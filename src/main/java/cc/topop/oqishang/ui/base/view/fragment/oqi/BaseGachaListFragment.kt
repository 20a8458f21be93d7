/*
 * Shows a grid of gacha machines, pages through them, and keeps each machine's favorite flag and
 * count in step with a local store. initView styles the list and wires the observers. Add and
 * delete collect results update the machine at the last clicked like position and save a GachaInfo
 * record. Changes to the stored list copy the newest record back onto the matching machine. The
 * like handler in createAdapter sets clickPosition before asking the view model to toggle, so
 * those observers read the right item.
 */
package cc.topop.oqishang.ui.base.view.fragment.oqi

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cc.topop.oqishang.data.db.entity.GachaInfo
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.view.fragment.core.BaseGachaViewModel
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseRecyFilterFragment
import cc.topop.oqishang.ui.home.adapter.GachaCommonAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseGachaListFragment<T : BaseGachaViewModel, V : LayoutCommonRecycleFilterBinding> :
    NewBaseRecyFilterFragment<T, V>() {    override fun getRequestParams(): HashMap<String, String> {
        // Adds the current page number on top of whatever parameters the parent builds.
        val params = super.getRequestParams()
        params["page"] = getPage().toString()
        return params
    }

    /**
     * The collect observers use the fragment as lifecycle owner, so they outlive a recreated view;
     * this flag keeps a second initView from registering them twice.
     */
    private var collectObserversAdded = false

    override fun initView(mViewBinding: LayoutCommonRecycleFilterBinding) {
        super.initView(mViewBinding)
        getBinding().recyclerView.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .color(
                    requireContext().resources.getColor(
                        R.color.transparent
                    )
                )
                .setBorder(false)
                .setDrawFirstTopLine(true)
                .size(DensityUtil.dip2px(requireContext(), 8F))
                .build()
        )
        // With 4dp side margins and the decoration's 8dp spacing, the grid keeps even gaps at its
        // edges.
        val manager = getBinding().recyclerView
            .layoutParams as ViewGroup.MarginLayoutParams
        manager.leftMargin = DensityUtil.dip2px(
            context,
            4F
        )
        manager.rightMargin = DensityUtil.dip2px(
            context,
            4F
        )

        val adapter: BaseQuickAdapter<*, *>? = getAdapter()
        if (adapter != null) {
            adapter.setEmptyView(DefaultEmptyView(requireContext()))
        }


        // clickPosition is the row whose like button was tapped last; a success result bumps its
        // count, e.g. 3 to 4, and stores the new state.
        if (!collectObserversAdded) getViewModel().addCollectRes.observe(this) {
            val item = getAdapter()?.getItem(clickPosition) as? Machine

            item?.apply {
                favorite++
                is_favorite = true
                CabinetInfoRepository.GachaInfoDao.instance().insertGachaInfo(
                    lifecycleScope,
                    GachaInfo(id.toString(), is_favorite, favorite)
                )
            }
        }
        // Mirrors the add path: the count drops by one, e.g. 4 to 3, and the flag clears before
        // the record is stored.
        if (!collectObserversAdded) getViewModel().deleteCollectRes.observe(this) {
            val item = getAdapter()?.getItem(clickPosition) as? Machine
            item?.apply {
                favorite--
                is_favorite = false
                CabinetInfoRepository.GachaInfoDao.instance().insertGachaInfo(
                    lifecycleScope,
                    GachaInfo(id.toString(), is_favorite, favorite)
                )
            }
        }

        collectObserversAdded = true

        // Sync the favorite state of the matching machine from the stored gacha info
        CabinetInfoRepository.GachaInfoDao.instance().gachaInfoList?.observe(this) {
            // Only the most recently emitted record is applied; an empty list leaves the grid
            // untouched.
            val gachaInfo = it.lastOrNull() ?: return@observe
            val gachaAdapter = getAdapter() as? GachaCommonAdapter ?: return@observe
            // The stored id is text, so it is parsed to Long to compare with the machine id; with
            // no matching machine nothing is redrawn.
            val machine = gachaAdapter.data
                .firstOrNull { gacha ->
                    (gacha as Machine).id == gachaInfo.gacha_id.toLong()
                }
                    as? Machine ?: return@observe
            machine.apply {
                favorite = gachaInfo.gacha_like_count
                is_favorite = gachaInfo.gacha_like
            }
            // Adapter positions count header rows, so a machine at data index 2 with one header is
            // redrawn at position 3.
            gachaAdapter.notifyItemChanged(
                gachaAdapter.data.indexOf(machine) + gachaAdapter.headerLayoutCount
            )
        }
        getViewModel().refreshGachaList.observe(this) {
            getAdapter()?.notifyDataSetChanged()
        }
    }

    fun refreshVisibleGacha() {
        val gachaAdapter = getAdapter() as? GachaCommonAdapter
        val firstVisibleItem = gachaAdapter?.getVisibleMachines(getBinding().recyclerView)
        // With no visible machines no refresh request is sent.
        if (firstVisibleItem.isNullOrEmpty()) return
        getViewModel().refreshGachaList(firstVisibleItem)
    }

    fun showMachines(machines: List<Machine>, isMore: Boolean) {
        // The paging state follows the filtered list, so a page whose machines are all filtered
        // out ends load-more as if no data were left.
        val filterShopMachine = GlobalUtils.filterShopMachine(machines)
        val gachaAdapter = getAdapter() as? GachaCommonAdapter
        if (gachaAdapter == null) return
        if (isMore) {
            if (!filterShopMachine.isNullOrEmpty()) {
                getBinding().swipeRefreshLayout.finishLoadMore()
                gachaAdapter.addData(filterShopMachine)
            } else {
                getBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            getBinding().swipeRefreshLayout.finishRefresh()
            // A first page or a refresh replaces all data and closes the refresh spinner.
            gachaAdapter.setNewData(filterShopMachine)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        refreshVisibleGacha()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *>? {
        return GachaCommonAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val gachaItem = data[position]
                // Taps on rows that are not Machine items are ignored.
                if (gachaItem is Machine) {
                    DIntent.showSwitchTwistEggDirectBuyActivity(
                        requireContext(),
                        gachaItem
                    )
                }
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.like_layout) {
                    // Stored before the request so the add or delete result observer finds this
                    // row; the request asks for the opposite of the current favorite flag.
                    this@BaseGachaListFragment.clickPosition = position
                    this@BaseGachaListFragment.getViewModel().addOrDeleteGachaCollect(
                        (data[position] as Machine).id,
                        !(data[position] as Machine).is_favorite
                    )
                }
            }
        }
    }
}
