/*
 * Runs the app's main screen: a ViewPager2 whose pages come from a server-supplied bottom-menu
 * config, plus startup prompts and periodic data refreshes. registerObserver subscribes to
 * AccountManager's menu LiveData, and each emission rebuilds the fragment list, rebinds the bottom
 * menu and installs a fresh adapter in setupBottomMenu. refreshTotalData runs on each resume,
 * unless a theme change has just happened, and on each tab change. titleInit reads intent extras
 * into showStartupPop and selectedPosition, which registerObserver and setupBottomMenu later read.
 * A second back press within 2000 ms exits the process.
 */
package cc.topop.oqishang.ui.main.view

import account.AccountManager
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.FragmentType
import cc.topop.oqishang.bean.responsebean.AppBottomMenuRes
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.lifecycleObserver.BindWxObserver
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.InitUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils
import cc.topop.oqishang.databinding.ActivityMainBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import cc.topop.oqishang.ui.gacha.view.GachaFragment
import cc.topop.oqishang.ui.home.OqiHomeFragment
import cc.topop.oqishang.ui.jishou.OqiJishouFragment
import cc.topop.oqishang.ui.main.model.MainViewModel
import cc.topop.oqishang.ui.mine.myinfo.view.FragmentMine2
import cc.topop.oqishang.ui.noob.view.NoobTipDialogFragment
import cc.topop.oqishang.ui.noob.view.UserBackTipDialogFragment
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.welfare.WelfareFragment
import cc.topop.oqishang.ui.widget.AppBottomMenuLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@QAPMInstrumented
class LightMainActivity(private val layoutId: Int = R.layout.activity_main) :
    NewBaseVMActivity<MainViewModel, ActivityMainBinding>() {
    override fun getLayoutId(): Int = layoutId

    private var themeChanged = false
    /**
     * Tab index from the "selectedPosi" extra (default 0), reapplied every time the menu is
     * rebuilt.
     */
    private var selectedPosition = 0

    /**
     * Backing list for the pager adapter, which reads it directly; it is cleared and refilled on
     * every menu emission.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Starts at 0, so the first back press always sees an elapsed time far above 2000 ms and shows
     * the toast instead of exiting.
     */
    private var lastBackPressTime: Long? = 0L

    /**
     * Lets only the first refreshTotalData call skip the 500 ms delay.
     */
    private var firstLoad = true

    //是否需要弹出弹窗，默认展示
    private var showStartupPop = true

    /**
     * Ensures only one observer is ever added to backUserRes, while the request itself still fires
     * on every call.
     */
    private var backUserObserved = false

    /**
     * Each call requests the config; every float icon with a non-blank pop_image opens its own
     * non-dismissable dialog, so two such icons give two dialogs.
     */
    private fun checkBackData() {
        mModel().getBackUserConfig()
        if (backUserObserved) return
        backUserObserved = true
        mModel().backUserRes.observe(this) { res ->
            res.float_icons.forEach {
                if (!it.pop_image.isNullOrBlank()) {
                    UserBackTipDialogFragment(this)
                        .setData(it.pop_image, it.uri)
                        .showOqsPop(dismissOnTouchOutside = false)
                }
            }
        }
    }

    /**
     * When showStartupPop is false, the first call only re-arms the flag and returns, skipping
     * both the prompt and checkBackData; a later call, such as one from a login event, then runs
     * fully.
     */
    private fun checkWeChatBinding() {
        if (!showStartupPop) {
            showStartupPop = true
            return
        }
        // The bind prompt appears only for unbound accounts, but checkBackData below runs either
        // way.
        if (!AccountManager.isBindWechat()) {
            val caution = resources.getString(R.string.not_bind_weixin)
            TipsPop(this,
                centerMsg = caution,
                confirmText = "绑定",
                confirmLis = {
                    BindWxObserver(this)
                    ThirdLoginUtils.wechatAuth()
                }).showOqsPop()
        }

        checkBackData()
    }

    private fun setupBottomMenu(appBottomMenuRes: AppBottomMenuRes) {
        fragments.clear()
        // Ids that map to none of the six handled types add no page, so fragments can be shorter
        // than config.
        appBottomMenuRes.config.forEach {
            // 构造 FragmentType
            val type = FragmentType.buildType(it.id)
            var fragment: Fragment? = null
            when (type) {
                FragmentType.TYPE_HOME -> {
                    fragment = OqiHomeFragment()
                }
                FragmentType.TYPE_WELFARE -> {
                    fragment = WelfareFragment()
                }
                FragmentType.TYPE_JISHOU -> {
                    fragment = OqiJishouFragment()
                }
                FragmentType.TYPE_GACHA -> {
                    fragment = GachaFragment()
                }
                FragmentType.TYPE_CABINET -> {
                    fragment = FragmentEggCabinet3()
                }
                FragmentType.TYPE_MINE -> {
                    fragment = FragmentMine2()
                }
                else -> {}
            }
            fragment?.run {
                fragments.add(this)
            }
        }

        // ViewPager2 页面缓存个数 = 底部tab个数
        mBinding().mainFragmentVp.offscreenPageLimit = fragments.size
        // 禁止ViewPager2 的滑动
        mBinding().mainFragmentVp.isUserInputEnabled = false
        mBinding().mainBottomMenu.bindWithViewPager(mBinding().mainFragmentVp,
            appBottomMenuRes.config,
            object : AppBottomMenuLayout.OnFragmentChange {
                // Welfare and mine tabs use light status-bar text and all others use dark text;
                // every tab switch also refreshes data.
                override fun onChange(type: FragmentType) {
                    when (type) {
                        FragmentType.TYPE_WELFARE, FragmentType.TYPE_MINE -> {
                            initTitle(false, statusBarDarkFont = false)
                        }

                        else -> {
                            initTitle(false, statusBarDarkFont = true)
                        }
                    }
                    refreshTotalData()
                }
            })

        // A new adapter is installed on each rebuild; createFragment returns the pre-built
        // instance at that position instead of creating one.
        mBinding().mainFragmentVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        // Restores the requested tab after the adapter is set, since the index is relative to the
        // pages just built.
        mBinding().mainBottomMenu.setCurrentIndex(selectedPosition)
    }

    /**
     * 刷新首页数据
     */
    private fun refreshTotalData() {
        // App config is requested at once, while the remaining requests wait in the coroutine
        // below.
        getGlobalViewModel().getAppConfig()

        // Bound to lifecycleScope, so a pending delay is cancelled when the activity is destroyed.
        // Example: the first resume fires the requests at 0 ms; a later tab tap waits 500 ms.
        lifecycleScope.launch {
            //首次加载不需要等待
            delay(if (firstLoad) 0L else 500L)
            firstLoad = false
            //获取首页底部导航
            mModel().getAppMenu()

            getGlobalViewModel().getAppGrayConfig()

            getGlobalViewModel().getMyCabinetCount()

            getGlobalViewModel().getTotalMessageCount()

            getGlobalViewModel().getMineInfo()


        }
    }

    override fun titleInit() {
        // The extras default to showing popups and to tab 0 when absent.
        showStartupPop = intent.getBooleanExtra("isShowPop", true)
        selectedPosition = intent.getIntExtra("selectedPosi", 0)
        initTitle(false)
    }

    override fun initView() {
        mBinding().mainFragmentVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL

    }

    /**
     * Back is intercepted only while the "popWindowShow" preference is false. Example: a press at
     * t shows the toast and stores t; a press at t+1500 exits; a press at t+2500 shows the toast
     * again and stores the new time.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        val popWindowShow = SPUtils.getInstance().getBoolean("popWindowShow", false)
        if (keyCode == KeyEvent.KEYCODE_BACK && !popWindowShow) {//返回键
            lastBackPressTime?.run {
                if (System.currentTimeMillis() - this > 2000) {
                    Toast.makeText(this@LightMainActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    InitUtils.appExit()
                    System.exit(0)
                }
                // Consumes the event in both branches; if lastBackPressTime were null, control
                // would fall through to the default handling.
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The instrumentation begin call precedes super and the end call comes last, so the whole
     * resume, refresh included, is measured.
     */
    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        // After onThemeChange has run, the next resume skips the refresh once and clears the flag.
        if (!themeChanged) {
            refreshTotalData()
        }
        themeChanged = false
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Only sets the flag; the skipped refresh happens in the next onResume.
     */
    override fun onThemeChange() {
        themeChanged = true
    }

    /**
     * Menu changes rebuild the pages each time the LiveData emits, including any value it already
     * holds when observation starts.
     */
    override fun registerObserver() {
        AccountManager.bottomMenuData().observe(this) {
            //菜单变化
            setupBottomMenu(it)
        }

        // The version request is skipped when popups are suppressed, but the result observer below
        // is still registered.
        if (showStartupPop) {
            //检查版本更新
            getGlobalViewModel().getAppVerison()
        }

        getGlobalViewModel().appVerRes.observe(this) {
            GlobalUtils.appVersionCheck(it, this@LightMainActivity)
        }

        // At startup only logged-in users are checked; later logins are handled by the
        // LOGIN_STATE_CHANGE observer.
        if (AccountManager.isLogin()) {
            checkWeChatBinding()
        }

        // Stores the reward images and target uri in preferences for later use, and shows the
        // reward dialog only to logged-out users.
        mModel().getNoobPrizeConfig()
        mModel().noobConfigRes.observe(this) {
            //新手成就弹窗背景、点击后需要跳转的地址
            SPUtils.getInstance().putString("noobUnLoginImg", it.rewards.before_img)
            SPUtils.getInstance().putString("noobLoginImg", it.rewards.after_img)
            SPUtils.getInstance().putString("noobLoginUri", it.rewards.target_uri)

            if (!AccountManager.isLogin()) {//未登陆
                NoobTipDialogFragment(this).showOqsPop(dismissOnTouchOutside = false)
            }
        }

        //显示新手奖励的弹窗
        LiveEventBus.get<String>("SHOW_NOOB_RECEIVE_POP").observe(
            this@LightMainActivity
        ) {

            // Each event launches its own delayed dialog, so repeated events open repeated
            // dialogs.
            lifecycleScope.launch {
                //延迟300毫秒后显示
                delay(300)
                NoobTipDialogFragment(this@LightMainActivity).showOqsPop(dismissOnTouchOutside = false)
            }
        }

        // Only a true value, meaning a login, triggers the check; a false value is ignored.
        LiveEventBus.get<Boolean>("LOGIN_STATE_CHANGE").observe(this@LightMainActivity) {
            if (it) {
                //判断是否弹过绑定弹窗，没弹给弹出来
                checkWeChatBinding()
            }
        }
    }

    /**
     * QAPM trace calls wrap each lifecycle callback, with begin calls before super and end calls
     * after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        QAPMTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
