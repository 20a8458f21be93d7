package cc.topop.oqishang.common.lifecycleObserver

import account.AccountManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.bean.local.WechatAuthEvent
import cc.topop.oqishang.bean.requestbean.BindWechatRequestBean
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.http.RetrofitClient
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * Syncs the bound WeChat's name and picture into the account. Made just before
 * ThirdLoginUtils.wechatAuth(): it takes the next auth code ("WECHAT_AUTH") while its screen lives,
 * sends it to the WeChat link again, then reloads the user so every screen shows the synced data.
 */
class SyncWxObserver(private val owner: LifecycleOwner) : Observer<WechatAuthEvent> {

    init {
        LiveEventBus.get<WechatAuthEvent>("WECHAT_AUTH").observe(owner, this)
    }

    override fun onChanged(event: WechatAuthEvent) {
        LiveEventBus.get<WechatAuthEvent>("WECHAT_AUTH").removeObserver(this)
        owner.lifecycleScope.launch {
            try {
                val res = RetrofitClient.apiService.linkPlatform("wechat", BindWechatRequestBean(event.code))
                if (!res.isSuccess()) {
                    ToastUtils.showShortToast(res.msg ?: "")
                    return@launch
                }
                ToastUtils.showShortToast("同步成功")
                RetrofitClient.apiService.getMyInfo().data?.let { AccountManager.saveUser(it) }
            } catch (e: Exception) {
                ToastUtils.showShortToast(e.message ?: "")
            }
        }
    }
}
