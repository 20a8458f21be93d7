/*
 * A horizontal "-", number, "+" stepper whose number stays between 1 and max. Both buttons and
 * outside callers go through setNumber. setNumber clamps the value, ignores an unchanged value,
 * redraws through show and only then tells the listener. setMax lowers the number when it is above
 * the new cap.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 数量加减：「-」 数量 「+」。数量在 1 到 max 之间，每次改变都通知监听者。
 */
class AddSubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val subBtn = TextView(context)
    private val numberView = TextView(context)
    private val addBtn = TextView(context)

    /**
     * Starts unbounded, so "+" stays enabled until setMax is called.
     */
    private var max = Int.MAX_VALUE

    private var onNumberChange: ((Int) -> Unit)? = null

    var number: Int = 1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (8 * resources.displayMetrics.density).toInt()
        subBtn.text = "-"
        addBtn.text = "+"
        listOf(subBtn, numberView, addBtn).forEach {
            it.gravity = Gravity.CENTER
            it.setPadding(pad, 0, pad, 0)
            addView(it)
        }
        // Pressing "-" at 1 or "+" at max changes nothing, because the clamped value equals the
        // current one.
        subBtn.setOnClickListener { setNumber(number - 1) }
        addBtn.setOnClickListener { setNumber(number + 1) }
        show()
    }

    fun setMax(max: Int) {
        // A max of zero or below becomes 1. Example: setMax(3) with number 5 calls setNumber(3)
        // and fires the listener; with number 2 it only refreshes the button states.
        this.max = maxOf(1, max)
        if (number > this.max) setNumber(this.max) else show()
    }

    fun setNumber(value: Int) {
        val newNumber = value.coerceIn(1, max)
        // Because of this early return, setting the current value again never calls the listener.
        if (newNumber == number) return
        number = newNumber
        show()
        onNumberChange?.invoke(number)
    }

    fun setOnNumberChangeListener(listener: (Int) -> Unit) {
        onNumberChange = listener
    }

    private fun show() {
        numberView.text = number.toString()
        subBtn.isEnabled = number > 1
        addBtn.isEnabled = number < max
    }
}
