package cc.topop.oqishang.ui.widget

import android.content.Context
import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * Shows pictures full screen, starting at one of them. A tap moves to the next picture and closes
 * the viewer after the last one.
 */
class ImageWatcherDialog(context: Context) : ImageWatcherPopup<String>(context) {

    private var bgAlpha = 1f

    override fun getImplLayoutId(): Int = R.layout.layout_image_watcher_dialog

    fun setImgDatas(
        images: ArrayList<String>,
        index: Int,
        showDownload: Boolean = false,
        bgAlpha: Float = 1f
    ): ImageWatcherDialog {
        setItems(images, index)
        this.bgAlpha = bgAlpha
        return this
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<android.view.View>(R.id.watcher_root).background?.alpha = (bgAlpha * 255).toInt()
    }

    override fun bind(item: String) {
        LoadImageUtils.loadImage(popupImplView.findViewById<ImageView>(R.id.iv_watch_image), item)
    }
}
