package cc.topop.oqishang.ui.main.model

import account.AccountManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.AppVersionRes
import cc.topop.oqishang.bean.responsebean.FilterConfig
import cc.topop.oqishang.bean.responsebean.newres.AppConfigRes
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The requests every screen shares (the user's profile, the app config, the version check, the
 * unread count). Each NewBaseVMActivity makes its own in onCreate.
 */
class GlobalViewModel(val activity: AppCompatActivity) : NewBaseViewModel() {

    val configRes = MutableLiveData<AppConfigRes>()

    val appVerRes = MutableLiveData<AppVersionRes>()

    /** The addresses of the pictures that toUploadImageList handed on. */
    val uploadImageListRes = MutableLiveData<List<String>>()

    /** Refreshes the logged-in user's profile into AccountManager; nothing when logged out. */
    fun getMineInfo() {
        if (!AccountManager.isLogin()) return
        requestNet(requestBlock = { mApiService.getUserInfo(AccountManager.getUserId()) }, successBlock = { res ->
            res?.user?.let { AccountManager.saveUser(it) }
        })
    }

    fun getAppConfig() {
        requestNet(requestBlock = { mApiService.getAppConfig() }, livedata = configRes)
    }

    fun getAppVerison() {
        requestNet(requestBlock = { mApiService.getAppVersion() }, livedata = appVerRes)
    }

    /** The unread counts go to every "MESSAGE_COUNT_UPDATE" observer. */
    fun getTotalMessageCount() {
        if (!AccountManager.isLogin()) return
        requestNet(requestBlock = { mApiService.getUnreadCount() }, successBlock = { res ->
            res?.let { LiveEventBus.get<Any>("MESSAGE_COUNT_UPDATE").post(it) }
        })
    }

    val filterConfigRes = MutableLiveData<FilterConfig>()

    /** The sort and filter choices of the gacha lists. */
    fun getGachaFilterConfig(map: HashMap<String, String>) {
        requestNet(requestBlock = { mApiService.getGachaFilterConfig(map) }, livedata = filterConfigRes)
    }

    /**
     * Hands on the pictures for a request that carries them. The picture storage service is not
     * part of this build, so the local paths are handed on as they are.
     */
    fun toUploadImageList(images: List<String>, activity: AppCompatActivity) {
        uploadImageListRes.postValue(ArrayList(images))
    }

    /** The number of items in the user's cabinet goes to "CABINET_COUNT" (the shop car); nothing when logged out. */
    fun getMyCabinetCount() {
        if (!AccountManager.isLogin()) return
        requestNet(requestBlock = { mApiService.getCabinetCount(null) }, successBlock = { res ->
            LiveEventBus.get<Int>("CABINET_COUNT").post(res?.count ?: 0)
        })
    }

    /** The gray mode; this version's server names no switch for it, so the app stays in colour. */
    fun getAppGrayConfig() {
        LiveEventBus.get<Boolean>("APP_GRAY_MODEL").post(false)
    }
}
