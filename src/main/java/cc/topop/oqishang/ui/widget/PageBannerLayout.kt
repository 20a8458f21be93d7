/*
 * A banner wrapper that adds a page counter and a like control around a NormalBannerLayout. It
 * registers itself as the banner's page listener and shows the counter as "current/total" for the
 * selected page. It then forwards scroll and selection callbacks to an optional outside listener.
 * The counter needs the list from setBannerBeans, so selections before that call leave the text
 * unchanged. onPageSelected is wrapped in QAPM instrumentation enter and exit calls, which mark
 * the start and end of the handling.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.BizerBannerBean
import cc.topop.oqishang.common.ext.viewExt.fbi
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import kotlin.jvm.JvmOverloads

@QAPMInstrumented
class PageBannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnPageChangeListener {

    /**
     * Holds a single outside listener, so a later setOnBannerPageChangeListener replaces the
     * earlier one.
     */
    private var mOnPageChangeListener: OnPageChangeListener? = null
    private val mBannerHead: NormalBannerLayout
    private val mTvPage: TextView
    private var mCurBannerBeans: List<BizerBannerBean>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.page_banner_layout, this, true)
        mBannerHead = findViewById(R.id.banner_layout)
        mTvPage = findViewById(R.id.tv_page)

        // The wrapper listens in place of callers so it can update mTvPage before passing events
        // on.
        mBannerHead.setOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener!!.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener!!.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }
    }

    override fun onPageSelected(position: Int) {
        // This must stay the first statement, paired with the exit call at the end of the method.
        QAPMActionInstrumentation.onPageSelectedEnter(position, this)
        if (mCurBannerBeans != null) {
            mTvPage.visibility = View.VISIBLE
            // The position starts at 0. For example, position 2 with 5 beans shows "3/5".
            mTvPage.text = (position + 1).toString() + "/" + mCurBannerBeans!!.size
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener!!.onPageSelected(position)
        }
        QAPMActionInstrumentation.onPageSelectedExit()
    }

    fun setBannerBeans(bannerBeans: List<BizerBannerBean>) {
        mCurBannerBeans = bannerBeans
        mBannerHead.setBannerBeans(bannerBeans)
        // An empty list hides the counter. Otherwise the counter starts on page 1 of the total.
        if (mCurBannerBeans == null || mCurBannerBeans!!.size == 0) {
            mTvPage.visibility = View.GONE
        } else {
            mTvPage.visibility = View.VISIBLE
            mTvPage.text = "1/ " + mCurBannerBeans!!.size
        }
    }

    fun setCurrentItem(position: Int) {
        mBannerHead.currentItem = position
    }

    /**
     * The click listener is attached only when onLike is non-null. Passing null leaves any earlier
     * listener on like_layout in place.
     */
    fun setLike(
        isLike: Boolean,
        likeCount: Int,
        onLike: (() -> Unit)?
    ) {
        fbi<ImageView>(R.id.iv_like).isSelected = isLike
        fbi<TextView>(R.id.tv_like_count).text = likeCount.toString()
        onLike?.let { callback ->
            fbi<View>(R.id.like_layout).setOnClickListener {
                callback.invoke()
            }
        }
    }

    fun setOnBannerItemClickListener(onBannerItemClickListener: NormalBannerLayout.OnBannerItemClickListener) {
        mBannerHead.setOnBannerItemClickListener(onBannerItemClickListener)
    }

    fun setOnBannerPageChangeListener(onPageChangeListener: OnPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener
    }
}
