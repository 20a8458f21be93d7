/*
 * Binds a user's own content from three row kinds: a collection tile, a post row and a full-height
 * empty placeholder, chosen by the holder's view type. Each view type is registered with its
 * layout in init, and convert branches on that type and then checks the item's class before
 * binding. Post rows share the click listener set on the adapter, while collection tiles open
 * their machine directly.
 */
package cc.topop.oqishang.ui.post.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Collection
import cc.topop.oqishang.bean.responsebean.MinePost
import cc.topop.oqishang.bean.responsebean.MinePostNoData
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SystemBarUtils
import cc.topop.oqishang.ui.postnew.PostItemNewView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem
import itemtype.MinePostItemType
import listener.PostItemChildViewClickListener

/**
 * Starts with an empty list; items are supplied later through the base adapter's data methods.
 */
class MinePostAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(ArrayList()) {
    init {
        addItemType(MinePostItemType.collectionType(), R.layout.item_illustration_layout)
        addItemType(MinePostItemType.postType(), R.layout.item_post)
        addItemType(MinePostItemType.noDataType(), R.layout.no_data_empty_view)
    }

    /**
     * Copied into each post row when it is bound, so rows bound earlier keep the previous value
     * until they are rebound.
     */
    var mOnPostItemChildViewClickListener: PostItemChildViewClickListener? = null
    override fun convert(holder: BaseViewHolder?, item: CouponItem?) {
        val type = holder?.itemViewType
        if (holder != null && type == MinePostItemType.noDataType()) {
            if (item is MinePostNoData) {
                val tempType = item.type
                val emptyView = holder.getView<ConstraintLayout>(R.id.con_empty_view)
                val params = emptyView?.layoutParams as RecyclerView.LayoutParams
                // Sizes the placeholder to the screen height minus the title bar, the status bar
                // and a dp_150 margin; e.g. a 2000 px screen, a 150 px title, a 60 px status bar
                // and a 450 px margin give a 1340 px tall placeholder.
                params.height = DensityUtil.getScreenH(mContext) - mContext.resources.getDimension(R.dimen.height_title).toInt() - SystemBarUtils.getStatusBarHeight(
                        mContext) - mContext.resources.getDimension(R.dimen.dp_150).toInt()
                emptyView?.layoutParams = params
                // The placeholder's own type field picks the message; any other value leaves the
                // layout's default text.
                if (tempType == MinePostItemType.postType()) {
                    holder.setText(R.id.tv_no_data, "暂无发图数据")
                } else if (tempType == MinePostItemType.collectionType()) {
                    holder.setText(R.id.tv_no_data, "暂无收集数据")
                }
            }
        } else if (holder != null && type == MinePostItemType.postType()) {
            if (item is MinePost) {
                val post = item
                val postView = holder.getView<PostItemNewView>(R.id.post_item)
                val params = postView.layoutParams as ConstraintLayout.LayoutParams
                // One is subtracted from the adapter position, so position 1 gets no top margin
                // and every later post, e.g. position 2, gets gacha_interval_medium.
                val i = holder.adapterPosition - 1
                if (i == 0) {
                    params.topMargin = 0
                } else {
                    params.topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                }
                postView.layoutParams = params
                postView.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                postView.bindData(post.post, holder.adapterPosition - headerLayoutCount, true)
            }
        } else if (holder != null && type == MinePostItemType.collectionType()) {
            if (item is Collection) {
                val collection = item
                LoadImageUtils.loadImage(holder.getView<ImageView>(R.id.iv_content), collection.head)
                val progressBar = holder.getView<ProgressBar>(R.id.pb_progressBar)
                // Collection tiles hide both the progress bar and the progress-rate text, showing
                // only image and title.
                progressBar.visibility = View.GONE
                holder.setGone(R.id.tv_progress_rate, false)
                holder.setText(R.id.tv_content, collection.title ?: "")
                holder.getView<ConstraintLayout>(R.id.container).setOnClickListener {
                    // A null machine id is passed on as 0.
                    DIntent.showGachaponActivity(mContext, collection.machine_id ?: 0L)
                }
            }
        }
    }
}
