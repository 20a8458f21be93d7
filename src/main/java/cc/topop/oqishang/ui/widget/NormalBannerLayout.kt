/*
 * A ViewPager whose adapter builds one CENTER_CROP ImageView per entry of mBannerBeans.
 * setBannerBeans replaces that list, tells the adapter and returns to the first page. Each page's
 * click passes its position and bean to whatever listener is set at the moment of the tap.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cc.topop.oqishang.bean.local.BizerBannerBean
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * 图片轮播：每页一张 BizerBannerBean 的图片（居中裁剪铺满），左右滑动翻页，点击某页回调 OnBannerItemClickListener。
 */
class NormalBannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    interface OnBannerItemClickListener {
        fun onBannerItemClick(position: Int, bannerBean: BizerBannerBean)
    }

    private val mBannerBeans = ArrayList<BizerBannerBean>()
    private var mOnBannerItemClickListener: OnBannerItemClickListener? = null

    private val mBannerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = mBannerBeans.size

        // instantiateItem returns the ImageView itself as the page object, so an identity check
        // matches a page to its view.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bean = mBannerBeans[position]
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            LoadImageUtils.loadImage(imageView, bean.getUrl())
            // The listener field is read when the tap happens, so a listener set after the pages
            // exist still gets called. Position and bean are fixed when the page is built.
            imageView.setOnClickListener {
                mOnBannerItemClickListener?.onBannerItemClick(position, bean)
            }
            container.addView(imageView, LayoutParams())
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        // Pages are rebuilt whenever the list changes.
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }

    init {
        adapter = mBannerAdapter
    }

    fun setBannerBeans(bannerBeans: List<BizerBannerBean>) {
        // The entries are copied into mBannerBeans, so later changes to the caller's list do not
        // reach the pager until setBannerBeans runs again.
        mBannerBeans.clear()
        mBannerBeans.addAll(bannerBeans)
        mBannerAdapter.notifyDataSetChanged()
        // An empty list leaves no pages, so the jump to page 0 is skipped.
        if (bannerBeans.isNotEmpty()) {
            setCurrentItem(0, false)
        }
    }

    fun setOnBannerItemClickListener(listener: OnBannerItemClickListener?) {
        mOnBannerItemClickListener = listener
    }
}
