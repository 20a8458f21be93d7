/*
 * Static helpers that draw views in greyscale, hit-test a screen point against a ViewGroup's
 * children, and measure a TextView's text bounds. Hit-testing uses on-screen coordinates and
 * measured sizes, so getTouchTarget and isTouchPointInView expect raw screen x and y and views
 * that have already been measured.
 */
package cc.topop.oqishang.common.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ViewUtils {
    companion object {
        /**
         * 变灰色。
         *
         * @param view View
         */
        fun setViewGray(view: View) {
            val paint = Paint()
            //颜色矩阵
            val cm = ColorMatrix()
            //颜色饱和度 设为0，变灰色
            cm.setSaturation(0f)
            //颜色过滤器
            paint.colorFilter = ColorMatrixColorFilter(cm)
            // The paint's zero-saturation filter applies to the view's hardware layer, so the view
            // and its children draw in grey.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }

        /**
         * 清楚View灰色效果。
         *
         * @param view View
         */
        fun clearViewGray(view: View) {
            val paint = Paint()
            //颜色矩阵
            val cm = ColorMatrix()
            //颜色饱和度 设为0，变灰色
            cm.setSaturation(0f)
            //颜色过滤器
            paint.colorFilter = ColorMatrixColorFilter(cm)
            // Switching to LAYER_TYPE_NONE discards the layer, so the grey paint built above no
            // longer affects drawing.
            view.setLayerType(View.LAYER_TYPE_NONE, paint)
        }

        fun getTouchTarget(viewGroup: ViewGroup, x: Int, y: Int): View? {
            var targetView: View? = null
            val itemNum = viewGroup.childCount
            // Children are checked in index order and the first hit wins, so with overlapping
            // children the lowest index is returned; null means no child contains the point.
            for (i in 0 until itemNum) {
                if (isTouchPointInView(viewGroup.getChildAt(i), x, y)) {
                    targetView = viewGroup.getChildAt(i)
                    break
                }
            }
            return targetView
        }

        fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
            if (view == null)
                return false

            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight
            // Edges are inclusive: a view at left 100 with measured width 50 accepts x from 100 to
            // 150.
            return y in top..bottom && x >= left && x <= right
        }

        /**
         * 获取textview高度。
         *
         * @return height
         */
        fun getTextViewTxtHeight(textView: TextView): Int {
            val txt = textView.text.toString()
            val rect = Rect()
            // getTextBounds measures the whole text as one run of the view's paint, with no line
            // wrapping, so multi-line text reports single-line bounds.
            textView.paint.getTextBounds(txt, 0, txt.length, rect)
            return rect.height()
        }

        /**
         * 获取textview宽度。
         *
         * @return width
         */
        fun getTextViewTxtWidth(textView: TextView): Int {
            val txt = textView.text.toString()
            val rect = Rect()
            textView.paint.getTextBounds(txt, 0, txt.length, rect)
            return rect.width()
        }
    }
}
