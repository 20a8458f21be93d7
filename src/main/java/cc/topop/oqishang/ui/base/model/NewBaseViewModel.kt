package cc.topop.oqishang.ui.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.data.http.ApiService
import cc.topop.oqishang.data.http.RetrofitClient
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models. Requests go through requestNet (or launch for free-form
 * work). The loading view and the error pop are not held here: the model posts "APP_REQUEST_LOADING"
 * and "APP_REQUEST_ERROR" on LiveEventBus, and the NewBaseVMActivity on top shows them.
 */
open class NewBaseViewModel : ViewModel() {

    val mApiService: ApiService
        get() = RetrofitClient.apiService

    /**
     * Runs block in the model's scope. A failure is logged and posted as a request error.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TLog.e(TAG, "请求异常+${e.message}")
            postError(e.message ?: "")
        }
    }

    /**
     * One server call. needStartView shows the loading view for its duration. On success (code 0)
     * the data goes to successBlock and is posted to livedata (a missing data posts nothing). A
     * failure, an error code or an exception, goes to errorBlock with its message, or when there is
     * none, to the activity's error pop.
     */
    fun <T> requestNet(
        needStartView: Boolean = false,
        requestBlock: suspend () -> BaseBean<T>,
        successBlock: ((T?) -> Unit)? = null,
        livedata: MutableLiveData<T>? = null,
        errorBlock: ((String) -> Unit)? = null
    ): Job = viewModelScope.launch {
        if (needStartView) showLoading(true)
        try {
            val res = requestBlock()
            if (needStartView) showLoading(false)
            if (res.isSuccess()) {
                successBlock?.invoke(res.data)
                res.data?.let { livedata?.postValue(it) }
            } else {
                val msg = res.msg ?: ""
                errorBlock?.invoke(msg) ?: postError(msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (needStartView) showLoading(false)
            TLog.e(TAG, "请求异常+${e.message}")
            val msg = e.message ?: ""
            errorBlock?.invoke(msg) ?: postError(msg)
        }
    }

    fun showLoading(show: Boolean) {
        LiveEventBus.get<Boolean>("APP_REQUEST_LOADING").post(show)
    }

    fun postError(msg: String) {
        LiveEventBus.get<String>("APP_REQUEST_ERROR").post(msg)
    }

    companion object {
        private const val TAG = "OqsApiservice"
    }
}
