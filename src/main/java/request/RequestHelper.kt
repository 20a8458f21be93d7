package request

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.bean.responsebean.newres.AppConfigRes
import cc.topop.oqishang.data.http.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** One-off requests for a screen, run while the screen (context, an activity) lives. */
object RequestHelper {

    /** The app's configs (e.g. free_shipping_quantity); a refusal or failure goes to handleError with its message. */
    fun getConfigs(context: Context, handleSuccess: (AppConfigRes) -> Unit, handleError: (String) -> Unit) {
        (context as LifecycleOwner).lifecycleScope.launch {
            try {
                val res = RetrofitClient.apiService.getAppConfig()
                val configs = res.data
                if (res.isSuccess() && configs != null) handleSuccess(configs) else handleError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(e.message ?: "")
            }
        }
    }
}
