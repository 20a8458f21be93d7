/*
 * Shows up to maxCount picture paths in a grid built in code, with a grey "+" cell after them
 * while there is room for more. displayData replaces the shared photos list and redraws the
 * adapter, which reads that list directly. Picture taps go to the item listener with the view and
 * its position; add-cell taps go to the add listener.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * A grid of picked pictures with an add cell after them while fewer than maxCount are shown. The
 * add cell reports maxCount to its listener; displayData replaces the pictures shown.
 */
class AddPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is also the grid's span count, so all cells fit in one row and the add cell never
     * starts a second row.
     */
    val maxCount = 4

    private val photos = ArrayList<String>()
    private var addListener: ((Int) -> Unit)? = null
    private var itemListener: ((ImageView, Int) -> Unit)? = null

    val mRvPhoto: RecyclerView = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, maxCount)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    init {
        addView(mRvPhoto, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mRvPhoto.adapter = PhotoAdapter()
    }

    fun setAddPhotoClickListener(listener: (Int) -> Unit) {
        addListener = listener
    }

    fun setOnItemPhotoClickListener(listener: (ImageView, Int) -> Unit) {
        itemListener = listener
    }

    /**
     * Returns the backing list itself, so a later displayData call changes what an earlier caller
     * holds.
     */
    fun getData(): List<String> = photos

    fun displayData(list: List<String>) {
        photos.clear()
        // Extra entries are dropped: passing six paths keeps the first four.
        photos.addAll(list.take(maxCount))
        mRvPhoto.adapter?.notifyDataSetChanged()
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Example: with 2 photos there are 3 cells and the last is the add cell; with 4 photos
         * there are only the 4 pictures.
         */
        override fun getItemCount(): Int = if (photos.size < maxCount) photos.size + 1 else photos.size

        /**
         * Type 0 is a picture cell and type 1 the add cell, which can only sit at position
         * photos.size.
         */
        override fun getItemViewType(position: Int): Int = if (position < photos.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every cell is a fixed 76dp square with a 4dp margin on each side.
            val size = DensityUtil.dip2px(parent.context, 76f)
            val view: View = if (viewType == 0) {
                ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            } else {
                TextView(parent.context).apply {
                    text = "+"
                    textSize = 28f
                    gravity = Gravity.CENTER
                    setBackgroundColor(Color.parseColor("#F2F2F2"))
                }
            }
            view.layoutParams = RecyclerView.LayoutParams(size, size).apply {
                val margin = DensityUtil.dip2px(parent.context, 4f)
                setMargins(margin, margin, margin, margin)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            if (view is ImageView) {
                LoadImageUtils.loadImage(view, photos[position])
                // adapterPosition is read when the tap happens, not when the cell is bound, so the
                // index follows items that have moved since binding.
                view.setOnClickListener { itemListener?.invoke(view, holder.adapterPosition) }
            } else {
                // The add cell's tap passes maxCount, not the number of free slots.
                view.setOnClickListener { addListener?.invoke(maxCount) }
            }
        }
    }
}
