/*
 * Hosts a PointsStoreFragment2 inside the generic container activity and titles the page with the
 * string that getTrackPageName returns. The lifecycle callbacks and key presses are wrapped with
 * performance-monitoring calls. Each wrapped callback brackets its super call: the begin or report
 * call runs before super, and the end marker runs after. As a result, the measured span covers the
 * base class's own work.
 */
package cc.topop.oqishang.ui.mine.catchfish.view

import android.os.Bundle
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.mine.catchfish.view.fragment.PointsStoreFragment2
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

@QAPMInstrumented
class PointsStoreActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    /**
     * A new fragment is built on each call, so this activity keeps no fragment state of its own.
     */
    override fun createFragment(): PointsStoreFragment2 {
        return PointsStoreFragment2()
    }

    /**
     * The same string is both the tracking page name and, through titleInit, the visible title, so
     * changing it changes both.
     */
    fun getTrackPageName(): String {
        return "积分商城"
    }

    override fun titleInit() {
        initTitle(title = getTrackPageName())
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so that the base class's setup falls inside the
        // traced span, which activityCreateEndIns closes afterwards.
        QAPMTraceEngine.startTracing(PointsStoreActivity::class.java.name)
        super.onCreate(bundle)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, PointsStoreActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(PointsStoreActivity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(PointsStoreActivity::class.java.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported to the state monitor before super and marked as ended after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(PointsStoreActivity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Unlike onStart, the stop is only reported to the state monitor, with no end marker after
        // super.
        QAPMApplicationStateMonitor.getInstance().activityStopped(PointsStoreActivity::class.java.name)
        super.onStop()
    }
}
