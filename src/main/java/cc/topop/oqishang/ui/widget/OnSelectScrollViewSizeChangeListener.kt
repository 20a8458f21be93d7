/*
 * Callback for a view's size change, with new and old dimensions.
 */
package cc.topop.oqishang.ui.widget

interface OnSelectScrollViewSizeChangeListener {
    fun onSizeChanged(w: Int, h: Int, newWidth: Int, newHeight: Int)
}
