package cc.topop.oqishang.testing

import cc.topop.oqishang.data.http.RetrofitClient
import standin.backend.StandInServer

/**
 * One stand-in server for the test run, started on first use with its own data folder; the app's
 * client is pointed at it through the `api.base.url` setting. Tests call [fresh] to forget what the
 * server recorded and answered before.
 */
object TestBackend {
    val server: StandInServer by lazy {
        StandInServer().start().also { System.setProperty(RetrofitClient.BASE_URL_PROPERTY, it.baseUrl) }
    }

    fun fresh(): StandInServer = server.also { it.reset() }
}
