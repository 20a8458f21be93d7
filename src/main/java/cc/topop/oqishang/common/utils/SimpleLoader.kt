package cc.topop.oqishang.common.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import cc.topop.oqishang.ui.widget.imagewatcher.ImageWatcherHelper2

/** Loads the image viewer's pictures with the app's image loader. */
class SimpleLoader : ImageWatcherHelper2.Loader {
    override fun load(context: Context, uri: Uri, imageView: ImageView) {
        LoadImageUtils.loadImage(imageView, uri.toString())
    }
}
