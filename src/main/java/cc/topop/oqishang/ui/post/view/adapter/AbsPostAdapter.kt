/*
 * Binds every row of this abstract list adapter from the single item_post layout: each PostNew
 * goes to the row's PostItemNewView, together with the shared child-click listener as it is at
 * bind time and an index that leaves out header rows.
 */
package cc.topop.oqishang.ui.post.view.adapter

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.ui.postnew.PostItemNewView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import listener.PostItemChildViewClickListener

abstract class AbsPostAdapter : BaseQuickAdapter<PostNew, BaseViewHolder>(R.layout.item_post) {
    var mOnPostItemChildViewClickListener: PostItemChildViewClickListener? = null

    override fun convert(helper: BaseViewHolder, item: PostNew) {
        val pin = helper.getView<PostItemNewView>(R.id.post_item)
        pin?.let {
            it.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
        }
        pin.bindData(item, helper.adapterPosition - headerLayoutCount)
    }
}
