/*
 * Sends a box's like or unlike request by id through the shared Retrofit service. Both calls
 * suspend and return a response wrapper without data.
 */
package cc.topop.oqishang.ui.yifan.model

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.data.http.RetrofitClient

/** Liking (favouriting) a box and taking the like back. */
class FavoriteModel {
    suspend fun addFavorite(boxId: Long): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.addYiFanFavorite(boxId)

    suspend fun cancelFavorite(boxId: Long): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.removeYiFanFavorite(boxId)
}
