/*
 * A plain View whose onDraw only calls the base View, drawing nothing of its own.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class MaskView(context: Context, atter: AttributeSet?) : View(context, atter) {
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
