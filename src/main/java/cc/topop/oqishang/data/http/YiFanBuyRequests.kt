package cc.topop.oqishang.data.http

import account.AccountManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.requestbean.SettlementRequest
import cc.topop.oqishang.bean.responsebean.SettlementResponse
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.ui.yifan.view.fragment.AwaitTransform
import cc.topop.oqishang.ui.yifan.view.fragment.CouponPriceRequest
import cc.topop.oqishang.ui.yifan.view.fragment.OqiBuyDialogFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/*
 * The server calls of the box buy pop-up (OqiBuyDialogFragment2): each fetch starts one call in a
 * scope and gives its Deferred; asFlow hands it on as a one-value Flow, and the request functions
 * collect it into the pop-up. An answer with an error code fails the call with the server's message.
 */

/** The started call as a one-value Flow, awaited by whoever collects it. */
fun <T> Deferred<T>.asFlow(): Flow<Deferred<T>> = flowOf(this)

// A supervisor child of the scope: a failed call stays in its Deferred (thrown where it is
// awaited) instead of failing the scope, and the call still ends with the scope.
private fun <T> CoroutineScope.fetch(block: suspend ApiService.() -> BaseBean<T>): Deferred<T> =
    async(SupervisorJob(coroutineContext[Job])) {
    val res = RetrofitClient.apiService.block()
    if (!res.isSuccess()) throw IllegalStateException(res.msg ?: "")
    res.data ?: throw IllegalStateException("no data")
}

/** What count draws of box machineId cost with the coupon couponId (none when null); type is the kind of purchase. */
fun fetchCoupons(scope: CoroutineScope, machineId: Long, type: Int, count: Int, couponId: Int?): Deferred<SettlementResponse> =
    scope.fetch { settleCart(machineId, SettlementRequest(type, count, couponId)) }

/**
 * What count of product productId of a shop machine (machineId) costs with the coupon couponId
 * (none when null), for the machine buy page; type is the kind of purchase. Started in this scope.
 */
fun CoroutineScope.requestSettlement(machineId: Long, type: Int, count: Int, couponId: Int?, productId: Long = 0L): Deferred<SettlementResponse> =
    fetch { settleCart(machineId, SettlementRequest(type, count, couponId, productId)) }

/** The logged-in user's profile, for the energy (luck) they hold. */
fun fetchEnergyBalance(scope: CoroutineScope): Deferred<User> = scope.fetchUser()

/** The logged-in user's profile, for the cookies (points) they hold. */
fun fetchCookieBalance(scope: CoroutineScope): Deferred<User> = scope.fetchUser()

private fun CoroutineScope.fetchUser(): Deferred<User> = fetch {
    val res = getUserInfo(AccountManager.getUserId())
    BaseBean<User>().also { bean ->
        bean.code = res.code
        bean.msg = res.msg
        bean.data = res.data?.user
    }
}

/**
 * Shows the server's price of the pop-up's purchase (its coupon applied) as the total; when the
 * call fails the pop-up's own price less the coupon shows instead.
 */
suspend fun requestCoupons(request: Flow<Deferred<SettlementResponse>>, fragment: OqiBuyDialogFragment2, owner: LifecycleOwner) {
    owner.lifecycleScope.launch {
        CouponPriceRequest(fragment, flow { AwaitTransform(request).invoke(this) }).invoke()
    }
}

/** Stores the refreshed user, so the energy shown everywhere (EnergyView) is the server's. */
fun requestEnergy(request: Flow<Deferred<User>>, owner: LifecycleOwner) = owner.storeUser(request)

/** Stores the refreshed user, so the cookies shown everywhere (CookieView) are the server's. */
fun requestCookie(request: Flow<Deferred<User>>, owner: LifecycleOwner) = owner.storeUser(request)

private fun LifecycleOwner.storeUser(request: Flow<Deferred<User>>) {
    lifecycleScope.launch {
        request.collect {
            try {
                AccountManager.saveUser(it.await())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The user stays as stored.
            }
        }
    }
}
