/*
 * Follows or unfollows a user by id; each call returns the server's data-less answer for the
 * caller to check.
 */
package followmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.data.http.RetrofitClient

class FollowingModel {
    suspend fun follow(userId: Long): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.followUser(userId)
    suspend fun unfollow(userId: Long): BaseBean<BaseBeanNoData> = RetrofitClient.apiService.unfollowUser(userId)
}
