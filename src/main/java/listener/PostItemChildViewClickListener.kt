package listener

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import cc.topop.oqishang.bean.responsebean.PostNew

/** Taps inside one post row (or the post page's header); pos is the post's index in its list. */
interface PostItemChildViewClickListener {
    fun onClickLikeButton(post: PostNew?, pos: Int?)
    fun onClickMoreButton(post: PostNew?, pos: Int?)
    fun onClickFollowButton(userId: Int?, isFollow: Boolean?, position: Int?)
    fun onClickCollectionImages(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, index: Int, pos: Int?)
    fun onClickPostImageClick(index: Int, mapping: SparseArray<ImageView>, mImageUrls: List<String>, post: PostNew?)
}
