/*
 * Hosts the cut-price list screen: it wires a back button and title, then puts a single
 * CutPriceFragment in a ViewPager. The lifecycle overrides keep the base behaviour. They wrap each
 * super call with QAPM performance hooks that mark where a phase begins and ends, so the monitor
 * can time creation, start, restart and resume and record key presses and stops.
 */
package cc.topop.oqishang.ui.playegg.view

import android.os.Bundle
import android.view.KeyEvent
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.base.view.adapter.MenuVPAdapter
import cc.topop.oqishang.ui.base.view.fragment.core.BaseFragment
import cc.topop.oqishang.ui.playegg.view.fragment.CutPriceFragment
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine
import kotlinx.android.synthetic.main.activity_cut_price.*

@QAPMInstrumented
class CutPriceActivity : BaseActivity() {

    private var pagerAdapter: MenuVPAdapter? = null
    // Holds the pages handed to the pager adapter; each initPager call appends another
    // CutPriceFragment, and init runs it once.
    private val fragments: MutableList<BaseFragment> = mutableListOf()

    override fun init(bundle: Bundle?) {
        initViews()
        initPager()
    }

    private fun initPager() {
        pagerAdapter = MenuVPAdapter(supportFragmentManager)
        fragments.add(CutPriceFragment())
        pagerAdapter?.setFragments(fragments)
        vp_content.currentItem = 0
        vp_content.adapter = pagerAdapter
    }

    override fun setLayout(): Int {
        return R.layout.activity_cut_price
    }

    private fun initViews() {
        // The back arrow closes this activity through the app-wide AppActivityManager rather than
        // calling finish directly.
        iv_left.setOnClickListener { AppActivityManager.getAppManager().finishActivity(this) }
        tv_title.text = resources.getString(R.string.mine_cut_price)
    }

    // Page name returned for tracking this screen.
    override fun getTrackPageName(): String = "砍价列表"
    /**
     * QAPM注入 BEGIN
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span includes the base class's
        // creation work, and activityCreateEndIns closes it afterwards.
        QAPMTraceEngine.startTracing(CutPriceActivity::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, CutPriceActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(CutPriceActivity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(CutPriceActivity::class.java.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(CutPriceActivity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        // Only the stop event is reported here; unlike the other hooks, no end call follows super.
        QAPMApplicationStateMonitor.getInstance().activityStopped(CutPriceActivity::class.java.name)
        super.onStop()
    }

    /**
     * QAPM注入 END
     */
}
