package account

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.SPUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The signed-in account: the current user and the session token. Both are kept in SPUtils (MMKV),
 * the user as JSON, so a restart keeps the session. Screens follow the user through
 * userLiveData(); a null user means nobody is logged in.
 *
 * Imported as account.AccountManager and (by InitUtils) core.AccountManager: this is the one class.
 */
object AccountManager {

    private const val KEY_USER = "account_user"
    private const val KEY_TOKEN = "account_token"

    private val gson = Gson()
    private val userData = MutableLiveData<User?>()

    /** Same object, for callers written as AccountManager.instance.xxx(). */
    val instance: AccountManager
        get() = this

    /**
     * Loads the stored user; InitUtils calls it once MMKV is initialised. A stored value that no
     * longer parses counts as no user.
     */
    fun init() {
        val json = SPUtils.getInstance().getString(KEY_USER, "")
        val user = if (json.isBlank()) null else runCatching { gson.fromJson(json, User::class.java) }.getOrNull()
        publish(user)
    }

    fun getUser(): User? = userData.value

    fun userLiveData(): LiveData<User?> = userData

    fun getUserLiveData(): LiveData<User?> = userData

    /** Logged in means a session token is held. */
    fun isLogin(): Boolean = getToken().isNotBlank()

    /** 0 when nobody is logged in. */
    fun getUserId(): Long = getUser()?.id?.toLong() ?: 0L

    fun isBindWx(): Boolean = getUser()?.isBindWechat() ?: false

    fun isBindWechat(): Boolean = isBindWx()

    fun getToken(): String = SPUtils.getInstance().getString(KEY_TOKEN, "")

    fun setToken(token: String) {
        SPUtils.getInstance().putString(KEY_TOKEN, token)
    }

    /**
     * Stores the user (after a log-in or a refreshed profile) and hands it to every observer.
     */
    fun saveUser(user: User) {
        SPUtils.getInstance().putString(KEY_USER, gson.toJson(user))
        publish(user)
    }

    /**
     * Drops token and user; observers get null and LOGIN_STATE_CHANGE gets false.
     */
    fun logout() {
        SPUtils.getInstance().removeKey(KEY_TOKEN)
        SPUtils.getInstance().removeKey(KEY_USER)
        publish(null)
        LiveEventBus.get<Boolean>("LOGIN_STATE_CHANGE").post(false)
    }

    private fun publish(user: User?) {
        if (Looper.myLooper() == Looper.getMainLooper()) userData.value = user else userData.postValue(user)
    }

    /** The server's bottom menu of the main screen, as last loaded (MainViewModel.getAppMenu). */
    val bottomMenuLiveData = MutableLiveData<cc.topop.oqishang.bean.responsebean.AppBottomMenuRes>()

    fun bottomMenuData(): LiveData<cc.topop.oqishang.bean.responsebean.AppBottomMenuRes> = bottomMenuLiveData
}
