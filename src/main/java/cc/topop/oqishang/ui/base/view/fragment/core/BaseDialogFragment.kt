package cc.topop.oqishang.ui.base.view.fragment.core

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's dialogs. The dialog fills the window on a transparent background; getLayout()
 * draws it, usually with a dimmed root whose taps close it around an inner content area.
 * initView() runs once the content view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The inflated getLayout(); set before initView(). */
    @get:JvmName("contentView")
    lateinit var mContentView: View

    private var mOnDismissListener: OnDismissListener? = null

    /** Told once the dialog has been closed, by any path. */
    interface OnDismissListener {
        fun onDismiss()
    }

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun initView()

    /** false: the dialog's window hides the status bar. */
    open fun isShowStatusBar(): Boolean = true

    fun getMContentView(): View = mContentView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentView = inflater.inflate(getLayout(), container, false)
        return mContentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (!isShowStatusBar()) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Shows the dialog over activity; allowed even after the activity saved its state. Nothing
     * happens without an activity.
     */
    fun showDialogFragment(activity: FragmentActivity?): BaseDialogFragment {
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(this, javaClass.simpleName)
            ?.commitAllowingStateLoss()
        return this
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener?): BaseDialogFragment {
        mOnDismissListener = onDismissListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss()
    }
}
