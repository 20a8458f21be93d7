package theme

import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ThemeUtils

/**
 * Applies the stored light/dark choice to the application context, so views and helpers that
 * resolve theme attributes through it (rather than through an activity) get the chosen colours.
 * Open activities pick the theme up themselves when they recreate on "changeTheme".
 */
object ThemeController {

    fun applyTheme() {
        OQiApplication.getInstance()?.setTheme(
            if (ThemeUtils.isDarkMode()) R.style.Oqs_Night_Theme else R.style.Oqs_Light_Theme
        )
    }
}
