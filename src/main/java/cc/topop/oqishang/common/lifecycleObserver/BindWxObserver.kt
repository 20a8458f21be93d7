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
 * Binds WeChat to the signed-in account. Made just before ThirdLoginUtils.wechatAuth(): it takes
 * the next auth code WeChat hands back ("WECHAT_AUTH") while its screen lives, links it to the
 * account, then reloads the user so every screen sees WeChat bound. successText is the toast on success.
 */
open class BindWxObserver(
    private val owner: LifecycleOwner,
    private val successText: String = "绑定成功"
) : Observer<WechatAuthEvent> {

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
                ToastUtils.showShortToast(successText)
                RetrofitClient.apiService.getMyInfo().data?.let { AccountManager.saveUser(it) }
            } catch (e: Exception) {
                ToastUtils.showShortToast(e.message ?: "")
            }
        }
    }
}
