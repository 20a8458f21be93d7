/*
 * Wraps the post-comment endpoints as suspend calls. Each one forwards its arguments to
 * RetrofitClient.apiService and returns the server's BaseBean envelope as it comes. Callers check
 * success and data themselves, and catch network failures.
 */
package commentmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.local.CommentBean
import cc.topop.oqishang.bean.local.CommentContainer
import cc.topop.oqishang.bean.requestbean.AddCommentRequestBean
import cc.topop.oqishang.bean.responsebean.PostNewContainer
import cc.topop.oqishang.data.http.RetrofitClient

class CommentModelImpl {
    /**
     * page is passed to the server as given; this class adds no paging state.
     */
    suspend fun getComments(postId: String, page: Int): BaseBean<CommentContainer> =
        RetrofitClient.apiService.getPostComments(postId, page)

    suspend fun addComment(postId: String, body: AddCommentRequestBean): BaseBean<CommentBean> =
        RetrofitClient.apiService.addPostComment(postId, body)

    /**
     * Only the comment id is sent; the post it belongs to is not.
     */
    suspend fun deleteComment(commentId: String): BaseBean<BaseBeanNoData> =
        RetrofitClient.apiService.deleteComment(commentId)

    /** The posts recommended under a post: the circle's list, paged. */
    suspend fun getRecommendPosts(page: Int): BaseBean<PostNewContainer> =
        RetrofitClient.apiService.getCirclePosts(page, HashMap())
}
