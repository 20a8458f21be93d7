/*
 * Checks the theme setting screen: which mode's check mark shows, that picking the other mode
 * stores it, toasts and recreates the screen, that picking the current mode only toasts, and that
 * following the system hides the choices. open() first drops earlier tests' event channels, so an
 * app-wide theme event reaches only this screen, then builds the screen and runs the main looper.
 */
package cc.topop.oqishang.ui.mine.setting

import android.os.Looper
import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.ui.mine.setting.view.ThemeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class ThemeSettingActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can compare get() before and
     * after a click; a recreation swaps in a new instance.
     */
    private fun open(): ActivityController<ThemeSettingActivity> =
        cc.topop.oqishang.testing.TestBackend.forgetOpenScreens().let { Robolectric.buildActivity(ThemeSettingActivity::class.java).setup().also { idle() } }

    /**
     * Runs everything queued on the main looper, such as a posted recreation or toast.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shortens the view lookups; findViewById gives null for an id the screen lacks, and the
     * non-null View return type then throws.
     */
    private fun ThemeSettingActivity.view(id: Int): View = findViewById(id)

    @Test
    fun opensWithItsTitleAndTheStoredModeChecked() {
        val activity = open().get()
        assertEquals("主题选择", activity.findViewById<TextView>(R.id.actiTitle).text.toString())
        // dark is the default mode: its check shows, the light one doesn't
        assertEquals(View.VISIBLE, activity.view(R.id.nightCheck).visibility)
        assertEquals(View.GONE, activity.view(R.id.lightCheck).visibility)
    }

    @Test
    fun choosingTheOtherModeStoresItAndRecreatesTheScreen() {
        val controller = open()
        val before = controller.get()
        before.view(R.id.lightTv).performClick()
        idle()
        assertFalse(ThemeUtils.isDarkMode())
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        val after = controller.get()
        // A different instance from the same controller shows that the screen was recreated after
        // the mode changed.
        assertNotSame(before, after)
        assertEquals(View.VISIBLE, after.view(R.id.lightCheck).visibility)
        assertEquals(View.GONE, after.view(R.id.nightCheck).visibility)
    }

    @Test
    fun choosingTheActiveModeOnlyTellsSo() {
        val controller = open()
        val before = controller.get()
        before.view(R.id.nightTv).performClick()
        idle()
        assertEquals("当前已是深色模式", ShadowToast.getTextOfLatestToast())
        assertTrue(ThemeUtils.isDarkMode())
        // The same instance: choosing the mode that is already active does not recreate the
        // screen.
        assertSame(before, controller.get())
    }

    @Test
    fun followingTheSystemHidesTheChoices() {
        val activity = open().get()
        activity.view(R.id.changeTheme).performClick()
        idle()
        assertTrue(ThemeUtils.isFollowSystem())
        assertEquals(View.GONE, activity.view(R.id.themeLayout).visibility)
    }
}
