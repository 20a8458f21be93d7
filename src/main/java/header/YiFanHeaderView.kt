/*
 * Builds its layout in code: a vertical column holding a PageBannerLayout above a horizontal row
 * of tabs. setData fills both from a YiFanHeadResponse and may be called again, because the tab
 * row is rebuilt from scratch each time.
 */
package header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.bean.local.BizerBannerBean
import cc.topop.oqishang.bean.responsebean.Banner
import cc.topop.oqishang.bean.responsebean.YiFanHeadResponse
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.ui.widget.NormalBannerLayout
import cc.topop.oqishang.ui.widget.PageBannerLayout

/**
 * The header of the home box list: the top banners (top_trans) and, below them, the nav tabs of the
 * icon menu (middle_list). A tap on a banner or a tab opens its target_uri through the router.
 */
class YiFanHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Comes first in the column and is fed top_trans on each setData.
     */
    val bannerLayout = PageBannerLayout(context)

    /** One tab a middle_list entry: its icon over its title. */
    val navTabs = LinearLayout(context)

    /**
     * The banner click listener is attached once here, not in setData, so repeated data loads do
     * not stack listeners.
     */
    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(bannerLayout, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(navTabs, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bannerLayout.setOnBannerItemClickListener(object : NormalBannerLayout.OnBannerItemClickListener {
            // Only items that are Banner instances open a route; any other BizerBannerBean is
            // ignored.
            override fun onBannerItemClick(position: Int, bannerBean: BizerBannerBean) {
                (bannerBean as? Banner)?.let { RouterUtils.startActivity(context, it.target_uri) }
            }
        })
    }

    fun setData(data: YiFanHeadResponse) {
        // A null top_trans or middle_list becomes empty: no banners, and no tabs.
        bannerLayout.setBannerBeans(data.top_trans.orEmpty())
        // Clearing first makes a second call replace the tabs rather than append to them.
        navTabs.removeAllViews()
        data.middle_list.orEmpty().forEach { tab ->
            val item = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                // Each tab's lambda captures its own entry, so a tap routes to that entry's
                // target_uri.
                setOnClickListener { RouterUtils.startActivity(context, tab.target_uri) }
            }
            // The icon is a square whose side is 44 dp converted to pixels.
            val size = DensityUtil.dip2px(context, 44f)
            item.addView(ImageView(context).also { LoadImageUtils.loadImage(it, tab.image) }, LinearLayout.LayoutParams(size, size))
            // showTitle is used when non-null; otherwise title.
            item.addView(TextView(context).apply { text = tab.showTitle ?: tab.title; textSize = 12f })
            // Width 0 with weight 1 splits the row evenly: with 4 tabs, each gets a quarter of the
            // width.
            navTabs.addView(item, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
