/*
 * Binds each fish point log entry to a row that shows its title, a signed amount with a 14dp icon,
 * and a formatted time. The constructor flag formEnergy chooses whether quantity or points is
 * shown. The same flag also picks the icon and swaps the gain and loss colors, so one adapter
 * serves both detail lists.
 */
package cc.topop.oqishang.ui.mine.catchfish.view.adapter

import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FishPointDetailAdapter(val formEnergy:Boolean) : BaseQuickAdapter<GetFishPointDetailResponseBean.LogsEntity, BaseViewHolder>(R.layout.item_fish_point_detail) {
    override fun convert(helper: BaseViewHolder,orderBean: GetFishPointDetailResponseBean.LogsEntity) {
        helper.setText(R.id.tv_text,orderBean.showLogTitle)
        // The sign, the color and the text below all read from this one value, so they must stay
        // in step if the source field changes.
        val value=if(formEnergy) orderBean.quantity else orderBean.points
        // Zero counts as a gain and shows as +0. Negatives get no prefix because toString already
        // writes the minus sign, so -5 stays -5.
        val symbol = if(value>=0) {
                "+"
            }else {
                ""
            }
        // The colors are swapped between modes. In energy mode a gain is red and a loss is green,
        // while in points mode a gain is green and a loss is red.
        helper.setTextColor(R.id.tv_points, if (value >= 0) {
            if(formEnergy){
                mContext.resources.getColor(R.color.oqs_color_red2)
            }else{
                ThemeUtils.getColor(mContext,R.attr.app_consume_detail_green_color)
            }
        } else if(formEnergy){ThemeUtils.getColor(mContext,R.attr.app_consume_detail_green_color)}
        else{
            mContext.resources.getColor(R.color.oqs_color_red2)
        })
        //处理图标
        val pointTv = helper.getView<TextView>(R.id.tv_points)
        val drawable =
            pointTv.resources.getDrawable(if(formEnergy){R.mipmap.oqs_icon_energy}else{R.mipmap.oqs_icon_cookie})
        // Bounds are set by hand because setCompoundDrawables draws nothing for a drawable whose
        // bounds are empty.
        val px14 = DensityUtil.dip2px(pointTv.context, 14f)
        drawable.setBounds(0, 0, px14, DensityUtil.dip2px(pointTv.context, 14f))
        pointTv.setCompoundDrawables(drawable, null, null,null)

        //设置积分
        helper.setText(R.id.tv_points, StringUtils.genStrByStringBuilder(symbol,value.toString()))
        //设置时间
        helper.setText(R.id.tv_time,TimeUtils.getTime(orderBean.create_at * 1000L,TimeUtils.DEFAULT_DATE_FORMAT3))

        // Both branches set visibility because rows are recycled and would otherwise keep the
        // previous row's state. Only the first row shows the top divider.
        if(helper.adapterPosition==0){
            helper.setVisible(R.id.view_top_ge,true)
        }else{
            helper.setVisible(R.id.view_top_ge,false)
        }
        // view2 is hidden only on the last entry, for example index 4 of 5 logs.
        helper.setVisible(R.id.view2,helper.adapterPosition!=data.lastIndex)
    }
}
