package cc.topop.oqishang.ui.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Shows pictures full screen, starting at one of them. A tap moves to the next picture and closes
 * the viewer after the last one.
 */
class ImageWatcherDialog(context: Context) : FullScreenPopupView(context) {

    private var images: List<String> = ArrayList()
    private var index = 0
    private var bgAlpha = 1f

    override fun getImplLayoutId(): Int = R.layout.layout_image_watcher_dialog

    fun setImgDatas(
        images: ArrayList<String>,
        index: Int,
        showDownload: Boolean = false,
        bgAlpha: Float = 1f
    ): ImageWatcherDialog {
        this.images = images
        this.index = index
        this.bgAlpha = bgAlpha
        return this
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<android.view.View>(R.id.watcher_root).background?.alpha = (bgAlpha * 255).toInt()
        showCurrent()
        popupImplView.setOnClickListener {
            if (index + 1 < images.size) {
                index++
                showCurrent()
            } else {
                dismiss()
            }
        }
    }

    private fun showCurrent() {
        if (images.isEmpty()) return
        LoadImageUtils.loadImage(popupImplView.findViewById<ImageView>(R.id.iv_watch_image), images[index])
        popupImplView.findViewById<TextView>(R.id.tv_watch_index).text = "${index + 1}/${images.size}"
    }
}
