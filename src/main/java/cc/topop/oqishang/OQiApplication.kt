package cc.topop.oqishang

import android.app.Application
import account.AccountManager
import android.content.Context
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.InitUtils

/**
 * The app's Application. It keeps itself in the companion so helpers without a context of their
 * own can reach resources and system services.
 */
class OQiApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        InitUtils.initBaseLib(this)
        registerActivityLifecycleCallbacks(AppActivityManager)
    }

    companion object {
        private var instance: OQiApplication? = null

        fun getInstance(): OQiApplication? = instance

        fun getApplication(): OQiApplication? = instance

        fun getContext(): Context? = instance?.applicationContext

        fun getAppContext(): Context? = instance?.applicationContext

        fun appContext(): Context? = instance?.applicationContext
    }
}
