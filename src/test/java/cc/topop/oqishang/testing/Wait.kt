package cc.topop.oqishang.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Lets network threads answer and the main looper run what they post, until [condition] holds or
 * about ten seconds have passed; the caller's assertions then tell which.
 */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        if (condition()) return
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
