/*
 * Feeds the energy shop's top banner from a list of EnergyShopBean.Top. Each page shows the item
 * image and a cat-paw badge with the free-shipping count. It also shows a status label from
 * updateStatus. getItemCount inflates the count so the banner can loop, and getRealPosition folds
 * a position back into the list.
 */
package cc.topop.oqishang.ui.mine_energy

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EnergyShopBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.ui.widget.GachaCatPawView

import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter

import java.util.ArrayList

class EnergyBannerAdapter(val topDatas: ArrayList<EnergyShopBean.Top>) :
    BannerAdapter<EnergyShopBean.Top, BaseViewHolder>(topDatas) {


    override fun onBindView(
        holder: BaseViewHolder,
        data: EnergyShopBean.Top,
        position: Int,
        size: Int
    ) {
        LoadImageUtils.loadImage(holder.getView<ImageView>(R.id.topBannerIv), data.item.image)
        holder.getView<GachaCatPawView>(R.id.catView).run {
            this.setTextColor(Color.parseColor("#FCA043"))
            this.setDataForBigDrawable(data.item.free_shipping_quantity)
        }
        // setGone with true hides the badge, so items of type 1 show no free-shipping count.
        holder.setGone(R.id.catView, data.item_type == 1)

        val info = holder.getView<TextView>(R.id.energyShopStatus)
        updateStatus(info, data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_energy_top_banner, parent, false)
        )
        // Pages are forced to fill the parent, since a ViewPager2-based banner needs match_parent
        // pages.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return holder
    }
    /**
     * Checks run in order, so an unopened item shows its open time even when its quantity is 0.
     * The label is hidden only when the item is open, not closed, and not sold out.
     */
    fun updateStatus(btn: TextView, top: EnergyShopBean.Top) {
        btn.visible()
        if (top.isUnOpen) {
            btn.text =
                TimeUtils.getMonthDayHourMinTimeBySecond(top.open_time) + "开启"
        } else if (top.isClose) {
            btn.text ="已结束"
        } else if (top.quantity == 0) {
            btn.text ="已售罄"
        }else{
            btn.gone()
        }
    }

    // multiply the count so the banner can loop through the items
    override fun getItemCount(): Int {
        // With 3 items this reports 300000. With one item it reports 1, so a single page does not
        // loop.
        return if (topDatas.size > 1) topDatas.size * 100000 else topDatas.size
    }

    override fun getRealPosition(position: Int): Int {
        Log.e("energy","realPostion===="+position % topDatas.size)
        // Position 100004 with 3 items maps to 100004 % 3 = 2, the third entry.
        return position % topDatas.size
    }
}
