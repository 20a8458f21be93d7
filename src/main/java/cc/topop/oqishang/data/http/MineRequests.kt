package cc.topop.oqishang.data.http

import account.AccountManager
import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.responsebean.MineFunMenuData
import cc.topop.oqishang.bean.responsebean.NotifyMsgResponseBean
import cc.topop.oqishang.bean.responsebean.OuCardResponse
import cc.topop.oqishang.bean.responsebean.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One started server call of the mine page; asFlow gives its data as a one-value Flow. An answer
 * with an error code fails the flow with the server's message.
 */
class MineRequest<T>(private val deferred: Deferred<T>) {
    fun asFlow(): Flow<T> = flow { emit(deferred.await()) }
}

private fun <T> CoroutineScope.requestData(block: suspend ApiService.() -> BaseBean<T>): MineRequest<T> = MineRequest(async {
    val res = RetrofitClient.apiService.block()
    if (!res.isSuccess()) throw IllegalStateException(res.msg ?: "")
    res.data ?: throw IllegalStateException("no data")
})

/** The logged-in user's profile. */
fun requestUserInfo(scope: CoroutineScope): MineRequest<User> = scope.requestData {
    val res = getUserInfo(AccountManager.getUserId())
    BaseBean<User>().also { bean ->
        bean.code = res.code
        bean.msg = res.msg
        bean.data = res.data?.user
    }
}

fun requestNotifyMsg(scope: CoroutineScope): MineRequest<NotifyMsgResponseBean> = scope.requestData { getUnreadCount() }

fun requestOuCard(scope: CoroutineScope): MineRequest<OuCardResponse> = scope.requestData { getVipBenefits() }

fun requestMineMenu(scope: CoroutineScope): MineRequest<ArrayList<MineFunMenuData>> = scope.requestData { getMineMenuList() }
