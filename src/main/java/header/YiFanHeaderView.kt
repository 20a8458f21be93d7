package header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cc.topop.oqishang.bean.responsebean.YiFanHeadResponse
import cc.topop.oqishang.ui.widget.PageBannerLayout

/**
 * The header of the home box list: the top banners.
 */
class YiFanHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bannerLayout = PageBannerLayout(context)

    init {
        addView(bannerLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: YiFanHeadResponse) {
        bannerLayout.setBannerBeans(data.top_trans.orEmpty())
    }
}
