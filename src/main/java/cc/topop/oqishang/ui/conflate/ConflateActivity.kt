/*
 * Hosts two conflate pages, free conflate and classics conflate, in a ViewPager2 joined to a top
 * tab layout. The starting page comes from the "ORDER_POS" intent extra. titleInit sets up the
 * title bar, a search popup and a record-screen action. initView reads initialTab, which titleInit
 * sets, so the extra takes effect only if titleInit runs first. The lifecycle overrides wrap each
 * super call in QAPM tracing calls.
 */
package cc.topop.oqishang.ui.conflate

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.addOqsTextView
import cc.topop.oqishang.common.ext.bindCommonAdapter
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.ActivityConflateLayoutBinding
import cc.topop.oqishang.databinding.ConflateLeftSearchViewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

@QAPMInstrumented
class ConflateActivity(@LayoutRes private val layoutRes: Int = R.layout.activity_conflate_layout) :
    NewBaseVMActivity<ConflateViewModel, ActivityConflateLayoutBinding>() {
    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * Page selected on launch. It stays 0 unless titleInit reads a number from the intent.
     */
    private var initialTab = 0


    override fun initView() {
        val fragments = ArrayList<Fragment>()
        // Title order must match the fragment order below: index 0 is the free fragment and index
        // 1 is the classics fragment.
        val array = arrayListOf("自由融合", "经典合成")
        for (i in array.indices) {
            when (i) {
                0 -> {
                    fragments.add(FreeConflateFragment())
                }
                1 -> {
                    fragments.add(ClassicsConflateFragment())
                }
            }
        }
        mBinding().conflateTopTabLayout.addOqsTextView(this, array)
        mBinding().vpContent.bindCommonAdapter(this, fragments)
        // Set to the page count, so neither page is released while the other is shown.
        mBinding().vpContent.offscreenPageLimit = array.size
        ViewPager2Delegate.bind(mBinding().vpContent, mBinding().conflateTopTabLayout)
        mBinding().vpContent.currentItem = initialTab
    }

    override fun titleInit() {
        // The extra is read as a string. A missing or non-numeric value falls back to 0, and "1"
        // opens the classics page.
        initialTab = intent.getStringExtra("ORDER_POS")?.toIntOrNull() ?: 0
        val conflateLeftSearchViewBinding =
            ConflateLeftSearchViewBinding.inflate(LayoutInflater.from(this))
        conflateLeftSearchViewBinding.imgSearchConflate.setOnClickListener {
            // The last argument is true only while the free conflate page (index 0) is showing.
            val pop = ConflateSearchPop(this@ConflateActivity, null, null, null, mBinding().vpContent.currentItem == 0)
            pop.showOqsPop(popupAnimation = PopupAnimation.ScaleAlphaFromCenter) {}
        }
        initTitle(
            title = "合成专区",
            rightTitle = "合成记录",
            leftActionView = conflateLeftSearchViewBinding.root
        ) {
            // Runs on the right-title action and opens the conflate record screen.
            DIntent.showConflateRecordActi(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the whole creation is traced.
        QAPMTraceEngine.startTracing(ConflateActivity::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, ConflateActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(ConflateActivity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(ConflateActivity::class.java.name)
        super.onResume()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(ConflateActivity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(ConflateActivity::class.java.name)
        super.onStop()
    }

    /**
     * Registers nothing; each fragment observes its own ConflateViewModel.
     */
    override fun registerObserver() {}

}
