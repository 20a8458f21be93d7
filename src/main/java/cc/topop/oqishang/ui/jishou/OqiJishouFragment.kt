package cc.topop.oqishang.ui.jishou

import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProduct
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.search.view.adapter.PostSellAdapter

/**
 * The market (jishou) tab: a two-column list of what is for sale (PostSellAdapter); a listing
 * opens its buy page. Pull to refresh reloads the first page, load-more asks for the next one; an
 * empty page ends the paging.
 */
class OqiJishouFragment : NewBaseVmFragment<FleaViewModel, LayoutCommonRecyviewBinding>() {

    private var mPager = 0

    private val adapter = PostSellAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun initView(mViewBinding: LayoutCommonRecyviewBinding) {
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mViewBinding.recyclerView.adapter = adapter
        // A listing opens its buy page: the item and the users selling it.
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItem(position) as? BradeLiaMachineProduct ?: return@setOnItemClickListener
            DIntent.showPostSaleBuyActivity(
                context,
                BradeLiaBuyRequest(product.source_id, product.source_type, product.product_id)
            )
        }
        mViewBinding.swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener { loadData(true) }
    }

    override fun observeViewModel(mViewModel: FleaViewModel) {
        mViewModel.bradeLiaListRes.observe(viewLifecycleOwner) {
            mPager = 1
            mBinding().swipeRefreshLayout.finishRefresh()
            mBinding().swipeRefreshLayout.resetNoMoreData()
            adapter.setNewData(it.products ?: emptyList())
        }
        mViewModel.moreBradeLiaListRes.observe(viewLifecycleOwner) {
            mBinding().swipeRefreshLayout.finishLoadMore()
            val products = it.products
            if (products.isNullOrEmpty()) {
                mBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mPager++
                adapter.addData(products)
            }
        }
    }

    override fun onLazyLoad() {
        loadData(false)
    }

    private fun loadData(isMore: Boolean) {
        mViewModel.getBradeLiaList(if (isMore) mPager else 0)
    }
}
