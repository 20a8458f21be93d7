/*
 * bindData fills the card from item.machine and returns the holder so the calls can chain. Clicks
 * are separate: setOnItemClickListener must also be called, and each call replaces the earlier
 * click listener on itemView.
 */
package cc.topop.oqishang.ui.home.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.common.callback.AdapterListener
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A machine card (item_rv_machine): its picture, title, price and how many like it. A tap on the
 * card goes to the listener given to setOnItemClickListener.
 */
class MachineViewHolder(view: View) : BaseViewHolder(view) {

    fun bindData(item: LocalMachine): MachineViewHolder {
        val machine = item.machine
        LoadImageUtils.loadImage(getView<ImageView>(R.id.iv_machine_image), machine.head)
        setText(R.id.tv_machine_title, machine.title)
        // The price text is the gacha_money_label string followed by the converted price.
        setText(R.id.tv_machine_price, itemView.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(machine.price.toLong()))
        setText(R.id.tv_like_num, machine.favorite.toString())
        // The like icon shows the selected or unselected image, chosen by machine.is_favorite on
        // each bind.
        setImageResource(
            com.qidianluck.R.id.iv_like,
            if (machine.is_favorite) R.mipmap.gacha_like_button_selected else R.mipmap.gacha_like_button_unselected
        )
        return this
    }

    fun <T> setOnItemClickListener(listener: AdapterListener.OnMachineClickListener<T>, item: T, position: Int) {
        // item and position are captured at call time, so this has to be called again on every
        // rebind, or a recycled card reports the row it showed before.
        itemView.setOnClickListener { listener.onClickMachine(item, position) }
    }
}
