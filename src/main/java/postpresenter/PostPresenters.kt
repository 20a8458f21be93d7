/*
 * Presenters for the circle's post pages: each method turns one user action into a single model
 * call through the request helper, which launches it on the main thread and passes a successful
 * envelope's data to a callback and anything else to the view's showError. Paging presenters keep
 * the last page that loaded and move it forward only inside the success callback. CommentPresenter
 * also loads the recommended posts whenever comments are reloaded from the start.
 */
package postpresenter

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.local.CommentContainer
import cc.topop.oqishang.bean.requestbean.AddCommentRequestBean
import cc.topop.oqishang.bean.responsebean.PostNewContainer
import commentmodel.CommentModelImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import postcontract.CommentView
import postcontract.PostBaseView
import postcontract.PostBlackPresenter
import postcontract.PostDeletePresenter
import postcontract.PostDeleteView
import postcontract.PostDetailPresenter
import postcontract.PostDetailView
import postcontract.PostLikePresenter
import postcontract.PostLikeView
import postmodel.PostBlackModel
import postmodel.PostDeleteModel
import postmodel.PostDetailModel
import postmodel.PostLikeModel

/**
 * Runs one request on the main thread's scope. A successful answer goes to onSuccess; an error
 * envelope or a failed request shows its message on the view.
 */
internal fun <T> PostBaseView.request(call: suspend () -> BaseBean<T>, onSuccess: (T?) -> Unit) {
    // MainScope uses the main dispatcher, so onSuccess and showError both run on the main thread
    // and may touch views directly.
    MainScope().launch {
        try {
            val res = call()
            // onSuccess can receive null data even on success; each caller decides what to do:
            // getPostDetail drops a null post, CommentPresenter substitutes an empty container.
            if (res.isSuccess()) onSuccess(res.data) else showError(res.msg ?: "")
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine ends as cancelled; the general catch below would
            // otherwise report cancellation as an error message.
            throw e
        } catch (e: Exception) {
            // An exception without a message shows an empty string.
            showError(e.message ?: "")
        }
    }
}

class PostDetailPresenterImpl(private val view: PostDetailView, private val model: PostDetailModel) :
    PostDetailPresenter {
    /**
     * Likes on the recommended posts use their own PostLikeModel, not the model passed in.
     */
    private val likeModel = PostLikeModel()

    override fun getPostDetail(id: String) {
        view.request({ model.getPost(id) }) { post -> post?.let { view.showPost(it) } }
    }

    override fun likeRecommendPost(id: String, position: Int?) {
        // id and position are passed back unchanged so the view can mark that row; the response
        // body is not read.
        view.request({ likeModel.likePost(id) }) { view.markPostLiked(id, position) }
    }

    override fun unlikeRecommendPost(id: String, position: Int?) {
        view.request({ likeModel.unlikePost(id) }) { view.markPostUnliked(id, position) }
    }
}

class PostLikePresenterImpl(private val view: PostLikeView, private val model: PostLikeModel) : PostLikePresenter {
    override fun likePost(id: String, itemPosition: Int?) {
        view.request({ model.likePost(id) }) { view.onLikeSuccess(id, itemPosition) }
    }

    override fun unlikePost(id: String, itemPosition: Int?) {
        view.request({ model.unlikePost(id) }) { view.onUnLikeSuccess(id, itemPosition) }
    }
}

class PostDeletePresenterImpl(private val view: PostDeleteView, private val model: PostDeleteModel) :
    PostDeletePresenter {
    override fun deletePost(id: String, itemPosition: Int?) {
        view.request({ model.deletePost(id) }) { view.onPostDeleted() }
    }
}

/** Blocking shows no change on the page: only a failure is reported. */
class PostBlackPresenterImpl(private val view: PostBaseView, private val model: PostBlackModel) : PostBlackPresenter {
    override fun addToBlackList(userId: Long) {
        view.request({ model.addToBlackList(userId) }) { }
    }
}

/**
 * A post's comments, paged from page 1, and the recommended posts under it, paged separately.
 */
class CommentPresenter(private val view: CommentView, private val model: CommentModelImpl) {
    /**
     * Last page loaded successfully. Example: commentPage is 3, a load-more asks for 4; if it
     * fails commentPage stays 3, so the next load-more asks for 4 again.
     */
    private var commentPage = 1
    private var recommendPage = 1

    fun getComments(postId: String, isMore: Boolean) {
        val page = if (isMore) commentPage + 1 else 1
        view.request({ model.getComments(postId, page) }) {
            commentPage = page
            view.onGetCommentsSuccess(isMore, it ?: CommentContainer())
        }
        // A fresh load also reloads recommendations from page 1; both requests are launched at
        // once, so either answer may arrive first.
        if (!isMore) getRecommendPosts(false)
    }

    fun getMoreComments(postId: String) = getComments(postId, true)

    fun getMoreRecommendPosts(postId: String) = getRecommendPosts(true)

    private fun getRecommendPosts(isMore: Boolean) {
        val page = if (isMore) recommendPage + 1 else 1
        view.request({ model.getRecommendPosts(page) }) {
            recommendPage = page
            view.onGetPostDetailRecomdListSuccess(isMore, it ?: PostNewContainer())
        }
    }

    fun addComment(postId: String, body: AddCommentRequestBean) {
        // A successful add that returns no comment is dropped without telling the view.
        view.request({ model.addComment(postId, body) }) { comment -> comment?.let { view.onSendCommentSuccess(it) } }
    }

    fun deleteComment(commentId: String, position: Int) {
        view.request({ model.deleteComment(commentId) }) { view.onDeleteSuccess(position) }
    }
}

/** Pages a list of circle posts filtered by params (topic, user...). */
class PostListPresenter(
    private val view: postcontract.PostListView,
    private val model: postmodel.PostListModel,
    private val params: HashMap<String, String>
) {
    private var page = 1

    fun getPosts(isMore: Boolean) {
        // Same scheme as the comments: a fresh load asks for page 1, a load-more asks for page
        // plus one, and page moves only on success.
        val next = if (isMore) page + 1 else 1
        view.request({ model.getPosts(next, params) }) {
            page = next
            // A missing container or post list reaches the view as an empty list, so a load-more
            // with no data looks like the end of the list.
            view.onPosts(isMore, it?.posts ?: emptyList())
        }
    }
}

class ReportPresenter(private val view: postcontract.ReportView, private val model: postmodel.ReportModel) {
    fun report(id: String?, type: Int, reason: String) {
        // id may be null and is passed into the ReportRequest as it is.
        view.request({ model.report(cc.topop.oqishang.bean.local.ReportRequest(id, type, reason)) }) { view.onReported() }
    }
}

class PublishPresenter(private val view: postcontract.PublishView, private val model: postmodel.PublishModel) {
    fun publish(content: String) {
        // The published post in the response is not used; the view only learns that publishing
        // succeeded.
        view.request({ model.publish(cc.topop.oqishang.bean.requestbean.PostRequest(content)) }) { view.onPublished() }
    }
}
