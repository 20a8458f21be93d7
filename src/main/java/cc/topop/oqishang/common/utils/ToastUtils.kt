/*
 * Shows short, long or centered toasts on Android, either with a given context or through the
 * activity that AppActivityManager reports as current. showShortToast shows its toast through
 * runOnUiThread, while the other show methods call Toast on the caller's thread. mToastCache holds
 * only a weak reference, so dismiss can cancel a toast without keeping it alive.
 */
package cc.topop.oqishang.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * description：Toast 帮助类
 */
object ToastUtils {

    private val sHandler: Handler = Handler(Looper.getMainLooper())
    private val MAIN_THREAD_ID: Long = Looper.getMainLooper().thread.id

    private var mToastCache: WeakReference<Toast>? = null

    fun show(context: Context, resId: Int) {
        val msg: String = context.getString(resId)
        // Resolves the string resource and passes it to the CharSequence overload.
        show(context, msg)
    }

    fun showCenter(context: Context, msg: String, isShort: Boolean = true) {
        val toast = Toast.makeText(
            context, msg, if (isShort) {
                Toast.LENGTH_SHORT
            } else {
                Toast.LENGTH_LONG
            }
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun dismiss() {
        var toast: Toast? = null
        if (mToastCache != null) {
            if (mToastCache != null) {
                // The toast may already be collected, in which case get returns null and nothing
                // is cancelled; the reference is cleared either way, so a second dismiss does
                // nothing.
                toast = mToastCache!!.get()
            }
            if (toast != null) {
                toast.cancel()
            }
            mToastCache = null
        }
    }

    fun showShortToast(text: CharSequence) {
        if (text.isEmpty())
            return
        // Nothing is shown when no activity is current.
        val topActivity: AppCompatActivity? = AppActivityManager.currentActivity()
        topActivity?.let { activity ->
            activity.runOnUiThread {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun show(context: Context, cs: CharSequence) {
        Toast.makeText(context, cs, Toast.LENGTH_SHORT).show()
    }
}
