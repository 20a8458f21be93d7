// Stand-in for the ReYun attribution-tracking SDK wrapper: a no-op; the tracking service is not rebuilt,
// so it never reports a deep link.
package tracking

import android.app.Application

object ReYunHelper {
    interface DeepLinkListener {
        fun onReceiveDeepLink(link: String)
    }

    fun preInit(context: Application) {
    }

    fun init(context: Application, channel: String?, listener: DeepLinkListener) {
    }

    fun exit() {
    }
}
