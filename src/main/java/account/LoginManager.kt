package account

import cc.topop.oqishang.bean.responsebean.LoginResponseBean
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.AppActivityManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The log-in side of the account: who is signed in (read through AccountManager) and what a
 * successful log-in does. Imported as account.LoginManager and login.LoginManager: this is the one
 * class.
 */
object LoginManager {

    /** Same object, for callers written as LoginManager.instance.xxx. */
    val instance: LoginManager
        get() = this

    val token: String
        get() = AccountManager.getToken()

    fun isLogin(): Boolean = AccountManager.isLogin()

    fun isLoggedIn(): Boolean = isLogin()

    fun currentUser(): User? = AccountManager.getUser()

    fun getUser(): User? = currentUser()

    /** 0 when nobody is logged in. */
    fun userId(): Long = AccountManager.getUserId()

    /** The user id as text, for keys kept per user. */
    fun getUserId(): String = userId().toString()

    /**
     * Keeps the token and the user of a log-in answer, tells the screens that watch
     * LOGIN_STATE_CHANGE, and closes the log-in screens on top of the stack.
     */
    fun onLoginSuccess(res: LoginResponseBean) {
        AccountManager.setToken(res.token ?: "")
        res.user?.let { AccountManager.saveUser(it) }
        LiveEventBus.get<Boolean>("LOGIN_STATE_CHANGE").post(true)
        while (true) {
            val top = AppActivityManager.currentActivity() ?: break
            if (!top.javaClass.name.startsWith(LOGIN_SCREENS)) break
            AppActivityManager.finishActivity(top)
        }
    }

    private const val LOGIN_SCREENS = "cc.topop.oqishang.ui.login."
}
