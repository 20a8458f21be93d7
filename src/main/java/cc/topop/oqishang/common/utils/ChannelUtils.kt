package cc.topop.oqishang.common.utils

import android.os.Build

/**
 * The distribution channel the app reports (analytics, menus, agreement texts). The test screen
 * can store another channel under "AppChannel", which then wins over the built-in one.
 * A channel ending in "_examine" is the build handed to that store's review: it hides the
 * features the review must not see.
 */
object ChannelUtils {

    /** The channel of this build. */
    private const val DEFAULT_CHANNEL = "official"

    private const val EXAMINE_SUFFIX = "_examine"

    fun getChannel(): String {
        val stored = SPUtils.getInstance().getString("AppChannel", "")
        return if (stored.isNotBlank()) stored else DEFAULT_CHANNEL
    }

    fun isExamine(): Boolean = getChannel().endsWith(EXAMINE_SUFFIX)

    fun isOppoChannel(): Boolean = getChannel().startsWith("oppo")

    fun isOppoExamine(): Boolean = getChannel() == "oppo$EXAMINE_SUFFIX"

    fun isXiaoMiExamine(): Boolean = getChannel() == "xiaomi$EXAMINE_SUFFIX"

    /**
     * Whether the device runs Android 10 (API 29) or later plus level more API levels, i.e. the
     * system is new enough for a feature: isHightLevel(2) asks for API 31.
     */
    fun isHightLevel(level: Int): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q + level
}
