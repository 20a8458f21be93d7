/*
 * Shows the user's points, read once from AccountManager when the view is built, above the store
 * sections posted by getPointsStore. The store is requested only in onLazyLoad. A child click in a
 * row starts whatever activity its target_uri routes to.
 */
package cc.topop.oqishang.ui.mine.catchfish.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.databinding.FragmentPointsStoreBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.mine.catchfish.model.PointsViewModel
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.PointsStoreAdapter
import account.AccountManager

/**
 * 积分商城: the user's points over the store's sections; a section's "see more" follows its link and
 * a tapped item opens its exchange detail.
 */
class PointsStoreFragment2 : NewBaseVmFragment<PointsViewModel, FragmentPointsStoreBinding>() {

    private val adapter = PointsStoreAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_points_store

    override fun initView(mViewBinding: FragmentPointsStoreBinding) {
        // A missing user shows 0; this fragment does not refresh the figure after an exchange.
        mViewBinding.tvMyPoints.text = getString(R.string.points_store_my_points, AccountManager.getUser()?.points ?: 0)
        mViewBinding.rvPointsStore.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvPointsStore.adapter = adapter
        // A row without a target_uri does nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            val uri = adapter.getItem(position)?.target_uri ?: return@setOnItemChildClickListener
            RouterUtils.startActivity(requireContext(), uri)
        }
    }

    override fun observeViewModel(mViewModel: PointsViewModel) {
        // Observing with viewLifecycleOwner ties updates to the current view, so a torn-down view
        // gets no more updates.
        mViewModel.storeProducts.observe(viewLifecycleOwner) { adapter.setNewData(it) }
    }

    override fun onLazyLoad() {
        getViewModel().getPointsStore()
    }
}
