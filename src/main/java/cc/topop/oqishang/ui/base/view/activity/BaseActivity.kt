package cc.topop.oqishang.ui.base.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ThemeUtils

/**
 * Base of the MVP-style activities: setLayout() is the content, init() sets the screen up and
 * onPageReady() follows it. showLoading lays the shared loading view over the window.
 */
abstract class BaseActivity : AppCompatActivity() {

    private lateinit var loadingView: View

    @LayoutRes
    abstract fun setLayout(): Int

    abstract fun init(savedInstanceState: Bundle?)

    /** The page's name for analytics. */
    open fun getTrackPageName(): String = javaClass.simpleName

    open fun onPageReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(if (ThemeUtils.isDarkMode()) R.style.Oqs_Night_Theme else R.style.Oqs_Light_Theme)
        setContentView(setLayout())
        loadingView = LayoutInflater.from(this).inflate(R.layout.base_loading_layout, null)
        loadingView.visibility = View.GONE
        (window.decorView as ViewGroup).addView(loadingView)
        init(savedInstanceState)
        onPageReady()
    }

    open fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    open fun dismissLoading() {
        loadingView.visibility = View.GONE
    }

    /** The tag for this screen's log lines. */
    fun getTAG(): String = javaClass.simpleName

    /** Ends the pull-to-refresh of refreshLayout. */
    fun finishRefresh(refreshLayout: cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout?) {
        refreshLayout?.finishRefresh()
    }

    /** A blank message shows nothing. */
    open fun showError(msg: String) {
        dismissLoading()
        if (msg.isNotBlank()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
