package account

import cc.topop.oqishang.data.http.RetrofitClient
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the logged-in user's balance (their gold, in cents) from the server and hands it to the
 * caller on the main thread, unless the activity has gone meanwhile. A failed request hands
 * nothing.
 */
class BalanceFetcher private constructor() {

    class Balance(val cent: Long)

    fun fetchBalance(activity: BaseActivity, onBalance: (Balance) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val user = runCatching { RetrofitClient.apiService.getMyInfo() }.getOrNull()?.data ?: return@launch
            if (!activity.isFinishing) onBalance(Balance(user.gold))
        }
    }

    companion object {
        val instance = BalanceFetcher()
    }
}
