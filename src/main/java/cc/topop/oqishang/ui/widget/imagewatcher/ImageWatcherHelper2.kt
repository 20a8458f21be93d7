package cc.topop.oqishang.ui.widget.imagewatcher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import cc.topop.oqishang.bean.responsebean.PostNew

/**
 * A full-screen viewer for a post's pictures: show() opens the picture at index, a tap closes it,
 * and handleBackPressed closes it first when it is open.
 */
class ImageWatcherHelper2 private constructor(private val activity: Activity, private val loader: Loader) {

    interface Loader {
        fun load(context: Context, uri: Uri, imageView: ImageView)
    }

    private var dialog: Dialog? = null
    private var post: PostNew? = null
    private var loadMirrorImg = true

    fun setLoadMirrorImg(load: Boolean) {
        loadMirrorImg = load
    }

    /** The post the pictures belong to. */
    fun setPost(post: PostNew) {
        this.post = post
    }

    fun show(clicked: ImageView, mapping: SparseArray<ImageView>, uris: List<Uri>, index: Int) = show(uris, index)

    fun show(uris: List<Uri>, index: Int) {
        val uri = uris.getOrNull(index) ?: return
        val image = ImageView(activity)
        image.setBackgroundColor(Color.BLACK)
        loader.load(activity, uri, image)
        val d = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        d.setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        image.setOnClickListener { d.dismiss() }
        d.show()
        dialog = d
    }

    /** True when the viewer was open and back closed it. */
    fun handleBackPressed(): Boolean {
        val d = dialog
        if (d != null && d.isShowing) {
            d.dismiss()
            return true
        }
        return false
    }

    companion object {
        fun with(activity: Activity, loader: Loader): ImageWatcherHelper2 = ImageWatcherHelper2(activity, loader)
    }
}
