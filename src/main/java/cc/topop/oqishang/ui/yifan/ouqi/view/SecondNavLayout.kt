/*
 * Shows a wrapping row of tag chips, one TextView per OuQiTag, with at most one chip highlighted.
 * setData rebuilds the chips or hides the view, and each chip's click goes to onTabClick, which
 * swaps backgrounds, updates mSelectIndex and reports the tag, or null on deselect, to
 * mSecondNavTabClick.
 */
package cc.topop.oqishang.ui.yifan.ouqi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.OuQiTag
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.ThemeUtils

import com.zhy.view.flowlayout.FlowLayout

import callback.OnSecondNavTabClickListener

class SecondNavLayout constructor(context: Context, attrs: AttributeSet?) :
    FlowLayout(context, attrs) {
    var mSecondNavTabClick: OnSecondNavTabClickListener? = null
    /**
     * Child index of the highlighted chip, -1 for none; setData does not reset it, so a rebuilt
     * list highlights the same position.
     */
    var mSelectIndex: Int = -1

    var mDefaultMargin = resources.getDimension(R.dimen.dp_6).toInt()
    private var mVerticalMargin = resources.getDimension(R.dimen.dp_4).toInt()


    /**
     * Resets the previous chip first; when mSelectIndex is -1 or past the child count the lookup
     * yields no TextView and that reset is skipped.
     */
    private fun onTabClick(index: Int, tView: TextView, tab: OuQiTag, view: View?) {
        //将上次选中的变为未选中
        (runCatching { getChildAt(mSelectIndex) }.getOrNull() as? TextView)?.setBackgroundResource(
            ThemeUtils.getDrawableResourceId(
                context, R.attr.app_second_tag_unselected
            )
        )
        // Tapping the highlighted chip toggles it off: with mSelectIndex 2 and index 2, the chip
        // stays unselected, the index becomes -1 and the listener gets null.
        if (mSelectIndex == index) {
            tView.setBackgroundResource(
                ThemeUtils.getDrawableResourceId(
                    context, R.attr.app_second_tag_unselected
                )
            )
            mSelectIndex = -1
            mSecondNavTabClick?.onItemClick(null)
        } else {
            tView.setBackgroundResource(
                ThemeUtils.getDrawableResourceId(
                    context, R.attr.app_second_tag_selected
                )
            )
            mSelectIndex = index
            mSecondNavTabClick?.onItemClick(tab)
        }
    }

    private fun getItemView(): TextView {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.item_ouqi_second_nav_item, null)
        return inflate.findViewById(R.id.tv_name)
    }


    fun setData(mTabs: MutableList<OuQiTag>?) {
        // Null or empty input hides the view and keeps the old chips and selection.
        if (mTabs.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Clearing first keeps child indices equal to tag indices, which onTabClick relies on
        // through getChildAt.
        removeAllViews()
        mTabs.forEachIndexed { index, tag ->
            val view = getItemView()
            if (index == mSelectIndex) {
                view.setBackgroundResource(
                    ThemeUtils.getDrawableResourceId(
                        context, R.attr.app_second_tag_selected
                    )
                )
            } else {
                view.setBackgroundResource(
                    ThemeUtils.getDrawableResourceId(
                        context, R.attr.app_second_tag_unselected
                    )
                )
            }
            view.text = tag.title
            view.setOnClickListener { onTabClick(index, view, tag, it) }
            val mlp: ViewGroup.MarginLayoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
            mlp.leftMargin = mDefaultMargin
            mlp.rightMargin = mDefaultMargin
            mlp.topMargin = mVerticalMargin
            mlp.bottomMargin = mVerticalMargin
            // A fixed 21dp height in pixels replaces WRAP_CONTENT, so only the width wraps.
            mlp.height = DensityUtil.dip2px(context, 21f)
            addView(view, mlp)
        }
    }
}
