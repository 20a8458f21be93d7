/*
 * Hosts GachaFragment in the shared container screen and reports its lifecycle to the QAPM
 * performance SDK. Each instrumented callback marks a begin before calling super and an end after
 * it, so the superclass's work falls between the two marks. onCreate opens a trace named by the
 * class before anything else runs.
 */
package cc.topop.oqishang.ui.recommend.view

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.gacha.view.GachaFragment
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

@QAPMInstrumented
class GachaActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun titleInit() {
        initTitle(false)
    }

    override fun createFragment(): Fragment {
        return GachaFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        QAPMTraceEngine.startTracing(GachaActivity::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The key press is logged before the normal handling, and the result of that handling is
     * returned unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, GachaActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(GachaActivity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(GachaActivity::class.java.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Start and stop are reported to the application-state monitor under the class name; onStop
     * has no end mark.
     */
    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(GachaActivity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(GachaActivity::class.java.name)
        super.onStop()
    }
}
