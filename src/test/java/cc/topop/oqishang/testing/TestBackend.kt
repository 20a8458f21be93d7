package cc.topop.oqishang.testing

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import banner.YiFanBannerHolder
import cc.topop.oqishang.bean.responsebean.YiFanHeadResponse
import cc.topop.oqishang.data.http.RetrofitClient
import standin.backend.StandInServer

/**
 * One stand-in server for the test run, started on first use with its own data folder; the app's
 * client is pointed at it through the `api.base.url` setting. Tests call [fresh] to forget what the
 * server recorded and answered before, and [forgetOpenScreens] before an app-wide event.
 */
object TestBackend {
    val server: StandInServer by lazy {
        StandInServer().start().also { System.setProperty(RetrofitClient.BASE_URL_PROPERTY, it.baseUrl) }
    }

    fun fresh(): StandInServer = server.also { it.reset() }.also { forgetOpenScreens() }

    /**
     * Robolectric never destroys the screens of earlier tests, and LiveEventBus keeps their observers in
     * one static map: dropping its channels keeps an event such as "changeTheme" to this test's screens.
     * The channel that the app-wide banner holder observes for the whole run stays.
     */
    fun forgetOpenScreens() {
        val core = com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()
        (core.javaClass.getDeclaredField("bus").apply { isAccessible = true }.get(core) as MutableMap<*, *>).keys
            .retainAll(setOf("UPDATE_HOME_BANNER"))
        // The holder's banner data outlives the screens too: the observers of earlier tests' screens go.
        val banners = YiFanBannerHolder.getHeadLiveData()
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(banners)
        (observers as Iterable<Map.Entry<Observer<in YiFanHeadResponse>, *>>).map { it.key }.forEach { banners.removeObserver(it) }
    }
}
