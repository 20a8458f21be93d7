package cc.topop.oqishang.ui.base.view.fragment.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cc.topop.oqishang.R
import listener.OnDialogCompleteOptionListener

/**
 * Base of the dialogs that slide up from the bottom of the screen, full width and
 * getWindowHeight() tall. layout draws them; initView() runs once the content view exists.
 */
abstract class BaseBottomDialogFragment : DialogFragment() {

    /** The inflated layout; set before initView(). */
    lateinit var mContentView: View

    /** Told when the dialog's flow completes (a chain of dialogs closes together through it). */
    var mOnDialogCompleteOptionListener: OnDialogCompleteOptionListener? = null

    abstract val layout: Int

    abstract fun initView()

    /** Height of the dialog window in pixels; wraps its content by default. */
    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setOnDialogCompleteOptionListener(listener: OnDialogCompleteOptionListener?): BaseBottomDialogFragment {
        mOnDialogCompleteOptionListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentView = inflater.inflate(layout, container, false)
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
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowHeight())
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialog)
        }
    }

    /** Shows the dialog over activity; allowed even after the activity saved its state. */
    fun showBottomDialogFragment(activity: FragmentActivity?): BaseBottomDialogFragment {
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(this, javaClass.simpleName)
            ?.commitAllowingStateLoss()
        return this
    }
}
