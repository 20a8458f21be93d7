/*
 * Hosts FragmentMine2 full-screen inside the shared ContainerActivity shell, which obtains the
 * fragment from createFragment and sets up the title through titleInit. The remaining overrides
 * wrap the lifecycle and key callbacks with Tencent QAPM performance-monitoring calls. The begin
 * or trace call runs before super and the end call runs after it, so each measured span covers the
 * superclass work. onStop only reports the stop to the application state monitor before super.
 */
package cc.topop.oqishang.ui.mine.myinfo.view

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

@QAPMInstrumented
class MineActivity:ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun createFragment(): Fragment {
        return FragmentMine2.newInstance()
    }

    override fun titleInit() {
        // Calls initTitle with false for this screen.
        initTitle(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        QAPMTraceEngine.startTracing(this.javaClass.getName())
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.javaClass.getName())
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.javaClass.getName())
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.javaClass.getName())
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.javaClass.getName())
        super.onStop()
    }
}
