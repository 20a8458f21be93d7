package postcontract

import cc.topop.oqishang.bean.local.CommentBean
import cc.topop.oqishang.bean.local.CommentContainer
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.bean.responsebean.PostNewContainer

/** A screen that shows a failed request's message; BaseActivity implements it. */
interface PostBaseView {
    fun showError(msg: String)
}

/** The post page: the post itself and likes on the recommended posts below it. */
interface PostDetailView : PostBaseView {
    fun showPost(post: PostNew)
    fun onMessage(msg: String)
    fun markPostLiked(id_: String?, itemPosition: Int?)
    fun markPostUnliked(id_: String?, itemPosition: Int?)
}

interface PostDetailPresenter {
    fun getPostDetail(id: String)
    fun likeRecommendPost(id: String, position: Int?)
    fun unlikeRecommendPost(id: String, position: Int?)
}

/** A post's comments (paged), the recommended posts below them, and adding or deleting a comment. */
interface CommentView : PostBaseView {
    fun onGetCommentsSuccess(isMore: Boolean, mCommentContainer: CommentContainer)
    fun onGetPostDetailRecomdListSuccess(isMore: Boolean, containerBean: PostNewContainer)
    fun onSendCommentSuccess(comment: CommentBean)
    fun onDeleteSuccess(itemPosition: Int)
    fun onCommentLikeSuccess(position: Int)
    fun onCommentUnLikeSuccess(position: Int)
}

interface PostLikeView : PostBaseView {
    fun onLikeSuccess(id_: String?, itemPosition: Int?)
    fun onUnLikeSuccess(id_: String?, itemPosition: Int?)
}

interface PostLikePresenter {
    fun likePost(id: String, itemPosition: Int?)
    fun unlikePost(id: String, itemPosition: Int?)
}

/** Following a user; a null itemPosition means the post's author in the page header. */
interface FollowView : PostBaseView {
    fun onFollowSuccess(userId: Long?, itemPosition: Int?)
    fun onUnfollowSuccess(userId: Long?, itemPosition: Int?)
}

interface PostDeleteView : PostBaseView {
    fun onPostDeleted()
    fun onPostUpdateSuccess(postNew: PostNew?, itemPosition: Int?)
}

interface PostDeletePresenter {
    fun deletePost(id: String, itemPosition: Int?)
}

interface PostBlackPresenter {
    fun addToBlackList(userId: Long)
}

/** A list of circle posts, paged from 1. */
interface PostListView : PostBaseView {
    fun onPosts(isMore: Boolean, posts: List<PostNew>)
}

interface ReportView : PostBaseView {
    fun onReported()
}

interface PublishView : PostBaseView {
    fun onPublished()
}
