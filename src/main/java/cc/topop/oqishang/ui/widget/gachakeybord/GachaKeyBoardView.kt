/*
 * Builds a four-row number pad and a full-width done key entirely in code, and reports each press
 * through onKey, which GachaKeyBoard sets. Digit and "." keys send their character's code with the
 * label as text. The delete key sends Keyboard.KEYCODE_DELETE with empty text. The done key sends
 * Keyboard.KEYCODE_DONE only while doneEnable is true.
 */
package cc.topop.oqishang.ui.widget.gachakeybord

import android.content.Context
import android.graphics.Color
import android.inputmethodservice.Keyboard
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The number pad of GachaKeyBoard: 1-9, ".", 0, delete, and a done key. A key hands its code
 * (the character's code, Keyboard.KEYCODE_DELETE or Keyboard.KEYCODE_DONE) and its text to
 * onKey. The done key does nothing while it is disabled (setDoneEnable(false)).
 */
class GachaKeyBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onKey: ((keyCode: Int, text: String) -> Unit)? = null

    private var doneEnable = true
    private val doneKey: TextView

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#F2F2F2"))
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(".", "0", DELETE))
            .forEach { row ->
                val line = LinearLayout(context)
                row.forEach { label ->
                    val code = if (label == DELETE) Keyboard.KEYCODE_DELETE else label[0].code
                    // A zero width with weight 1 splits each row into three equal keys, each 48dp
                    // tall.
                    line.addView(key(label) { onKey?.invoke(code, if (label == DELETE) "" else label) },
                        LayoutParams(0, dp(48), 1f))
                }
                addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        doneKey = key("完成") { if (doneEnable) onKey?.invoke(Keyboard.KEYCODE_DONE, "") }
        addView(doneKey, LayoutParams(LayoutParams.MATCH_PARENT, dp(48)))
    }

    fun setDoneEnable(enable: Boolean) {
        doneEnable = enable
        // Only the look changes here; the click itself is gated by doneEnable inside the listener.
        doneKey.alpha = if (enable) 1f else 0.4f
    }

    private fun key(label: String, onClick: () -> Unit) = TextView(context).apply {
        text = label
        textSize = 20f
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setOnClickListener { onClick() }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val DELETE = "删除"
    }
}
