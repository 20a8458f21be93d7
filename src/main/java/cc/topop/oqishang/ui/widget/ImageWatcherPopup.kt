package cc.topop.oqishang.ui.widget

import android.content.Context
import android.widget.TextView
import cc.topop.oqishang.R
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Shows items full screen one at a time, starting at one of them, with "n/total" in tv_watch_index.
 * A tap moves to the next item and closes the viewer after the last one.
 */
abstract class ImageWatcherPopup<T>(context: Context) : FullScreenPopupView(context) {

    private var items: List<T> = ArrayList()
    private var index = 0

    protected fun setItems(items: List<T>, index: Int) {
        this.items = items
        this.index = index
    }

    /** Shows one item on popupImplView. */
    protected abstract fun bind(item: T)

    override fun onCreate() {
        super.onCreate()
        showCurrent()
        popupImplView.setOnClickListener {
            if (index + 1 < items.size) {
                index++
                showCurrent()
            } else {
                dismiss()
            }
        }
    }

    private fun showCurrent() {
        if (items.isEmpty()) return
        popupImplView.findViewById<TextView>(R.id.tv_watch_index).text = "${index + 1}/${items.size}"
        bind(items[index])
    }
}
