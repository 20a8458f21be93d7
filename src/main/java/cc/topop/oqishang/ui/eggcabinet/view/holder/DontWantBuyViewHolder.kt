/*
 * Binds a row of the no-exchange list. After the shared binding it shows the select box and hides
 * the lock and the paw view. It then replaces the shared price text in tv_price with
 * payment.worth, in a color chosen by dark or light theme. A mask over the row gives the reason
 * the item is blocked, or is hidden when nothing blocks it.
 */
package cc.topop.oqishang.ui.eggcabinet.view.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.CabinetLevels
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean.ProductsBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.ThemeUtils
import com.freddy.silhouette.widget.button.SleTextButton

/**
 * 不换购
 */
class DontWantBuyViewHolder(view: View) : BaseCabinetViewHolder(view) {

    override fun bindItem(context: Context, item: ProductsBean, cabinetLevels: CabinetLevels?) {
        super.bindItem(context, item, cabinetLevels)
        bindSelectCheck(item, true)
        bindLockIcon(item, false)
        setVisible(R.id.gacha_cat_paw_view, false)
        // Forces tv_price visible, overriding both the level-label logic and the state logic in
        // the base bindItem.
        setVisible(R.id.tv_price, true)
        setText(R.id.tv_time, item.title ?: "")
        val price: SleTextButton = getView(R.id.tv_price)
        price.text = "¥ " + ConvertUtil.convertPrice(item.payment.worth)
        if (ThemeUtils.isDarkMode()) {
            price.setColor(Color.parseColor("#C7FF5A5A"))
        } else {
            price.setColor(Color.parseColor("#C7FF264F"))
        }
        // Protection is checked first. Only an explicit false isSellable shows the not-sellable
        // text; a null isSellable falls through and hides the mask, like a sellable item.
        if (item.isProtect) {
            getView<TextView>(R.id.tv_msg_mask).text =
                itemView.context.resources.getString(R.string.already_protected_cannot_sale)
            getView<View>(R.id.tv_msg_mask).visible()
        } else if (item.isSellable == false) {
            getView<TextView>(R.id.tv_msg_mask).text = "不可变卖"
            getView<View>(R.id.tv_msg_mask).visible()
            // States 5 and 7 replace the not-sellable text with their own, and the mask stays
            // shown.
            if (item.state==5){
                getView<TextView>(R.id.tv_msg_mask).text = "寄售中"
            }else if (item.state==7){
                getView<TextView>(R.id.tv_msg_mask).text = "交换中"
            }
        } else {
            getView<View>(R.id.tv_msg_mask).gone()
        }

    }


}
