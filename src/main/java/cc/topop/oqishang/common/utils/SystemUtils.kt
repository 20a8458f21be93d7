/*
 * Answers Android device and app queries: dp and px conversion, package label and version lookup,
 * screen, status bar, keyboard and content heights, process and thread checks, clipboard and soft
 * keyboard control. The height helpers build on each other. Keyboard height and keyboard
 * visibility both come from screen height minus status bar height minus the window's visible
 * frame, and content height also subtracts a fixed action bar height. Status bar height is cached
 * in this object after the first nonzero lookup. The last measured keyboard height is stored
 * through SPUtils, so it can still be reported while the keyboard is closed.
 */
package cc.topop.oqishang.common.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import cc.topop.oqishang.OQiApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

/**
 *
 * description：系统工具类
 */
object SystemUtils {

    fun dip2px(dipValue: Int): Int {
        val context = OQiApplication.getAppContext()!!
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel; at density 2.75, 10dp gives
        // 27.5 + 0.5, which becomes 28px.
        return (dipValue * scale + 0.5).toInt()
    }

    fun getApplicationName(context: Context): String {
        var packageManager: PackageManager?
        var applicationInfo: ApplicationInfo?
        try {
            packageManager = context.applicationContext.packageManager
            applicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            applicationInfo = null
            packageManager = null
        }
        return (if (applicationInfo != null && packageManager != null) packageManager.getApplicationLabel(
            applicationInfo
        ) else null) as String
    }

    /**
     * Cached status bar height in pixels; 0 means no lookup has succeeded yet.
     */
    private var statusBarHeight = 0
    /**
     * Maximum heap the runtime may grow to, converted from bytes to MB; 268435456 bytes reads as
     * 256.0.
     */
    val maxAppMemory: Float
        get() = (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024)).toFloat()
    val curAppMemory: Float
        get() = (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024)).toFloat()

    fun getActionBarHeight(paramActivity: Activity): Int {
        // Ignores the activity and returns the pixel size of a fixed 56dp.
        return DensityUtil.dip2px(OQiApplication.getAppContext(), 56f)
    }

    fun getAppContentHeight(paramActivity: Activity): Int {
        val keyboardHeight = if (isKeyBoardShow(paramActivity)) getKeyboardHeight(paramActivity) else 0
        // For example, screen 2340, status bar 80, action bar 154 and keyboard 900 leave 1206px.
        return getScreenHeight(paramActivity) - getStatusBarHeight(paramActivity) -
                getActionBarHeight(paramActivity) - keyboardHeight
    }

    fun getAppHeight(paramActivity: Activity): Int {
        val localRect = Rect()
        // The visible display frame leaves out areas covered by system windows such as the
        // keyboard, so its height shrinks when one overlaps the app.
        paramActivity.window.decorView
            .getWindowVisibleDisplayFrame(localRect)
        return localRect.height()
    }

    //获取应用程序版本名称信息
    fun getLocalVersionName(ctx: Context?): String {
        var versionName: String? = null
        try {
            val pm = ctx?.applicationContext?.packageManager
            // With a null context or package manager no lookup is made, and the method returns "".
            val packageInfo = if (ctx != null && pm != null) {
                pm.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES
                )
            } else {
                null
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
            if (versionName == null) {
                versionName = ""
            }
            TLog.d("AppInfo", "本软件的版本名：$versionName")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // If the package cannot be found, a fixed fallback version string is returned.
            return "1.4.1"
        }
        return versionName
    }

    //获取应用程序版本号
    fun getLocalVersion(ctx: Context): Int {
        // Stays 0 when the package lookup fails.
        var versionCode = 0
        try {
            val packageManager = ctx.applicationContext.packageManager
            val packInfo = packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            versionCode = packInfo.versionCode
            TLog.d("AppInfo", "本软件的版本号：$versionCode")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getKeyboardHeight(paramActivity: Activity): Int {
        val statusBarHeight = getStatusBarHeight(paramActivity)
        val screenHeight = getScreenHeight(paramActivity)
        val appHeight = getAppHeight(paramActivity)
        val height = screenHeight - statusBarHeight - appHeight
        // A zero leftover means no keyboard is open, so the last stored height is returned, or 787
        // if none was ever stored; a nonzero leftover is stored for later calls and returned.
        return if (height == 0) {
            SPUtils.getInstance().getInt("KeyboardHeight", 787)
        } else {
            SPUtils.getInstance().putInt("KeyboardHeight", height)
            height
        }
    }

    fun getScreenHeight(paramActivity: Activity): Int {
        val display =
            paramActivity.windowManager.defaultDisplay
        val localDisplayMetrics = DisplayMetrics()
        display.getMetrics(localDisplayMetrics)
        return localDisplayMetrics.heightPixels
    }

    fun getScreenWidth(paramActivity: Activity): Int {
        val localDisplay =
            paramActivity!!.windowManager.defaultDisplay
        val localDisplayMetrics = DisplayMetrics()
        localDisplay.getMetrics(localDisplayMetrics)
        return localDisplayMetrics.widthPixels
    }

    fun getStatusBarHeight(paramActivity: Activity?): Int {
        // Looks the height up only while the cache is 0. Once set, later calls return it even for
        // a null activity, and a null activity before that gives 0.
        if (statusBarHeight == 0 && paramActivity != null) {
            statusBarHeight =
                SystemBarUtils.getStatusBarHeight(paramActivity)
        }
        return statusBarHeight
    }

    fun hideSoftInput(paramEditText: View) {
        val context = OQiApplication.getAppContext()
        if (context != null) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(paramEditText.windowToken, 0)
        }
    }

    fun inMainProcess(context: Context): Boolean {
        // The app's configured process name is compared with the running process's name read from
        // /proc, so this is true only in the process named like the application. A failed read
        // gives null, and the comparison is then false whenever the configured name is non-null.
        val packageName = context.applicationInfo.processName
        val processName = processName
        return TextUtils.equals(packageName, processName)
    }

    //获取项目进程名
    private val processName: String?
        private get() {
            var processName: String? = null
            var br: BufferedReader? = null
            try {
                val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
                br = BufferedReader(FileReader(file))
                val s = br.readLine()
                var start = 0
                var end = s.length - 1
                var useFirst = true
                // Trims every character with code at or below a space, including NUL, from both
                // ends: start first moves forward to the first printable character, then end moves
                // back to the last one. For "com.x\0\0", start stays 0 and end drops from 6 to 4,
                // giving "com.x"; an empty line gives "".
                while (start <= end) {
                    val index = if (useFirst) start else end
                    val c = s[index]
                    if (c.toInt() <= ' '.toInt()) {
                        if (useFirst) {
                            start++
                        } else {
                            end--
                        }
                    } else {
                        if (useFirst) {
                            useFirst = false
                        } else {
                            break
                        }
                    }
                }
                processName = s.subSequence(start, end + 1).toString()
            } catch (e: IOException) {
                // 读取失败时返回 null
            } finally {
                try {
                    br?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return processName
        }

    fun isCurrentMainThread(): Boolean {
        // Compares thread identity with the main looper's thread, so this holds only on the UI
        // thread.
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    fun isKeyBoardShow(paramActivity: Activity): Boolean {
        // Any nonzero leftover height counts as an open keyboard, so this check rests on the same
        // measurement as getKeyboardHeight.
        return getScreenHeight(paramActivity) - getStatusBarHeight(paramActivity) -
                getAppHeight(paramActivity) != 0
    }

    fun px2dip(pxValue: Int): Int {
        val context = OQiApplication.getAppContext()!!
        val scale = context.resources.displayMetrics.density
        // For example, 28px at density 2.75 is 10.18, plus 0.5, which truncates to 10dp.
        return (pxValue / scale + 0.5).toInt()
    }

    fun putTextIntoClip(context: Context?, contentStr: String?) {
        val cmb =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("niudan copy", contentStr)
        cmb.setPrimaryClip(clipData) //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
    }

    fun showKeyBoard(paramEditText: View?) {
        paramEditText?.requestFocus()
        // Posting puts the show request on the view's message queue, after requestFocus; a null
        // view skips both steps.
        paramEditText?.post(Runnable {
            val context = OQiApplication.getAppContext()!!
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(paramEditText, 0)
        })
    }
}
