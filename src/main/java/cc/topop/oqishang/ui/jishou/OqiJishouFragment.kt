package cc.topop.oqishang.ui.jishou

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProduct
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The market (jishou) tab: a two-column list of what is for sale. Pull to refresh reloads the
 * first page, load-more asks for the next one; an empty page ends the paging.
 */
class OqiJishouFragment : NewBaseVmFragment<FleaViewModel, LayoutCommonRecyviewBinding>() {

    private var mPager = 0

    private val adapter = object : BaseQuickAdapter<BradeLiaMachineProduct, BaseViewHolder>(
        R.layout.light_item_layout_jishou_list
    ) {
        override fun convert(helper: BaseViewHolder, item: BradeLiaMachineProduct?) {
            item ?: return
            helper.setText(R.id.tv_content, item.product_name)
                .setText(R.id.tv_price, ConvertUtil.convertPrice(item.selling_price))
                .setText(R.id.tv_like_count, item.favorite.toString())
            helper.getView<ImageView>(R.id.iv_like).isSelected = item.is_favorite()
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_content), item.image)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun initView(mViewBinding: LayoutCommonRecyviewBinding) {
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mViewBinding.recyclerView.adapter = adapter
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
