/*
 * Provides the shared base for pages that have a title bar above their own content, building that
 * screen, its view model and its view binding from the subclass's two type arguments. onCreate
 * creates the view model and wires app-wide events, applies the light or night theme, then wraps
 * the subclass layout in a common root holding a status bar spacer, title bar and hidden loading
 * overlay. It then binds the subclass layout by reflection and calls titleInit, initView and
 * registerObserver in that order. Event-bus messages for loading, errors and prize popups reach
 * only the activity that AppActivityManager reports as current.
 */
package cc.topop.oqishang.ui.base.view.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.showTipsPop
import cc.topop.oqishang.common.ext.setGray
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.isVisible
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.SystemUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.ActivityRootLayoutBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.main.model.GlobalViewModel
import cc.topop.oqishang.ui.pop.CommonPrizePop
import cc.topop.oqishang.ui.main.view.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import account.AccountManager
import java.lang.reflect.ParameterizedType
import java.net.MalformedURLException

/**
 *  title 和 content 的基类
 */
abstract class NewBaseVMActivity<T : NewBaseViewModel, V : ViewBinding> : AppCompatActivity() {
    /**
     * Taken from the runtime class, so log lines name the concrete page rather than this base.
     */
    private val TAG = this.javaClass.simpleName

    /**
     * The JvmName renames the property getter so it does not clash with the explicit
     * getGlobalViewModel() below, which would otherwise share the same JVM signature.
     */
    @get:JvmName("globalVM")
    lateinit var globalViewModel: GlobalViewModel
    fun getGlobalViewModel(): GlobalViewModel = globalViewModel

    private lateinit var titleBinding: ActivityRootLayoutBinding

    /**
     * Stays null when the first type argument is NewBaseViewModel itself or creation failed;
     * mModel() then throws.
     */
    private var model: T? = null
    private var binding: V? = null

    fun mModel(): T = model ?: throw NullPointerException("mModel为空")

    fun mBinding(): V = binding ?: throw NullPointerException("mBinding为空")

    /**
     * Page index for list loading; loadData(false) resets it to 0.
     */
    var mPager = 0

    private lateinit var rootViewContent: ViewGroup
    /**
     * Replaced in onCreate before subclass code runs; initTitle's default statusBarDarkFont is its
     * negation, so a night theme gets light status bar icons.
     */
    private var isDarkAppTheme = true

    /**
     * 自定义关闭
     */
    private var backListener: (() -> Unit)? = null

    // View 加载进度等待
    private lateinit var loadingView: View


    //region 公共方法

    // 初始化标题相关
    fun initTitle(
        titleShow :Boolean= true ,//是否显示标题
        @ColorRes
        pagerColorRes:Int = R.color.oqs_page_bg_color,
        @DrawableRes
        backIcon :Int? = null,//左边返回按钮图标
        backClickListener :(()->Unit)? = null,
        title :String = "" ,//标题内容
        rightTitle :String = "",//右边标题内容
        showStatusBar :Boolean = true,
        @ColorRes
        statusBarColor :Int = R.color.colorPrimary,
        leftActionView: View? = null ,
        rightActionView: View?= null ,
        showTitle: Boolean = titleShow,
        statusBarDarkFont: Boolean = !isDarkAppTheme,
        // The divider under the title bar; this title layout draws none, so there is nothing to hide.
        isShowLine: Boolean = true,
        rightTitleClick:(()->Unit)?= null
    ) {

        // The status bar is made transparent and content is not fitted to system windows, so the
        // layout draws beneath it; statusBarView, sized in onCreate, fills that strip.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .fullScreen(false)
            .statusBarDarkFont(statusBarDarkFont)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .init()

        // 状态栏
        titleBinding.statusBarView.let {
            // Hiding the spacer lets the page content rise into the status bar area.
            it.visibleOrGone(showStatusBar)
        }

        // view
        titleBinding.titleLayout.visibleOrGone(showTitle)

        // 页面背景
        rootViewContent.setBackgroundResource(pagerColorRes)

        //返回按钮
        backIcon?.let { titleBinding.backImg.setImageResource(it) }

        // Only a non-null listener replaces the current one, so passing null later keeps the
        // earlier listener.
        backClickListener?.let { backListener = it }

        //标题
        titleBinding.actiTitle.text = title

        //右标题
        titleBinding.actiRightTitle.text = rightTitle
        // Set on every call, even when rightTitleClick is null, in which case a click does
        // nothing.
        titleBinding.actiRightTitle.setOnClickListener{rightTitleClick?.invoke()}
        //左边自定义view

        leftActionView?.let { actionView->

            actionView.takeIf { it.parent==null }?.let {view-> titleBinding.actionLeftLayout.addView(view) }
        }
        //右边自定义view

        rightActionView?.let { actionView->
            actionView.takeIf { it.parent==null }?.let { titleBinding.actionRightLayout.addView(it) }
        }
    }

    //列表数据初始页
    open fun loadData(isMore: Boolean) {
        // Subclasses override this and call super so a fresh load restarts from page 0.
        if (!isMore) mPager = 0

    }


    /////////////////////////////// 内部方法 ////////////////////////////////////////

    // 初始化ViewBinding
    fun createViewBinding() {
        // Reads the type arguments of the NewBaseVMActivity supertype (vmSuperclass), so they must
        // be concrete types; otherwise the cast throws and onCreate logs it.
        val superCLass = vmSuperclass()
        // The second type argument is the binding class; when it is ViewBinding itself, no binding
        // is made and mBinding() throws.
        val cls = superCLass.actualTypeArguments[1] as? Class<*>
        if (cls?.simpleName != ViewBinding::class.java.simpleName) {
            val clazz = superCLass.actualTypeArguments[1] as Class<*>
            try {
                // bind(View) is the static method generated on each binding class, hence the null
                // receiver. getChildAt(0) is the subclass layout that onCreate inflated into
                // rootLayout, so this must run after that inflate.
                val inflate = clazz.getMethod("bind", View::class.java)
                inflate.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                binding = inflate.invoke(null, rootViewContent.fbi<ViewGroup>(R.id.rootLayout).getChildAt(0)) as V
            } catch (e: Exception) {

                // Failures leave binding null, so the first mBinding() call throws instead.
                TLog.e(TAG,"viewbinding实例化异常${e.message}")
            }
        }
    }



    /** The NewBaseVMActivity<T, V> supertype, looked up through a page's own subclasses (e.g. its review-mode version). */
    private fun vmSuperclass(): ParameterizedType {
        var type = javaClass.genericSuperclass
        // Steps up the generic superclass chain until a parameterized supertype appears. For
        // example, a page declared as NewBaseVMActivity<VM, B> stops at once, while a subclass of
        // that page first moves up to the page's own superclass.
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return type
    }

    /**
     * 实例化viewModel
     */
    fun initViewModel() {
        // Built directly rather than through ViewModelProvider, so every onCreate, including one
        // after recreate(), gets a new instance.
        globalViewModel = GlobalViewModel(this)
        //强转为超类，获得传递过来的第一个泛型类型
        val superCLass = vmSuperclass()
        val type = superCLass.actualTypeArguments[0] as? Class<*>
        //实例化viewModel
        if (type?.simpleName != NewBaseViewModel::class.java.simpleName) {
            try {
                @Suppress("unchecked_cast")
                val inferViewModelClass = superCLass.actualTypeArguments[0] as Class<T>

                // Activity-scoped provider, so the same instance is returned after recreate().
                model = ViewModelProvider(this).get(inferViewModelClass)
            }catch (e:Exception){
                TLog.e(TAG,"viewModel实例化异常${e.message}")
            }

        }
        // Runs even when view model creation failed, because it sits outside the try.
        observeEvents()
    }


    //region 生命周期

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            initViewModel()
        }catch (e:Throwable){
            TLog.e(TAG, "viewModel 实例化异常  ${e.message}")
        }

        //配置app主题
        if (ThemeUtils.isFollowSystem()) {
            //跟随系统
            val nightModel = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // uiMode is masked to its night bits, so only UI_MODE_NIGHT_YES selects the night
            // theme; NIGHT_NO or UNDEFINED select light.
            if (nightModel == Configuration.UI_MODE_NIGHT_YES) {
                isDarkAppTheme = true
                ThemeUtils.updateThemeMode(true)
            } else {
                isDarkAppTheme = false
                ThemeUtils.updateThemeMode(false)
            }
        } else {
            //自定义
            isDarkAppTheme = ThemeUtils.isDarkMode()
        }
        // Applied before any layout is inflated, so every view below takes the chosen theme.
        setTheme(if (isDarkAppTheme) R.style.Oqs_Night_Theme else R.style.Oqs_Light_Theme)
        //设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // loadingView初始
        loadingView = LayoutInflater.from(this).inflate(R.layout.base_loading_layout, null).apply { gone() }

        // 根部View
        rootViewContent = layoutInflater.inflate(R.layout.activity_root_layout, null) as ViewGroup
        // 标题
        titleBinding = ActivityRootLayoutBinding.bind(rootViewContent)

        // Matches the spacer to the real status bar height for the transparent bar set in
        // initTitle.
        titleBinding.statusBarView.layoutParams.height = SystemUtils.getStatusBarHeight(this)

        setContentView(rootViewContent)


         // 添加进度等待View
        (window.decorView as ViewGroup).addView(loadingView)

        // Without a custom listener, the back icon finishes the activity.
        titleBinding.backImg.setOnClickListener{
            //返回键
            backListener?.invoke() ?: finish()
        }

        // Inflating with a root attaches the subclass layout as a child of rootLayout, which
        // createViewBinding reads.
        LayoutInflater.from(this).inflate(getLayoutId(), titleBinding.rootLayout)

        // Binding comes first so that titleInit, initView and registerObserver can call
        // mBinding(); an exception in any step skips the remaining steps and is only logged.
        try {

            createViewBinding()
            titleInit()
            initView()
            registerObserver()
        }catch (e:Throwable){
            TLog.e(TAG, "初始化异常  ${e.message}")
        }


        // A null user is treated as logout and any non-null value as login.
        AccountManager.userLiveData().observe(this) { user->
            when(user){
                null -> onUserLogout()
                else -> onUserLogin(user)
            }
        }

        // The posted Boolean is ignored; any message on this key triggers a theme change.
        LiveEventBus.get<Boolean>("changeTheme").observe(this) {
            onThemeChange()
        }
    }

    open fun onThemeChange(){
        // Recreating reruns onCreate, which reads the theme setting again.
        recreate()
    }



    @Throws(MalformedURLException::class)
    abstract fun initView()

    abstract fun titleInit()
    abstract fun registerObserver()

    open fun onUserLogout(){}
    open fun onUserLogin(user:User){}
    //endregion

    //region show相关
    fun dismissLoading(){
        loadingView.gone()
    }

    fun showLoading(msg:String=""){
        // An already visible overlay returns early, so a second call does not change its message.
        if(loadingView.isVisible()) return
        loadingView.visible()

        loadingView.fbi<TextView>(R.id.tv_loading_msg).let {
            // The default empty message hides the text line and shows only the spinner.
            it.visibleOrGone(msg.isNotBlank())
            it.text =msg
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    //endregion


    //region eventBus


    fun observeEvents(){
        LiveEventBus.get<Boolean>("APP_REQUEST_LOADING").observe(this) {
            // Every live activity observes this key, but only the current one toggles its overlay.
            if(AppActivityManager.currentActivity()==this){
                if(it) showLoading()
                else dismissLoading()
            }
        }

        LiveEventBus.get<String>("APP_REQUEST_ERROR").observe(this) {
            if(AppActivityManager.currentActivity()==this){

                // Any running overlay is hidden before the error tip is shown.
                dismissLoading()
                showTipsPop(it)
            }
        }


        LiveEventBus.get<ArrayList<BaseBeanNoData.ReceiveBean>>("SHOW_RECEIVE_POP").observe(this) { list->
            if(AppActivityManager.currentActivity()==this){

                // A subclass returning true has shown its own popup; otherwise one CommonPrizePop
                // is shown per item, and an empty list shows nothing.
                if(!showPrizePop(list)){

                    list.forEach {

                        CommonPrizePop(this, it).showOqsPop()
                    }
                }
            }
        }


        // 仅主页面监听灰色模式
        if(this is MainActivity){
            // Only MainActivity reacts, applying or removing gray rendering on its whole root
            // view.
            LiveEventBus.get<Boolean>("APP_GRAY_MODEL").observe(this) { b1->
                rootViewContent.setGray(b1)
            }
        }


    }

    /**
     * 使用自定义pop
     */
    open fun  showPrizePop(receiveBeans: ArrayList<BaseBeanNoData.ReceiveBean>):Boolean{
        // Returning false keeps the default per-item popups.
        return false
    }

    //endregion
}
