/*
 * Binds each AddressesBean to an item_address row: the name, the phone number and one joined
 * address string, an optional check mark for the default address, and separators that depend on
 * the row's position. Taps on the default, edit and delete areas are registered as child clicks,
 * so they go to whatever item-child click listener the adapter's owner sets. showDefaultIcon is
 * read on every bind, so a change shows only after the rows are refreshed.
 */
package cc.topop.oqishang.ui.mine.address.view.adapter

import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.AddressesBean
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineAddressAdapter : BaseQuickAdapter<AddressesBean, BaseViewHolder>(R.layout.item_address) {
    var showDefaultIcon = true

    override fun convert(helper: BaseViewHolder, item: AddressesBean?) {
        helper.setText(R.id.tv_name, item?.user_name)
        helper.setText(R.id.tv_phone_num, item?.user_tel)
        helper.setText(R.id.tv_address,
                (item?.province
                        + item?.city
                        + item?.district
                        + "  " + item?.detail))

        // When showDefaultIcon is false, the check view is hidden and the item's default flag is
        // not read.
        var iv_default_address_icon = helper.getView<SelectCheckView>(R.id.iv_default_address_icon)
        if (showDefaultIcon) {
            iv_default_address_icon.visibility = View.VISIBLE
            if (item!!.isIs_default) {
                iv_default_address_icon.setChecked(true)
            } else iv_default_address_icon.setChecked(false)
        } else iv_default_address_icon.visibility = View.GONE


        var isLast = helper.layoutPosition == itemCount - 1
        var line1 = helper.getView<View>(R.id.view_address_item_bottom_ge_1)
        line1.visibleOrGone(!isLast)

        helper.addOnClickListener(R.id.ll_default_address)
                .addOnClickListener(R.id.con_alter_address)
                .addOnClickListener(R.id.con_delete_address)
        // With three addresses, position 0 hides topbg and position 2 hides bottombg, while a
        // single address hides both.
        helper.setGone(R.id.topbg, helper.adapterPosition == 0)
                .setGone(R.id.bottombg, (helper.adapterPosition == data.size - 1))

    }
}
