package cc.topop.oqishang

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.AccountManager
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.ThemeUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command (see README): runs the app in Robolectric against the stand-in server.
 *
 *     mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart=<activity class>] [-Dstandin.data=<folder>] [-Dtheme=light] [-Dlogin=true]
 *
 * Opens the launcher activity of the manifest (agreeing to the privacy terms on a first run), or the activity class given (a full name, or one
 * relative to cc.topop.oqishang such as ui.mine.setting.view.ThemeSettingActivity; a qds:// or web link goes through
 * the app's RouterUtils from the launcher's context), lets the main looper
 * run with its clock going, follows the activities it starts, saves target/start.png and prints the visible texts.
 * -Dtheme=light opens it in the light theme (dark is the app's default); -Dlogin=true logs in as the stand-in's user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = StandInServer(File(System.getProperty("standin.data") ?: StandInServer.DEFAULT_DATA_DIR)).start()
        System.setProperty("api.base.url", server.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            System.getProperty("theme")?.let { ThemeUtils.updateThemeMode(it != "light") }
            if (System.getProperty("login") == "true") {
                AccountManager.setToken("standin")
                AccountManager.saveUser(User().apply { id = 10086 })
            }
            val target = System.getProperty("start")?.takeIf { it.isNotBlank() }
            var intent = if (target == null || target.contains("://")) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            } else {
                Intent(app, Class.forName(if (target.startsWith("cc.")) target else "cc.topop.oqishang." + target.removePrefix(".")))
            }
            var activity: Activity = open(intent)
            // On a first run the launcher asks for consent to the privacy terms: the start agrees.
            if (target == null) agree(activity.window.decorView)
            if (target != null && target.contains("://")) {
                cc.topop.oqishang.common.utils.RouterUtils.startActivity(activity, target)
                settle()
            }
            repeat(5) {
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return@repeat
                // A screen whose class is missing is named, not opened.
                if (runCatching { Class.forName(next.component!!.className) }.isFailure) {
                    println("-> ${next.component!!.className} (not in the build)"); return@repeat
                }
                activity = open(next)
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== ${activity.javaClass.name} (target/start.png)")
            visibleTexts(root).forEach { println(it) }
        } finally {
            server.stop()
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // As on a device, a page that finishes while it is created is not started.
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        val activity = controller.get()
        settle()
        return activity
    }

    /** Taps the "同意" button of the privacy dialog, if one is showing. */
    private fun agree(root: View) {
        var button = findText(root, "同意") ?: return
        while (!button.hasOnClickListeners() && button.parent is View) button = button.parent as View
        button.performClick()
        settle()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Lets network threads answer and the main looper run what they post. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
