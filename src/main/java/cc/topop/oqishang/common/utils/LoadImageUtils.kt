package cc.topop.oqishang.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget

/**
 * Image loading through Glide. Each load is bound to the lifecycle of the view's context.
 */
object LoadImageUtils {

    /** Corner radius of loadRoundImage when none is given. */
    private const val DEFAULT_ROUND_DP = 6f

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImageCenterCrop(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).apply(RequestOptions().centerCrop()).into(imageView)
    }

    fun loadCircleImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /**
     * Centre-cropped with rounded corners of 6dp.
     */
    fun loadRoundImage(imageView: ImageView, url: String?) {
        loadRound(imageView, url, DensityUtil.dip2px(imageView.context, DEFAULT_ROUND_DP))
    }

    /**
     * Centre-cropped with rounded corners whose radius is the dimension radiusDimenRes.
     */
    fun loadRoundImage(imageView: ImageView, url: String?, radiusDimenRes: Int) {
        loadRound(imageView, url, imageView.resources.getDimensionPixelSize(radiusDimenRes))
    }

    private fun loadRound(imageView: ImageView, url: String?, radiusPx: Int) {
        Glide.with(imageView)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(radiusPx.coerceAtLeast(1)))
            .into(imageView)
    }

    /**
     * Loads the image as a bitmap and hands it to target, for callers that size the view from
     * the picture.
     */
    fun loadImageView(context: Context, url: String?, target: SimpleTarget<Bitmap>) {
        Glide.with(context).asBitmap().load(url).into(target)
    }

    /**
     * Loads an animated (APNG) drawable resource into the view; listener, when given, hears of
     * the load's end.
     */
    fun loadImageAPng(imageView: ImageView, resId: Int, listener: RequestListener<Drawable>?) {
        Glide.with(imageView).load(resId).listener(listener).into(imageView)
    }
}
