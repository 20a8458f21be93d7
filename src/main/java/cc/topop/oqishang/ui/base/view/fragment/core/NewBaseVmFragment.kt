package cc.topop.oqishang.ui.base.view.fragment.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment counterpart of NewBaseVMActivity. The type arguments name the view model (made through
 * ViewModelProvider, scoped to this fragment) and the binding of getLayoutId() (made by its static
 * bind(View)). Once the view exists, initView gets the binding and observeViewModel the model;
 * onLazyLoad runs on the first resume.
 */
abstract class NewBaseVmFragment<T : NewBaseViewModel, V : ViewBinding> : Fragment() {

    lateinit var mViewModel: T

    lateinit var mViewBinding: V

    private var lazyLoaded = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView(mViewBinding: V) {}

    open fun observeViewModel(mViewModel: T) {}

    /** Runs once, when the fragment is first resumed (first shown). */
    open fun onLazyLoad() {}

    fun mBinding(): V = mViewBinding

    fun getBinding(): V = mViewBinding

    fun getViewModel(): T = mViewModel

    /** The same binding and model, as properties for the fragments that read them so. */
    @get:JvmName("bindingProperty")
    val binding: V get() = mViewBinding

    @get:JvmName("viewModelProperty")
    val viewModel: T get() = mViewModel

    /** Log tag of the fragment: its class name. */
    protected val TAG: String get() = javaClass.simpleName

    /** Page index of a paged list; the fragment moves it as its pages arrive. */
    private var page = 0

    open fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    /** Attaches the observers of the model, after observeViewModel. */
    open fun registerObserver(mViewModel: T) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        val (modelClass, bindingClass) = typeArguments()
        @Suppress("UNCHECKED_CAST")
        mViewBinding = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as V
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(modelClass as Class<ViewModel>) as T
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mViewBinding)
        observeViewModel(mViewModel)
        registerObserver(mViewModel)
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    /**
     * The concrete view model and binding classes: the first class-valued type arguments, going up
     * from this class, that are a ViewModel and a ViewBinding.
     */
    private fun typeArguments(): Pair<Class<*>, Class<*>> {
        var modelClass: Class<*>? = null
        var bindingClass: Class<*>? = null
        var type = javaClass.genericSuperclass
        while (type != null && (modelClass == null || bindingClass == null)) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.filterIsInstance<Class<*>>().forEach {
                    if (modelClass == null && ViewModel::class.java.isAssignableFrom(it)) modelClass = it
                    if (bindingClass == null && ViewBinding::class.java.isAssignableFrom(it)) bindingClass = it
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        return Pair(modelClass ?: NewBaseViewModel::class.java, bindingClass!!)
    }
}
