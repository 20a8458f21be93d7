/*
 * Drives the price-cut screen with two lists over one CutPriceViewModel. initViews wires both
 * RecyclerViews, sends child clicks on price-cut rows to the model, and observes its three
 * results. A list response replaces the upper adapter's data, a ranking replaces the lower list,
 * and a cancelled id removes the matching row. The view model is created before the click listener
 * and the observers use it.
 */
package cc.topop.oqishang.ui.playegg.view.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.ui.base.view.fragment.core.BaseFragment
import cc.topop.oqishang.ui.playegg.model.CutPriceViewModel
import cc.topop.oqishang.ui.playegg.view.adapter.CutPriceAdapter
import cc.topop.oqishang.ui.playegg.view.adapter.DiscountRankAdapter

/**
 * The user's price cuts. Tapping one shows who cut its price (the ranking) under the list; its
 * buttons cancel it or open its machine.
 */
class CutPriceFragment : BaseFragment() {

    val cutPriceAdapter = CutPriceAdapter()

    val rankAdapter = DiscountRankAdapter()

    private lateinit var viewModel: CutPriceViewModel

    override fun getLayoutId(): Int = R.layout.fragment_cut_price

    override fun initViews() {
        // requireView throws unless initViews runs after the fragment's view exists.
        val root = requireView()
        val tvRankTitle = root.findViewById<TextView>(R.id.tv_rank_title)
        root.findViewById<RecyclerView>(R.id.rv_cut_price).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cutPriceAdapter
        }
        root.findViewById<RecyclerView>(R.id.rv_discount_rank).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rankAdapter
        }
        viewModel = ViewModelProvider(this).get(CutPriceViewModel::class.java)
        // The item is looked up by its position in the adapter's current data, so a row removed by
        // a cancel shifts the positions of the rows after it.
        cutPriceAdapter.setOnItemChildClickListener { _, view, position ->
            val item = cutPriceAdapter.data[position]
            when (view.id) {
                R.id.cl_container -> {
                    // The title is set before the ranking request returns, so for a moment it
                    // names the tapped item while the old ranking is still shown.
                    tvRankTitle.text = item.title + " 砍价排行"
                    tvRankTitle.visibility = View.VISIBLE
                    viewModel.getDiscountRanks(item.id)
                }
                // Cancelling leaves the list alone here; the row goes only when cancelRes reports
                // the id.
                R.id.tv_cancel -> viewModel.cancelCutPrice(item.id)
                // Only the machine id is copied into a fresh Machine for the buy screen.
                R.id.tv_play_egg -> DIntent.showSwitchTwistEggDirectBuyActivity(
                    requireContext(), Machine().apply { id = item.machine_id }
                )
            }
        }
        viewModel.cutPricesRes.observe(viewLifecycleOwner) { cutPriceAdapter.setNewData(it.discounts) }
        viewModel.ranksRes.observe(viewLifecycleOwner) { rankAdapter.setNewData(it) }
        // The row is found by id rather than by position, so a list that changed during the
        // request is handled; an id that is not found (-1) is ignored.
        viewModel.cancelRes.observe(viewLifecycleOwner) { id ->
            val index = cutPriceAdapter.data.indexOfFirst { it.id == id }
            if (index >= 0) cutPriceAdapter.remove(index)
        }
        // Only page 1 is requested; nothing here loads further pages.
        viewModel.getCutPrices(1)
    }
}
