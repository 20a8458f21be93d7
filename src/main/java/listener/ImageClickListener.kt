package listener

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

/** A tap on one picture of a list of pictures: the views shown so far (by index), all the addresses, and the index tapped. */
interface ImageClickListener {
    fun onClick(view: View, imageViews: SparseArray<ImageView>, uris: List<Uri>, index: Int)
}
