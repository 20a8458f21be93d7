package detail

import com.chad.library.adapter.base.entity.ItemTypeProvider

/** A picture row of a machine's detail list; index is its place among the pictures. */
class PhotoItem(val index: Int, val imageUrl: String?) : ItemTypeProvider {
    override fun getItemType(): Int = DetailMultiBean.type_photo
}
