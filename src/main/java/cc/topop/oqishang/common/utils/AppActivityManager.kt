package cc.topop.oqishang.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

/**
 * The stack of open activities, newest on top. The Application registers it once with
 * registerActivityLifecycleCallbacks(AppActivityManager), so every activity is pushed when
 * created and removed when destroyed.
 */
object AppActivityManager : Application.ActivityLifecycleCallbacks {

    private val activityStack = Stack<Activity>()

    /** Same object, for callers written as AppActivityManager.appManager. */
    @JvmField
    val appManager: AppActivityManager = this

    fun getAppManager(): AppActivityManager = this

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * The top of the stack when it is an AppCompatActivity (all screens of the app are); null
     * when no activity is open.
     */
    fun currentActivity(): AppCompatActivity? = activityStack.lastOrNull() as? AppCompatActivity

    /** Finishes the top activity. */
    fun finishActivity() {
        activityStack.lastOrNull()?.let { finishActivity(it) }
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    fun finishAllActivity() {
        activityStack.toList().forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }

    /** Leaves the app: every open screen is finished. */
    fun AppExit() {
        finishAllActivity()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
