/*
 * Follows the app's launch path through SplashActivity. On the first run the splash starts nothing
 * until the privacy consent is accepted; accepting opens MainActivity and stores
 * KEY_PRIVACY_AGREED. A second launch reads that flag and goes straight to MainActivity.
 */
package cc.topop.oqishang.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Searches the view tree depth-first and returns the first TextView whose text matches
     * exactly, or null if none does.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun firstRunAsksConsentThenOpensMainAndLaterRunsGoStraightOn() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)
        var button = find(splash.window.decorView, "同意")!!
        // The "同意" label may not be the view that handles the tap, so the search climbs to the
        // nearest ancestor with a click listener.
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cc.topop.oqishang.ui.main.view.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(SPUtils.getInstance().getBoolean(SplashActivity.KEY_PRIVACY_AGREED, false))

        val again = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The agreement stored by the first run persists, so the second splash starts MainActivity
        // during setup, with no dialog, and finishes.
        assertEquals("cc.topop.oqishang.ui.main.view.MainActivity", shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
