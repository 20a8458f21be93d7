/*
 * Reads fusion_id from the intent, or 0 if it is absent, and asks ConflateViewModel for that
 * conflate's detail on open and again on pull-to-refresh. The detail arrives through
 * conflateDetailRes. Its observer ends the refresh, fills the header image, name and stock line,
 * and replaces the material grid. Load-more is off, so the grid shows the whole materials list at
 * once.
 */
package cc.topop.oqishang.ui.conflate

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutConflateDetailBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.widget.DefaultEmptyView

/**
 * A classic conflate: the product it makes and each material it needs, with how many the user
 * holds ("数量2/5"). "去获取" on a material searches the conflates that use it. Opened with the
 * extra "fusion_id".
 */
class ConflateDetailActivity : NewBaseVMActivity<ConflateViewModel, LayoutConflateDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.layout_conflate_detail

    private var fusionId: Int = 0
    private val listAdapter = ConflateDetailListAdapter()

    override fun titleInit() {
        fusionId = intent.getIntExtra("fusion_id", 0)
        initTitle(title = "合成详情")
    }

    override fun initView() {
        listAdapter.setEmptyView(DefaultEmptyView(this))
        // Three materials per row, with a transparent 12dp gap between cells.
        mBinding().conflateDetailRecy.layoutManager = GridLayoutManager(this, 3)
        mBinding().conflateDetailRecy.addItemDecoration(
            GridItemDecoration.Builder(this).size(DensityUtil.dip2px(this, 12f))
                .color(Color.TRANSPARENT).setHor(true).setBorder(false).build()
        )
        mBinding().conflateDetailRecy.adapter = listAdapter
        // The click passes the tapped material's product_id as the item filter and false for
        // isFree, so the search opens on the classic tab filtered by that material.
        listAdapter.setOnItemChildClickListener { _, _, position ->
            ConflateSearchPop(this, null, null, listAdapter.data[position].product_id, false).showOqsPop()
        }
        mBinding().conflateDetailRefresh.setEnableLoadMore(false)
        mBinding().conflateDetailRefresh.setOnRefreshListener { mModel().getConflateDetail(fusionId) }
        mModel().getConflateDetail(fusionId)
    }

    override fun registerObserver() {
        mModel().conflateDetailRes.observe(this) { res ->
            mBinding().conflateDetailRefresh.finishRefresh()
            LoadImageUtils.loadImage(mBinding().imgContent, res.product_image)
            mBinding().nameTv.text = res.product_name
            // The limit part appears only when limit is positive: quantity 3 with limit 1 shows
            // 剩余3件 限购1件/人, and with limit 0 just 剩余3件.
            mBinding().countTv.text = if (res.limit > 0) "剩余${res.quantity}件 限购${res.limit}件/人" else "剩余${res.quantity}件"
            listAdapter.setNewData(res.items)
        }
    }
}
