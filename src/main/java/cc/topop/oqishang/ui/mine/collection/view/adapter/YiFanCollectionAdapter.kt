/*
 * Binds an OuQiClassifyBox to a row of item_yifan_collection. The box status picks one of four
 * states (ended, closed, not yet open or on sale), and each state sets the mask text and the play
 * button's label and visibility. The price area then shows either a plain converted price or, for
 * lucky-special boxes, luck and point amounts, each drawn beside an icon. Click ids, the divider
 * and the light-mode button colours are set on every bind.
 */
package cc.topop.oqishang.ui.mine.collection.view.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.BoxStatusType
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YiFanCollectionAdapter : BaseQuickAdapter<OuQiClassifyBox, BaseViewHolder>(R.layout.item_yifan_collection) {

    /**
     * With a null item, every status test fails, so the on-sale branch runs; the title is set to
     * null and the price is converted from 0.
     */
    override fun convert(helper: BaseViewHolder, item: OuQiClassifyBox?) {
        if (!TextUtils.isEmpty(item?.cover)) {
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_cover), item?.cover)
        } else {
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_cover), null)
        }
        // The play button is made visible first, so only the closed and not-yet-open branches need
        // to hide it. The ended branch keeps the button but relabels it "查看新场次".
        helper.setVisible(R.id.tv_play_egg, true)

        // S_END is tested before isClose and isDoNotStart, so an ended box never reaches the later
        // checks.
        if (item?.status == BoxStatusType.S_END) {//普通已结束
            helper.setVisible(R.id.tv_mask, true)
            helper.setText(R.id.tv_mask, "已结束")
            helper.getView<OqsCommonButtonRoundView>(R.id.tv_play_egg).setText("查看新场次")
        } else if (item?.status?.isClose == true) {
            helper.setVisible(R.id.tv_mask, true)
            helper.setText(R.id.tv_mask, "已下架")
            helper.getView<OqsCommonButtonRoundView>(R.id.tv_play_egg).setText("查看新场次")
            helper.setVisible(R.id.tv_play_egg, false)
        } else if (item?.isDoNotStart == true) {
            helper.setVisible(R.id.tv_mask, true)
            // open_time is multiplied by 1000 before formatting, so 60 becomes 60000, and a null
            // open time formats 0.
            helper.setText(R.id.tv_mask, "开售时间 ${TimeUtils.getTime((item.open_time ?: 0) * 1000)}")
            helper.setVisible(R.id.tv_play_egg, false)
        } else {
            helper.setVisible(R.id.tv_mask, false)
            helper.getView<OqsCommonButtonRoundView>(R.id.tv_play_egg).setText("去购买")
        }

        if (!ThemeUtils.isDarkMode()) {
            helper.getView<OqsCommonButtonRoundView>(R.id.tv_cancel_collect).textView.setTextColor(Color.WHITE)
            helper.getView<OqsCommonButtonRoundView>(R.id.tv_find_relate).apply {
                setCommonBtnType(OqsCommonBtnType.TYPE_GREEN)
                textView.setTextColor(mContext.resources.getColor(R.color.black_333333))
            }
        }
        helper.addOnClickListener(R.id.tv_cancel_collect)
                .addOnClickListener(R.id.tv_play_egg)
                .addOnClickListener(R.id.cl_container)
                .addOnClickListener(R.id.tv_find_relate)
                .setVisible(R.id.view_bottom_ge, helper.layoutPosition != data.size - 1)
                .setText(R.id.tv_title, item?.name)
                .setVisible(R.id.tv_price_label, item != null && !item.is_lucky_special)
                .setVisible(R.id.tv_cookie_price, item != null && item.is_lucky_special)
        val view = helper.getView<TextView>(R.id.tv_price)
        // Icons get explicit bounds because setCompoundDrawables draws nothing for a drawable with
        // empty bounds. The 22f size passes through DensityUtil.dip2px and is used for both width
        // and height.
        if (item != null && item.is_lucky_special) {
            val drawableWidth = DensityUtil.dip2px(view.context, 22f)
            // When both amounts are set, the price reads luck plus "+". For example, luck 5 and
            // point 3 give "5+" beside the energy icon and "3" beside the cookie icon.
            if (item.luck > 0 && item.point > 0) {
                view.text = item.luck.toString() + "+"
                var drawable = view.context.getDrawable(R.mipmap.oqs_icon_energy)
                drawable?.setBounds(0, 0, drawableWidth, drawableWidth)
                view.setCompoundDrawables(drawable, null, null, null)

                var tvCookie = helper.getView<TextView>(R.id.tv_cookie_price)
                tvCookie.text = item.point.toString()
                drawable = tvCookie.context.getDrawable(R.mipmap.oqs_icon_cookie)
                drawable?.setBounds(0, 0, drawableWidth, drawableWidth)
                tvCookie.setCompoundDrawables(drawable, null, null, null)
            } else if (item.luck > 0) {
                view.text = item.luck.toString()
                val drawable1 = view.context.getDrawable(R.mipmap.oqs_icon_energy)
                drawable1?.setBounds(0, 0, drawableWidth, drawableWidth)
                view.setCompoundDrawables(drawable1, null, null, null)
                helper.setVisible(R.id.tv_cookie_price, false)
            } else {
                view.text = ""
                view.setCompoundDrawables(null, null, null, null)
                var tvCookie = helper.getView<TextView>(R.id.tv_cookie_price)
                tvCookie.text = item.point.toString()
                val drawable = tvCookie.context.getDrawable(R.mipmap.oqs_icon_cookie)
                drawable?.setBounds(0, 0, drawableWidth, drawableWidth)
                tvCookie.setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            // Plain boxes first clear any icons left by a lucky-special item bound earlier to this
            // view, then show the converted price, using 0 when the price is missing.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            view.text = ConvertUtil.convertPrice(item?.price ?: 0)
        }
    }
}
