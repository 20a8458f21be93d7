/*
 * Resolves theme attributes to colors, drawables and resource ids, and keeps the dark mode and
 * follow-system flags in SPUtils. Dark mode reads as true when it was never stored, while
 * follow-system defaults to false. setDarkMode is the only method that also applies the theme and
 * broadcasts the change; updateThemeMode and setFollowSystem only store the flag.
 */
package cc.topop.oqishang.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.jeremyliao.liveeventbus.LiveEventBus
import theme.ThemeController

object ThemeUtils {

    fun getColor(context: Context, attrid: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs set to true follows attribute references down to a concrete resource id
        // before the color is loaded.
        context.theme.resolveAttribute(attrid, typedValue, true)
        return context.theme.resources.getColor(typedValue.resourceId)
    }

    fun getDrawableResourceId(context: Context, attrid: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrid, typedValue, true)
        return typedValue.resourceId
    }

    fun getDrawable(context: Context, attrid: Int): Drawable? {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrid, typedValue, true)
        return context.resources.getDrawable(typedValue.resourceId, context.theme)
    }

    fun isDarkMode(): Boolean {
        return SPUtils.getInstance().getBoolean("isDarkTheme", true)
    }

    fun isFollowSystem(): Boolean {
        return SPUtils.getInstance().getBoolean("isFollowSystem", false)
    }

    /**
     * 设置 dark or light theme
     */
    fun setDarkMode(dark: Boolean) {
        // Returns at once when the requested mode matches the stored one, so an unchanged mode
        // causes no theme reapplication and no event.
        if (isDarkMode() && dark) return
        if (!isDarkMode() && !dark) return

        SPUtils.getInstance().putBoolean("isDarkTheme", dark)
        ThemeController.applyTheme()
        // Observers of "changeTheme" receive the new dark flag after the flag is stored and the
        // theme is applied.
        LiveEventBus.get<Boolean>("changeTheme").post(dark)
    }

    /**
     * 设置 dark or light theme
     */
    fun updateThemeMode(dark: Boolean) {
        SPUtils.getInstance().putBoolean("isDarkTheme", dark)
    }

    /**
     *  设置 是否跟随系统
     */
    fun setFollowSystem(follow: Boolean) {
        SPUtils.getInstance().putBoolean("isFollowSystem", follow)
    }
}
