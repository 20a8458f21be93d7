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
    suspend fun addToBlackList(userId: Long): BaseBean<BaseBeanNoData> =
        RetrofitClient.apiService.addCircleBlack(BlackRequest(userId))
}
