package config

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.bean.responsebean.newres.AppConfigRes
import cc.topop.oqishang.data.http.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The app's configuration (GET the app config) for a screen: onSuccess gets it on the main thread
 * while activity lives; an error answer or a failed request goes to onFail.
 */
object ConfigManager {
    fun getConfigs(activity: AppCompatActivity, onSuccess: (AppConfigRes) -> Unit, onFail: (Throwable) -> Unit) {
        activity.lifecycleScope.launch {
            val config = try {
                val res = RetrofitClient.apiService.getAppConfig()
                if (!res.isSuccess() || res.data == null) {
                    onFail(IllegalStateException(res.msg ?: ""))
                    return@launch
                }
                res.data!!
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFail(e)
                return@launch
            }
            onSuccess(config)
        }
    }
}
