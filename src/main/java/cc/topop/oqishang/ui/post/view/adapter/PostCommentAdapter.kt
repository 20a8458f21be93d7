/*
 * Binds a post detail list that mixes comment rows, post rows and a section-title row; each kind
 * is registered with its layout in init and picked in convert by the item's own itemType. Comment
 * rows get avatar, name, level, official or VIP styling, time and an optional quoted reply, built
 * as a TextView with a bold prefix and added in code. Comment clicks go to CommentClickListener
 * with the holder's position read when the click happens, and post rows reuse the shared
 * PostItemChildViewClickListener.
 */
package cc.topop.oqishang.ui.post.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.CommentBean
import cc.topop.oqishang.bean.local.PostListRecommendHead
import cc.topop.oqishang.bean.local.PostListType
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.common.ext.setOfficialDrawable
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.ui.postnew.PostItemNewView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem
import listener.PostItemChildViewClickListener

class PostCommentAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(ArrayList()) {
    var mOnPostItemChildViewClickListener: PostItemChildViewClickListener? = null
    var mOnItemClickListener: CommentClickListener? = null

    init {
        addItemType(PostListType.type_Comment, R.layout.item_post_detail_comment)
        addItemType(PostListType.type_Post, R.layout.item_post)
        // The type_NoData rows reuse the recommend-head layout and only show a title taken from
        // PostListRecommendHead.
        addItemType(PostListType.type_NoData, R.layout.item_cabinet_reommend_head)
    }

    /**
     * Builds the reply TextView in code, with its text size in raw pixels from gacha_font_content
     * so the dimension is not scaled a second time, and with the theme's appTextColor.
     */
    private fun createContentTextView(context: Context): TextView {
        val textView = TextView(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.LEFT
        textView.layoutParams = params
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.resources.getDimensionPixelSize(R.dimen.gacha_font_content).toFloat())
        textView.setTextColor(ThemeUtils.getColor(mContext, R.attr.appTextColor))
        return textView
    }

    private fun bindComment(holder: BaseViewHolder, commentBean: CommentBean) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        LoadImageUtils.loadCircleImage(avatar, commentBean.user?.image)
        avatar.setOnClickListener {
            // The position is read when tapped rather than when bound, so it follows the row if
            // items were inserted or removed since.
            mOnItemClickListener?.onAvatarClick(holder.adapterPosition, commentBean)
        }
        val level = commentBean.user?.level
        holder.setText(R.id.tv_user_name, commentBean.user?.nickname)
                .setText(R.id.tv_caption, commentBean.content)
                .setText(R.id.tv_level, "Lv$level")

        // Official users show the official badge instead of the level, with a dedicated name
        // color; others show the level, and the VIP views are toggled only in that non-official
        // branch.
        if (commentBean.user?.is_official == true) {
            holder.setGone(R.id.tv_offical, true)
            holder.setGone(R.id.tv_level, false)
            val tv = holder.getView<TextView>(R.id.tv_offical)
            tv.setOfficialDrawable()
            holder.setTextColor(R.id.tv_user_name,
                    mContext.resources.getColor(R.color.gacha_color_post_official_user_name))
        } else {
            holder.setGone(R.id.tv_offical, false)
            holder.setGone(R.id.tv_level, true)
            // Each branch sets both VIP views and the name color so a recycled holder does not
            // keep another user's styling.
            if (commentBean.user?.is_vip == true) {
                holder.setGone(R.id.v_vip_bg, true)
                holder.setGone(R.id.iv_vip, true)
                holder.setTextColor(R.id.tv_user_name,
                        mContext.resources.getColor(R.color.gacha_color_membership_card_red))
            } else {
                holder.setGone(R.id.iv_vip, false)
                holder.setGone(R.id.v_vip_bg, false)
                holder.setTextColor(R.id.tv_user_name, ThemeUtils.getColor(mContext, R.attr.appTextColor))
            }

        }

        commentBean.create_at?.let {
            // Multiplied by 1000 before formatting, e.g. a create_at of 5 is passed as 5000; when
            // create_at is null the time text is left unchanged.
            holder.setText(R.id.tv_time, TimeUtils.getTime(it * 1000))
        }

        holder.getView<ConstraintLayout>(R.id.container).setOnClickListener {
            mOnItemClickListener?.onItemClick(holder.adapterPosition, commentBean)
        }

        holder.getView<ConstraintLayout>(R.id.container).setOnLongClickListener {
            mOnItemClickListener?.onLongItemClick(holder.adapterPosition, commentBean)
            // Returning true consumes the long press so the plain click listener does not also
            // fire.
            true
        }
        val replyLayout = holder.getView<LinearLayout>(R.id.fl_reply)
        // Cleared on every bind because holders are recycled and would otherwise stack replies
        // from earlier comments.
        replyLayout.removeAllViews()
        commentBean.reply?.let {
            val sb = StringBuilder().run {
                append("@")
                append(it.user?.nickname)
                append(":")
                append(it.content)
            }

            val replyTv = createContentTextView(mContext)
            // The "@nickname:" prefix is shown in bold
            val spannable: SpannableStringBuilder = SpannableStringBuilder(sb).apply {
                // The bold range ends at the length of a rebuilt "@nickname:" prefix; for nickname
                // "Ann" that is 5, so "@Ann:" is bold and the reply text is not. A null nickname
                // turns into "null" in both the builder and the template, so the lengths still
                // match.
                setSpan(StyleSpan(Typeface.BOLD), 0, "@${it.user?.nickname}:".count(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            val padding = mContext.resources.getDimensionPixelSize(R.dimen.gacha_interval_small)
            replyTv.setPadding(padding, padding, padding, padding)
            replyTv.text = spannable
            replyLayout.addView(replyTv)
            replyLayout.visibility = View.VISIBLE
        } ?: kotlin.run {
            replyLayout.removeAllViews()
            replyLayout.visibility = View.GONE
        }
        // Hides the divider above the row only at adapter position 0.
        if (holder.adapterPosition == 0) {
            holder.setVisible(R.id.view_top_line, false)
        } else {
            holder.setVisible(R.id.view_top_line, true)
        }
    }

    override fun convert(holder: BaseViewHolder?, item: CouponItem?) {
        val type = item?.itemType
        // The type comes from the item, not from the holder; a null item or an unknown type binds
        // nothing.
        if (type == null || type != PostListType.type_Comment) {
            if (type == null || type != PostListType.type_NoData) {
                if (type != null && type == PostListType.type_Post) {
                    if (holder != null && item is PostNew) {
                        val pin = holder.getView<PostItemNewView>(R.id.post_item)
                        pin.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                        pin.bindData(item, holder.adapterPosition - headerLayoutCount)
                    }
                }
            } else {
                if (item is PostListRecommendHead && holder != null) {
                    holder.setText(R.id.tv_title, item.title)
                }
            }
        } else {
            if (holder != null && item is CommentBean) {
                bindComment(holder, item)
            }
        }


    }

    /**
     * Callbacks for comment rows; each receives the holder position at click time and the bound
     * comment.
     */
    interface CommentClickListener {
        fun onAvatarClick(position: Int, comment: CommentBean)
        fun onItemClick(position: Int, comment: CommentBean)
        fun onLongItemClick(position: Int, comment: CommentBean)

    }
}
