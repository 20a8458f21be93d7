/*
 * Drives the cabinet screen from CabinetFmViewModel. The fragment only sends Refresh and LoadMore
 * events and renders what comes back. Item pages arrive on cabinetRes as a pair of response and
 * isMore flag, recommended machines on the uiState flow, load failures on the effect flow, and a
 * tapped item's detail on cabinetDetailRes. The item list held by cabinetAdapter is the state that
 * both bottom actions read, so selling or shipping only sees pages already loaded. viewModel is
 * assigned at the start of onViewCreated, before any listener or observer that uses it is set.
 */
package cc.topop.oqishang.ui.eggcabinet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CabinetDetailProduct
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.ui.eggcabinet.view.adapter.CabinetRecommendMachineAdapter
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.ui.widget.dialogfragment.CabinetDialogFragment
import cc.topop.oqishang.databinding.FragmentEggCabinetBinding
import cc.topop.oqishang.ui.eggcabinet.view.holder.EggCabinetViewHolder2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * The cabinet tab: the user's items, and under them the recommended machines. Pulling down
 * reloads both; reaching the end loads the next page of items, then of recommendations. An item
 * opens its dialog; the bottom buttons sell items back ("don't want") or ship them (place order).
 */
class FragmentEggCabinet3 : Fragment() {

    /**
     * Assigned in onCreateView and used only after it, from onViewCreated on.
     */
    private lateinit var binding: FragmentEggCabinetBinding
    private lateinit var viewModel: CabinetFmViewModel

    /**
     * onCreateDefViewHolder is overridden so the adapter builds EggCabinetViewHolder2 rows from
     * item_egg_cabinet_new instead of a generic holder.
     */
    val cabinetAdapter = object :
        BaseQuickAdapter<EggCabinetResponseBean.ProductsBean, EggCabinetViewHolder2>(R.layout.item_egg_cabinet_new) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): EggCabinetViewHolder2 =
            EggCabinetViewHolder2(getItemView(R.layout.item_egg_cabinet_new, parent))

        override fun convert(helper: EggCabinetViewHolder2, item: EggCabinetResponseBean.ProductsBean) {
            helper.bindItem(mContext, item, null)
        }
    }

    val recommendAdapter = CabinetRecommendMachineAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEggCabinetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its paging state outlive a view rebuild
        // but not the fragment.
        viewModel = ViewModelProvider(this).get(CabinetFmViewModel::class.java)
        binding.tvTitleLeft.text = "我的扭蛋柜"
        binding.ivBack.setOnClickListener { activity?.finish() }
        binding.tvDontWant.text = "变卖"
        binding.btnPlaceOrder.setText("去发货")
        binding.btnConflate.visibility = View.GONE

        // Items sit three to a row, recommended machines two to a row.
        binding.cabinetRecycle.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.cabinetRecycle.adapter = cabinetAdapter
        binding.recommendRecycle.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recommendRecycle.adapter = recommendAdapter
        // The detail is requested by the item's id; the answer comes back on cabinetDetailRes,
        // which opens the dialog.
        cabinetAdapter.setOnItemClickListener { _, _, position ->
            viewModel.loadCabinetDetail(cabinetAdapter.data[position].id)
        }
        // Load-more hangs on the refresh layout's first child and only works if that child is a
        // NestedScrollView. It fires each time the scroll reaches the end of the content: scrollY
        // 1200 plus a view height of 800 against content 2000 calls loadMore.
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        (binding.swipeRefreshLayout.getChildAt(0) as? NestedScrollView)?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY + v.height >= v.getChildAt(0).height) loadMore()
            })
        binding.tvDontWant.setOnClickListener { toDontWantBuy() }
        binding.btnPlaceOrder.setOnClickListener { toPlaceOrder() }

        // isMore true appends the page and false replaces the list. A missing product list counts
        // as empty, so a refresh that returns no items clears the grid. The spinner is stopped in
        // both cases.
        viewModel.cabinetRes.observe(viewLifecycleOwner) { (response, isMore) ->
            val products = response.products ?: emptyList()
            if (isMore) cabinetAdapter.addData(products) else cabinetAdapter.setNewData(products)
            binding.swipeRefreshLayout.finishRefresh()
        }
        // The detail is observed with the view's lifecycle, so a value posted while no view exists
        // is shown once the next view starts observing.
        viewModel.cabinetDetailRes.observe(viewLifecycleOwner) { detail -> showCabinetDialog(detail) }
        // Collected in the view's lifecycle scope, so collection ends with the view and starts
        // again with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is MachineListLoaded -> recommendAdapter.setNewData(state.machineList.machines)
                    is MachineListAppended -> recommendAdapter.addData(state.machineList.machines)
                }
            }
        }
        // On a failed load, cabinetRes never arrives to stop the spinner, so it is stopped here
        // before the message is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                if (effect is CabinetLoadFailed) {
                    binding.swipeRefreshLayout.finishRefresh()
                    ToastUtils.showShortToast(effect.msg)
                }
            }
        }
        // After a sale, an order or a withdrawn consignment the items changed: reload them.
        LiveEventBus.get<String>("BUY_CABINET_SUCCESS").observe(viewLifecycleOwner) { refresh() }
        LiveEventBus.get<String>("COMMIT_CABINET_ORDER").observe(viewLifecycleOwner) { refresh() }
        LiveEventBus.get<String>("CANCEL_CABINET_BRADELIA").observe(viewLifecycleOwner) { refresh() }
        // The first load for this view; it runs again each time the view is recreated.
        refresh()
    }

    fun refresh() {
        viewModel.sendEvent(CabinetFmEvent.Refresh)
    }

    fun loadMore() {
        viewModel.sendEvent(CabinetFmEvent.LoadMore)
    }

    /** The item's dialog; its sell and ship actions lead to the sale and order screens. */
    private fun showCabinetDialog(detail: CabinetDetailProduct) {
        // Both dialog actions act on every loaded item, not only on the one whose detail is shown.
        CabinetDialogFragment(requireContext(), detail)
            .setCabinetDialogListener(object : CabinetDialogFragment.CabinetDialogListener {
                override fun onToGoPlaceOrder() = toPlaceOrder()
                override fun onToGoDontBuy() = toDontWantBuy()
            }).showOqsPop()
    }

    /** Every loaded item goes to the sale screen, where the ones to sell are checked. */
    fun toDontWantBuy() {
        // toList copies the adapter's data, so the sale screen gets a snapshot rather than the
        // live list.
        DIntent.showDontWantBuyActivity(requireContext(), EggCabinetResponseBean().apply { products = cabinetAdapter.data.toList() })
    }

    /** The items that have arrived and are in no trade (states 2, 3, 4, 5 and 7 cannot ship) go to the order. */
    fun toPlaceOrder() {
        // Example: loaded items in states 1, 3 and 6 leave the items in states 1 and 6.
        val ready = cabinetAdapter.data.filter { it.state !in listOf(2, 3, 4, 5, 7) }
        // With nothing left to ship, the tap does nothing and shows no message.
        if (ready.isEmpty()) return
        DIntent.showCommitOrderActivity(requireContext(), EggCabinetResponseBean().apply { products = ready })
    }
}
