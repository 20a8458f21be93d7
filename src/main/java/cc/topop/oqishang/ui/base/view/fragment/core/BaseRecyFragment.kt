package cc.topop.oqishang.ui.base.view.fragment.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import mvp.BaseView

/**
 * A page that is one list in a pull-to-refresh layout (the MVP pages). Once the view exists the
 * list gets layoutManager and createAdapter()'s adapter, pulling down calls loadData(false) and
 * reaching the end loadData(true); then onFragmentReady runs. Loading and errors show on the
 * BaseActivity holding the page.
 */
abstract class BaseRecyFragment : Fragment(), BaseView {

    private var mAdapter: BaseQuickAdapter<*, *>? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createAdapter(): BaseQuickAdapter<*, *>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getSwipeRefreshLayout(): GachaSwipeRefreshLayout

    abstract fun loadData(pIsLoadMore: Boolean)

    open val layoutManager: RecyclerView.LayoutManager?
        get() = LinearLayoutManager(context)

    fun getAdapter(): BaseQuickAdapter<*, *>? = mAdapter

    /** Runs once the list and its adapter are set up. */
    open fun onFragmentReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView().layoutManager = layoutManager
        mAdapter = createAdapter()
        getRecyclerView().adapter = mAdapter
        getSwipeRefreshLayout().setOnRefreshListener { loadData(false) }
        getSwipeRefreshLayout().setOnLoadMoreListener { loadData(true) }
        onFragmentReady()
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun dismissLoading() {
        (activity as? BaseActivity)?.dismissLoading()
    }

    override fun showError(msg: String) {
        (activity as? BaseActivity)?.showError(msg)
    }
}
