/*
 * Lists the current month's wallet log in a refreshable list. Refresh and load more both call
 * getWalletLog with the month fixed when the fragment was built. The model keeps the page number
 * and posts the first page to walletRes, which replaces the rows, and later pages to
 * moreWalletRes, which appends them. onLazyLoad makes the first request.
 */
package cc.topop.oqishang.ui.welfare

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.mine.wallet.WalletAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import java.util.Date

/** The spending log ("消费明细") of this month, page by page. */
class ConsumeDetailFragment(val type: ConsumeDetailType = ConsumeDetailType.COIN_TYPE) :
    NewBaseVmFragment<ConsumeDetailViewModel, LayoutCommonRecyviewBinding>() {

    private val listAdapter = WalletAdapter()

    /**
     * The month is computed once, when the fragment is created, so a fragment kept past the
     * month's end still asks for the month it started in.
     */
    private val month: String = TimeUtils.dtFormat(Date(), "yyyy-MM")

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun initView(mViewBinding: LayoutCommonRecyviewBinding) {
        listAdapter.setEmptyView(DefaultEmptyView(requireContext()))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = listAdapter
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { mViewModel.getWalletLog(month, false) }
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener { mViewModel.getWalletLog(month, true) }
    }

    override fun observeViewModel(mViewModel: ConsumeDetailViewModel) {
        mViewModel.walletRes.observe(viewLifecycleOwner) {
            mViewBinding.swipeRefreshLayout.finishRefresh()
            // A refresh clears the no-more-data state, so load more works again after the log was
            // exhausted.
            mViewBinding.swipeRefreshLayout.resetNoMoreData()
            listAdapter.setNewData(it.wallets)
        }
        mViewModel.moreWalletRes.observe(viewLifecycleOwner) {
            // An empty page stops paging, and addData still runs with the empty list, adding
            // nothing.
            if (it.wallets.isEmpty()) mViewBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            else mViewBinding.swipeRefreshLayout.finishLoadMore()
            listAdapter.addData(it.wallets)
        }
    }

    override fun onLazyLoad() {
        mViewModel.getWalletLog(month, false)
    }
}
