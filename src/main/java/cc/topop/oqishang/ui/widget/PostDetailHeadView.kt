/*
 * Builds all its children in code during init: a head row (avatar, nickname, follow button), the
 * caption, a PostView for pictures, the comment count, a RecyclerView over commentAdapter, the
 * load-more row and the hidden recommend tip. setData stores the post and fills these views. The
 * click listeners read the stored post and isFollowing at tap time and forward them to
 * mOnPostItemChildViewClickListener. The other public methods update single parts in place, and
 * onDestory drops the two listeners.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.CommentBean
import cc.topop.oqishang.bean.responsebean.Post
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SpannableHeper
import cc.topop.oqishang.ui.post.view.adapter.PostCommentAdapter
import listener.PostItemChildViewClickListener

/**
 * The head of a post's page: the author with a follow button, the post's text and pictures, the
 * comment count, the comments with a "load more" row, and the tip over the recommended posts.
 */
class PostDetailHeadView(context: Context) : LinearLayout(context) {
    /**
     * Set only by setData and null until then, so a follow tap before it sends a null user id and
     * a long press does nothing.
     */
    var post: PostNew? = null
        private set
    var mOnPostItemChildViewClickListener: PostItemChildViewClickListener? = null
    var mTopicListener: SpannableHeper.OnSapannableClickListener? = null
    /**
     * The RecyclerView takes this adapter once in init. Assigning another adapter later does not
     * reach the list, and setting it to null makes setComments do nothing.
     */
    var commentAdapter: PostCommentAdapter? = PostCommentAdapter()
    val loadMoreView = TextView(context)

    private var captionLongClick: PostView.OnPostCaptionLongClick? = null
    private var isFollowing = false
    private val avatar = ImageView(context)
    private val nickname = TextView(context)
    private val followButton = TextView(context)
    private val caption = TextView(context)
    private val images = PostView(context)
    private val commentCount = TextView(context)
    private val recommendTip = TextView(context)

    init {
        orientation = VERTICAL
        // RecyclerView.LayoutParams let this view be added directly as a RecyclerView item with
        // full width and its own height.
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // 40dp in pixels, e.g. 120 px at density 3, used for both sides of the avatar.
        val size = (40 * resources.displayMetrics.density).toInt()
        val head = LinearLayout(context)
        head.addView(avatar, LayoutParams(size, size))
        // Width 0 with weight 1 gives the nickname all the space left between the avatar and the
        // follow button.
        head.addView(nickname, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        head.addView(followButton)
        addView(head)
        addView(caption)
        addView(images)
        addView(commentCount)
        val comments = RecyclerView(context)
        comments.layoutManager = LinearLayoutManager(context)
        comments.adapter = commentAdapter
        addView(comments, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loadMoreView)
        recommendTip.text = "推荐"
        recommendTip.visibility = View.GONE
        addView(recommendTip)
        // Sets the load-more row's starting text to the "load more" string.
        showLoadMoreViewText(false)
        followButton.setOnClickListener {
            // Sends the current follow state as it is; the button text changes only when the
            // caller calls followMe or unFollowMe.
            mOnPostItemChildViewClickListener?.onClickFollowButton(post?.user?.id, isFollowing, null)
        }
        images.mOnPostImageItemClick = object : PostView.OnPostImageItemClick {
            override fun onClick(imageView: ImageView, arr: SparseArray<ImageView>, images: List<String>, mPost: Post?) {
                // The tapped picture's position in arr is passed along, together with this view's
                // PostNew in place of the mPost argument.
                mOnPostItemChildViewClickListener?.onClickPostImageClick(arr.indexOfValue(imageView), arr, images, post)
            }
        }
        caption.setOnLongClickListener {
            post?.let { captionLongClick?.onLongClick(it) }
            // Returning true consumes the long press even when no post or listener is set.
            true
        }
    }

    fun setMOnPostCaptionLongClick(listener: PostView.OnPostCaptionLongClick?) {
        captionLongClick = listener
    }

    fun setData(post: PostNew) {
        this.post = post
        LoadImageUtils.loadCircleImage(avatar, post.user?.image)
        nickname.text = post.user?.nickname
        caption.text = post.content?.card?.title
        images.displayImage(post.content?.card?.images ?: emptyList())
        setCommentCount(post.counts?.comments ?: 0)
        // The follow state is not read from the post. Each setData call rewrites the button text
        // from the current isFollowing, which is false until followMe runs.
        if (isFollowing) followMe() else unFollowMe()
    }

    fun setCommentCount(count: Int) {
        commentCount.text = "评论 $count"
    }

    /**
     * isMore false replaces the comments; isMore true adds them, at the top when atTop (a comment
     * just sent), else at the end (the next page).
     */
    fun setComments(isMore: Boolean, comments: List<CommentBean>?, atTop: Boolean = false) {
        val adapter = commentAdapter ?: return
        if (!isMore) {
            adapter.setNewData((comments ?: emptyList()).toMutableList())
        } else if (comments != null) {
            // atTop rebuilds the list as the new comments followed by the old ones, e.g. [c3]
            // added on top of [c1, c2] gives [c3, c1, c2]. When isMore is true and comments is
            // null, nothing changes.
            if (atTop) adapter.setNewData(comments + adapter.data) else adapter.addData(comments)
        }
    }

    /** While loading, the row reads "加载中..."; otherwise it offers the next page. */
    fun showLoadMoreViewText(loading: Boolean) {
        loadMoreView.text = if (loading) "加载中..." else context.getString(R.string.load_more_comment)
    }

    fun showRecommentTip(show: Boolean) {
        recommendTip.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun followMe() {
        isFollowing = true
        followButton.text = "已关注"
    }

    fun unFollowMe() {
        isFollowing = false
        followButton.text = "关注"
    }

    fun onDestory() {
        mOnPostItemChildViewClickListener = null
        captionLongClick = null
    }
}
