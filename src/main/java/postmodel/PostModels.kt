/*
 * Wraps one circle endpoint per class as a suspend call on the shared Retrofit service, returning
 * the server's BaseBean envelope untouched; the presenters in PostPresenters run these through
 * their request helper, which turns the envelope into a success callback or an error message. No
 * model keeps state.
 */
package postmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.requestbean.BlackRequest
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.data.http.RetrofitClient

class PostDetailModel {
    suspend fun getPost(id: String): BaseBean<PostNew> = RetrofitClient.apiService.getPost(id)
}

class PostLikeModel {
    suspend fun likePost(id: String): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.likePost(id)
    suspend fun unlikePost(id: String): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.unlikePost(id)
}

class PostDeleteModel {
    suspend fun deletePost(id: String): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.deletePost(id)
}

class PostBlackModel {
    /**
     * The user id is wrapped in a BlackRequest body rather than sent in the path.
     */
    suspend fun addToBlackList(userId: Long): BaseBean<BaseBeanNoData> =
        RetrofitClient.apiService.addCircleBlack(BlackRequest(userId))
}

class PostListModel {
    /**
     * page and params are forwarded as given; PostListPresenter starts page at 1 and adds one per
     * load-more.
     */
    suspend fun getPosts(page: Int, params: HashMap<String, String>): BaseBean<cc.topop.oqishang.bean.responsebean.PostNewContainer> =
        RetrofitClient.apiService.getCirclePosts(page, params)
}

class ReportModel {
    suspend fun report(request: cc.topop.oqishang.bean.local.ReportRequest): BaseBean<BaseBeanNoData> =
        RetrofitClient.apiService.reportContent(request)
}

class PublishModel {
    /**
     * The published Post comes back in the envelope, but PublishPresenter only reports onPublished
     * and does not read it.
     */
    suspend fun publish(request: cc.topop.oqishang.bean.requestbean.PostRequest): BaseBean<cc.topop.oqishang.bean.responsebean.Post> =
        RetrofitClient.apiService.publishPost(request)
}
