package cc.topop.oqishang.ui.playegg.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The review-mode machine page's shipping note: how many items ship free. */
class ProductDetailMsgView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setData(freeShippingQuantity: Int) {
        text = "满${freeShippingQuantity}件包邮"
    }
}
