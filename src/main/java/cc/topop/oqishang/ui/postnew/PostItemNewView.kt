/*
 * Builds one post row in code. The constructor lays out a header with a circular avatar and the
 * nickname, then the caption, then a row with the like and comment counts. bindData fills these
 * from a PostNew and sets both click handlers. The last bound post is kept in post, which can be
 * read from outside but is set only by bindData.
 */
package cc.topop.oqishang.ui.postnew

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import listener.PostItemChildViewClickListener

/**
 * One post in a list: its author, text and like/comment counts. Tapping it opens the post's page;
 * the like button reports to mOnPostItemChildViewClickListener with the post's list index.
 */
class PostItemNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var mOnPostItemChildViewClickListener: PostItemChildViewClickListener? = null
    var post: PostNew? = null
        private set

    private val avatar = ImageView(context)
    private val nickname = TextView(context)
    private val caption = TextView(context)
    private val likeButton = TextView(context)
    private val commentCount = TextView(context)

    init {
        orientation = VERTICAL
        // The avatar side is 40dp in pixels, and the comment count sits half of that to the right
        // of the like count. At density 2.0, for example, this gives 80 px and a 40 px margin.
        val size = (40 * resources.displayMetrics.density).toInt()
        val head = LinearLayout(context)
        head.addView(avatar, LayoutParams(size, size))
        head.addView(nickname)
        addView(head)
        addView(caption)
        val counts = LinearLayout(context)
        counts.addView(likeButton)
        counts.addView(commentCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = size / 2 })
        addView(counts)
    }

    fun bindData(post: PostNew?, pos: Int, isMine: Boolean = false) {
        this.post = post
        // A null post is still stored, but the views keep their previous text and click handlers.
        post ?: return
        LoadImageUtils.loadCircleImage(avatar, post.user?.image)
        nickname.text = post.user?.nickname
        caption.text = post.content?.card?.title
        // Missing counts show as 0. The like button is selected only when is_like is exactly true,
        // so null counts as not liked.
        likeButton.text = (post.counts?.likes ?: 0).toString()
        likeButton.isSelected = post.is_like == true
        commentCount.text = (post.counts?.comments ?: 0).toString()
        // The listener is read at click time, so one set after binding still gets the click. pos
        // is fixed when bindData runs.
        likeButton.setOnClickListener { mOnPostItemChildViewClickListener?.onClickLikeButton(post, pos) }
        setOnClickListener { DIntent.showPostDetailActivity(context, post.id) }
    }
}
