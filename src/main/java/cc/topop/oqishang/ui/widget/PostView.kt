/*
 * Lays out a post's image URLs as one horizontal row of square ImageViews and reports taps through
 * OnPostImageItemClick. init() works out the square sizes from the screen width and a dimension
 * resource once, when the view is built. displayImage then clears the row and builds either one
 * large square, up to three small squares, or three small squares with a count badge. Each branch
 * keeps its views in a SparseArray keyed by URL index, and each click passes the tapped view, that
 * array and the full URL list to the listener.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Post
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils

class PostView : LinearLayout {
    var smallSize = 0
    var largeSize = 0
    /**
     * The listener is read when a tap happens, not when listeners are attached, so it may be set
     * before or after displayImage.
     */
    var mOnPostImageItemClick: OnPostImageItemClick? = null
    var margin = 0

    private fun getImage(): ImageView {
        var image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return image
    }


    /**
     * When called from this view, the post argument is always null.
     */
    interface OnPostImageItemClick {
        fun onClick(
            imageView: ImageView,
            arr: SparseArray<ImageView>,
            images: List<String>,
            mPost: Post?
        )
    }

    interface OnPostCaptionLongClick {
        fun onLongClick(post: PostNew)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // With a screen 1080 px wide and a 10 px dimension, largeSize = 1080 - 40 = 1040 and
        // smallSize = (1080 - 60) / 3 = 340. Three small squares plus two 10 px margins then span
        // 1040 px, the same width as the large square.
        largeSize =
            DensityUtil.getScreenW(context) - resources.getDimension(R.dimen.gacha_space_small_x)
                .toInt() * 4
        smallSize =
            (DensityUtil.getScreenW(context) - resources.getDimension(R.dimen.gacha_space_small_x)
                .toInt() * 6) / 3
        margin =
            resources.getDimension(R.dimen.gacha_space_small_x).toInt()
    }

    fun displayImage(images: List<String>) {
        // Old views are removed first, so an empty list leaves the row blank and returns before
        // invalidate.
        removeAllViews()
        if (images.size < 1) return
        if (images.size == 1) {
            val array =
                SparseArray<ImageView>()
            val image = getImage()
            val params = LayoutParams(largeSize, largeSize)
            LoadImageUtils.loadImage(image, images[0])
            image.setLayoutParams(params)
            addView(image)
            array.put(0, image)
            image.setOnClickListener {
                if (mOnPostImageItemClick != null) {
                    mOnPostImageItemClick!!.onClick(image, array, images, null)
                }
            }
        } else if (images.size <= 3) {
            val array =
                SparseArray<ImageView>()
            var i = 0
            for (url in images) {
                val image = getImage()
                val params = LayoutParams(smallSize, smallSize)
                // Only the first square gets no left margin, so the gaps fall between images.
                if (i == 0) {
                    params.leftMargin = 0
                } else {
                    params.leftMargin = margin
                }
                image.setLayoutParams(params)
                addView(image)
                LoadImageUtils.loadImage(image, url)
                array.put(i, image)
                i++
            }
            var i1 = 0
            val size1 = images.size
            // Listeners are attached only after every view exists, so each click can hand over the
            // complete array.
            while (i1 < size1) {
                val imageView = array[i1]
                if (imageView != null) {
                    imageView.setOnClickListener {
                        if (mOnPostImageItemClick != null) {
                            mOnPostImageItemClick!!.onClick(imageView, array, images, null)
                        }
                    }
                }
                i1++
            }
        } else {
            val array =
                SparseArray<ImageView>()
            var i = 0
            for (url in images) {
                val image = getImage()
                val params = LayoutParams(smallSize, smallSize)
                if (i == 0) {
                    params.leftMargin = 0
                    image.setLayoutParams(params)
                    addView(image)
                } else if (i == 2) {
                    val imageLayout = FrameLayout(context)
                    params.leftMargin = margin
                    imageLayout.setLayoutParams(params)
                    image.setLayoutParams(
                        FrameLayout.LayoutParams(
                            smallSize,
                            smallSize
                        )
                    )
                    val number = TextView(context)
                    number.setBackgroundColor(Color.parseColor("#88000000"))
                    number.setTextColor(resources.getColor(R.color.white))
                    number.setText(images.size.toString() + "")
                    val params1 = FrameLayout.LayoutParams(120, 120)
                    number.setLayoutParams(params1)
                    number.setGravity(Gravity.CENTER)
                    // The gravity is set after setLayoutParams, but on the same params object and
                    // before the label is added, so the label still lands in the bottom-right
                    // corner.
                    params1.gravity = Gravity.BOTTOM or Gravity.RIGHT
                    imageLayout.addView(image, 0)
                    imageLayout.addView(number, 1)
                    addView(imageLayout)
                } else if (i < 3) {
                    params.leftMargin = margin
                    image.setLayoutParams(params)
                    addView(image)
                }
                LoadImageUtils.loadImage(image, url)
                array.put(i, image)
                i++
            }
            var i1 = 0
            val size1 = images.size
            while (i1 < size1) {
                val imageView = array[i1]
                if (imageView != null) {
                    imageView.setOnClickListener {
                        if (mOnPostImageItemClick != null) {
                            mOnPostImageItemClick!!.onClick(imageView, array, images, null)
                        }
                    }
                }
                i1++
            }
        }
        invalidate()
    }
}
