/*
 * Binds a row of bottom-menu cells, built in code, to a ViewPager2. bindWithViewPager keeps only
 * the entries whose id FragmentType.buildType maps to a type, so a cell's index equals its page
 * index. setCurrentIndex is the single path for changing the selection, used both by callers and
 * by cell taps. It moves the pager, redraws every cell and reports the type.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.topop.oqishang.bean.local.enumtype.FragmentType
import cc.topop.oqishang.bean.responsebean.AppBottomMenuRes
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.AppBottomMenuLayoutBinding

/**
 * The main screen's bottom menu: one item a menu entry of the server's bottom menu (icon and text, selected
 * or not). Tapping an item shows its page in the view pager and tells the listener its type. Entries with no
 * page type get no page, so a page's position counts only the entries that have one.
 */
class AppBottomMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnFragmentChange {
        fun onChange(type: FragmentType)
    }

    private val binding = AppBottomMenuLayoutBinding.inflate(android.view.LayoutInflater.from(context), this, true)
    private var items: List<AppBottomMenuRes.AppBottomMenuItem> = emptyList()
    private var viewPager: ViewPager2? = null
    private var listener: OnFragmentChange? = null
    /**
     * -1 means no cell is selected. It is reset on each bind, so all cells draw unselected until
     * setCurrentIndex is called.
     */
    private var currentIndex = -1

    fun bindWithViewPager(vp: ViewPager2, config: List<AppBottomMenuRes.AppBottomMenuItem>, lis: OnFragmentChange?) {
        // Example: if the second of three entries has no type, the third entry becomes index 1 and
        // pager page 1.
        items = config.filter { FragmentType.buildType(it.id) != null }
        viewPager = vp
        listener = lis
        currentIndex = -1
        // One column per kept item puts them all in a single row. coerceAtLeast(1) keeps the span
        // count valid when no entry is kept.
        binding.bottomMenuRecy.layoutManager = GridLayoutManager(context, items.size.coerceAtLeast(1))
        binding.bottomMenuRecy.adapter = MenuAdapter()
    }

    fun setCurrentIndex(index: Int) {
        // An index out of range, which is every index when the list is empty, is ignored and
        // nothing changes.
        if (index !in items.indices) return
        currentIndex = index
        // Passing false moves to the page without the scroll animation.
        viewPager?.setCurrentItem(index, false)
        binding.bottomMenuRecy.adapter?.notifyDataSetChanged()
        // The listener is called even when the index is unchanged. Cell taps never reach here for
        // the selected cell, because the click handler skips it.
        FragmentType.buildType(items[index].id)?.let { listener?.onChange(it) }
    }

    fun getCurrentIndex(): Int = currentIndex

    private class Holder(val root: LinearLayout, val icon: ImageView, val text: TextView) : RecyclerView.ViewHolder(root)

    private inner class MenuAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val size = (24 * parent.resources.displayMetrics.density).toInt()
            val icon = ImageView(parent.context)
            root.addView(icon, LinearLayout.LayoutParams(size, size))
            val text = TextView(parent.context).apply { textSize = 11f; gravity = Gravity.CENTER }
            root.addView(text)
            return Holder(root, icon, text)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // The selection decides every drawn value: text, colour and icon each come from the
            // item's selected_ or unselected_ pair.
            val selected = position == currentIndex
            holder.text.text = if (selected) item.selected_text else item.unselected_text
            // A colour the parser rejects leaves the text colour as it was, which on a reused
            // holder is whatever it last drew.
            parseColor(if (selected) item.selected_text_color else item.unselected_text_color)?.let { holder.text.setTextColor(it) }
            LoadImageUtils.loadImage(holder.icon, if (selected) item.selected_icon else item.unselected_icon)
            // The position is read when the tap happens, and tapping the cell that is already
            // selected does nothing.
            holder.root.setOnClickListener { if (holder.bindingAdapterPosition != currentIndex) setCurrentIndex(holder.bindingAdapterPosition) }
        }

        /**
         * Color.parseColor throws on a null or malformed string, and runCatching turns that into
         * null.
         */
        private fun parseColor(color: String?): Int? = runCatching { Color.parseColor(color) }.getOrNull()
    }
}
