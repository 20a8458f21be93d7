package cc.topop.oqishang.ui.base.view.fragment.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import mvp.BaseView

/**
 * Base of the MVP-style fragments: getLayoutId() is the view; initViews() and then
 * onFragmentReady() run once it exists. Loading is shown by the hosting activity; as a presenter's
 * BaseView it shows a failed request's message.
 */
abstract class BaseFragment : Fragment(), BaseView {

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initViews() {}

    /** The view is ready: set up presenters and start loading. */
    open fun onFragmentReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onFragmentReady()
    }

    override fun showLoading() {
        when (val host = activity) {
            is BaseActivity -> host.showLoading()
            is NewBaseVMActivity<*, *> -> host.showLoading()
        }
    }

    override fun dismissLoading() {
        when (val host = activity) {
            is BaseActivity -> host.dismissLoading()
            is NewBaseVMActivity<*, *> -> host.dismissLoading()
        }
    }

    /** A blank message shows nothing. */
    override fun showError(msg: String) {
        dismissLoading()
        if (msg.isNotBlank()) context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
