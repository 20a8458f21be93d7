package cc.topop.oqishang.common.utils

import android.app.Application
import com.sobot.chat.SobotApi

/** Customer service (ZhiChi, the Sobot chat SDK): set up once consent is given. */
object ZhiChiUtils {
    private const val SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY"

    fun init(context: Application) {
        SobotApi.initSobotSDK(context, SOBOT_APP_KEY, "")
    }
}
