package cc.topop.oqishang.ui.widget.gachakeybord

import android.content.Context
import android.inputmethodservice.Keyboard
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView

/**
 * The app's own number keyboard for price and amount fields. The layout keyboardLayoutId (with
 * the GachaKeyBoardView keyboardViewId) is put into keyBoardContainer, which is shown and hidden
 * in place of the system keyboard. Keys type into the EditText given to putEditText (digits, "."
 * and delete); every key also goes to the OnGachaKeyClickListener, which handles done. While the
 * keyboard shows, scrollView is scrolled so that the field stays above it.
 */
class GachaKeyBoard(
    context: Context,
    private val keyBoardContainer: ViewGroup,
    keyboardLayoutId: Int,
    keyboardViewId: Int,
    private val rootView: View,
    private val scrollView: ScrollView?
) {

    interface OnGachaKeyClickListener {
        fun onKeyClick(keyCode: Int, text: String)
    }

    var mKeyBoardView: GachaKeyBoardView? = null
        private set

    private var editText: EditText? = null
    private var listener: OnGachaKeyClickListener? = null

    init {
        val layout = LayoutInflater.from(context).inflate(keyboardLayoutId, keyBoardContainer, false)
        keyBoardContainer.addView(layout)
        mKeyBoardView = layout.findViewById(keyboardViewId)
        mKeyBoardView?.onKey = { code, text -> onKey(code, text) }
        keyBoardContainer.visibility = View.GONE
    }

    fun setOnKeyClickListener(listener: OnGachaKeyClickListener?) {
        this.listener = listener
    }

    /** The field the keys type into; it no longer raises the system keyboard. */
    fun putEditText(editText: EditText) {
        this.editText = editText
        editText.showSoftInputOnFocus = false
    }

    fun hideSystemKeyBoard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.showSoftInputOnFocus = false
    }

    fun showKeyboard() {
        keyBoardContainer.visibility = View.VISIBLE
        val field = editText ?: return
        scrollView?.post {
            val fieldPos = IntArray(2)
            val scrollPos = IntArray(2)
            field.getLocationInWindow(fieldPos)
            scrollView.getLocationInWindow(scrollPos)
            val dy = (fieldPos[1] + field.height) - (scrollPos[1] + scrollView.height)
            if (dy > 0) scrollView.smoothScrollBy(0, dy)
        }
    }

    fun hideKeyboard() {
        keyBoardContainer.visibility = View.GONE
    }

    fun isShow(): Boolean = keyBoardContainer.visibility == View.VISIBLE

    /**
     * Whether the keyboard is still open and the caller has to close it. With autoHide the
     * keyboard closes itself and nothing is left to do.
     */
    fun stillNeedOptManually(autoHide: Boolean): Boolean {
        if (!isShow()) return false
        if (autoHide) {
            hideKeyboard()
            return false
        }
        return true
    }

    /** Lets go of the field and the listener (the page is going away). */
    fun release() {
        mKeyBoardView?.onKey = null
        listener = null
        editText = null
    }

    private fun onKey(code: Int, text: String) {
        editText?.let { field ->
            val editable = field.text
            val start = field.selectionStart.coerceAtLeast(0)
            val end = field.selectionEnd.coerceAtLeast(0)
            when (code) {
                Keyboard.KEYCODE_DELETE -> when {
                    start != end -> editable.delete(minOf(start, end), maxOf(start, end))
                    start > 0 -> editable.delete(start - 1, start)
                }
                Keyboard.KEYCODE_DONE -> {}
                else -> editable.replace(minOf(start, end), maxOf(start, end), text)
            }
        }
        listener?.onKeyClick(code, text)
    }
}
