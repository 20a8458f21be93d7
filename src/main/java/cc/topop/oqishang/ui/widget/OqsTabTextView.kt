/*
 * A tab label text view with fixed 12dp vertical padding and 14dp end padding. The start padding
 * is 14dp, except for the first tab, which has none.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.oqishang.common.utils.DensityUtil

class OqsTabTextView(contex: Context, val isFirst: Boolean): AppCompatTextView(contex) {

    init {
        setPadding(
            if (isFirst) {0}else{
                DensityUtil.dip2px(contex, 14f)
            },
            DensityUtil.dip2px(contex,12f),
            DensityUtil.dip2px(contex, 14f),
            DensityUtil.dip2px(contex,12f)
        )
    }
}
