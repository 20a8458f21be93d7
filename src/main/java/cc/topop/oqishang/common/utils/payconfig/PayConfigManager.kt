package cc.topop.oqishang.common.utils.payconfig

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.http.RetrofitClient
import kotlinx.coroutines.launch

/**
 * Asks the server (GET v1/pay/config) which pay channels a kind of purchase offers, and turns
 * them into the rows of a pay list. Channels the app does not know are left out.
 */
class PayConfigManager {

    private var payConfigType: PayConfigType = PayConfigType.TYPE_YIFAN

    fun setPayConfigType(type: PayConfigType): PayConfigManager {
        payConfigType = type
        return this
    }

    /**
     * Loads the configuration while activity lives and hands the pay rows to onResult on the main
     * thread. A failed request shows its message and does not call onResult.
     */
    fun getPaySupportChannel(activity: AppCompatActivity, onResult: (List<PayItemBean>) -> Unit) {
        activity.lifecycleScope.launch {
            val response = try {
                RetrofitClient.apiService.getPayConfig()
            } catch (e: Exception) {
                ToastUtils.showShortToast(e.message ?: "网络异常")
                return@launch
            }
            val config = response.data
            if (!response.isSuccess() || config == null) {
                ToastUtils.showShortToast(response.msg ?: "网络异常")
                return@launch
            }
            val channels = when (payConfigType) {
                PayConfigType.TYPE_YIFAN -> config.yifan
            }
            val items = channels.orEmpty().mapNotNull { PayType.buildPayType(it) }.map { type ->
                PayItemBean().apply {
                    payName = type.payTypeDesc
                    payIcon = type.payTypeIcon
                }
            }
            onResult(items)
        }
    }
}
