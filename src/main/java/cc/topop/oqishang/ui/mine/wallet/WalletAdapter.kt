/*
 * Binds each Wallet record to an item_wallet row. The amount is coloured by type and formatted as
 * a price, the cover image is loaded, and the timestamp is formatted. The description is the
 * title, or the action text if there is no title.
 */
package cc.topop.oqishang.ui.mine.wallet

import android.widget.ImageView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Wallet
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WalletAdapter: BaseQuickAdapter<Wallet, BaseViewHolder>(R.layout.item_wallet) {
    override fun convert(helper: BaseViewHolder?, item: Wallet?) {
        // Type 0 gets the fixed red colour. Every other type, including a null item, gets the
        // green taken from the theme attribute.
        if (item?.type==0){
            helper?.setTextColor(R.id.tv_money_value,mContext.resources.getColor(R.color.oqs_color_red2))
        }else{
            helper?.setTextColor(R.id.tv_money_value, ThemeUtils.getColor(mContext,R.attr.app_consume_detail_green_color))
        }
        // The amount is cut to an Int before convertPrice, so any fractional part is dropped; a
        // null amount leaves the old text in the recycled row.
        item?.amount?.toInt()?.let {
            helper?.setText(R.id.tv_money_value,ConvertUtil.convertPrice(it))
        }
        (helper?.getView(R.id.iv_cover) as ImageView?)?.let {
            LoadImageUtils.loadImage(it,item?.image)
        }
        item?.create_at?.toLong()?.let {
            // create_at is in seconds; TimeUtils.getTime takes milliseconds, so 1700000000 becomes
            // 1700000000000.
            helper?.setText(R.id.tv_time, TimeUtils.getTime(it * 1000))
        }
        // the action text is only shown when no title was set
        if (item?.title?.let { helper?.setText(R.id.tv_cost_type_desc, it) } ==null)
        // The let returns the holder from setText, so the check is null only when there is no
        // title. Without braces, the if covers only this action let.
        item?.action?.let {
            helper?.setText(R.id.tv_cost_type_desc,it.text.toString())
        }
    }
}
