/*
 * Binds one row of the collection list, where each entry is either a Machine or a
 * BradeLiaMachineProduct, and both types share the item_collection layout. For a Machine, the
 * sale-date text, buy button, mask label and reserve badge come from its end time, open time,
 * status, shop flag and sell-out state. For a product, the on_sales field alone decides the mask,
 * the buy button and the price. Both branches register the same child click ids. After either
 * branch, the bottom divider and the light-mode button styling are set on every row.
 */
package cc.topop.oqishang.ui.mine.collection.view.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProduct
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider

class CollectionAdapter : BaseQuickAdapter<ItemTypeProvider, BaseViewHolder>(R.layout.item_collection) {

    override fun convert(helper: BaseViewHolder, machine: ItemTypeProvider) {
        when (machine) {
            is Machine -> {
                // The image view is loaded on every bind, and null is passed when head is blank
                // instead of skipping the call.
                if (!TextUtils.isEmpty(machine.head)) {
                    LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_content), machine.head!!)
                } else {
                    LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_content), null)
                }

                // Each bind starts with the date hidden and the buy button visible, because rows
                // are recycled and the branches below change only what they need to.
                var view = helper.getView<TextView>(R.id.tv_sale_date) //开售时间文字
                view?.visibility = View.GONE
                helper.setVisible(R.id.oqs_btn_go_buy, true)
                // Once the end time has passed or status is 3, the buy button stays hidden and no
                // date is shown.
                if (machine.isEndTimeLessThanNow || machine.status == 3) { //暂时无法交易
                    helper.setVisible(R.id.oqs_btn_go_buy, false)
                } else {
                    // A shop machine that opens later shows its open time followed by "开售" and
                    // hides the buy button, whatever its reserve flag. A non-shop machine does
                    // this only when it is not reserved, so a reserved one keeps its button.
                    if (machine.is_shop() && machine.isOpenMoreNow) {
                        view.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time), "开售")
                        view.visibility = View.VISIBLE
                        helper.setVisible(R.id.oqs_btn_go_buy, false)
                    } else if (machine.isOpenMoreNow && !machine.reserve) {
                        view.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time), "开售")
                        view.visibility = View.VISIBLE
                        helper.setVisible(R.id.oqs_btn_go_buy, false)
                    } else {
                        view?.visibility = View.GONE
                    }
                }

                // For shop machines the buy button is recomputed here from status and end time
                // alone, which replaces the result of the block above, including its hide for a
                // later opening. The mask shows for status 0 or 3, an ended sale, or a sell-out.
                // It reads "已下架" in the first three cases and "已售罄" only when the machine is sold
                // out while still listed, for example any other status, not ended and sold out.
                if (machine.is_shop()) { //新零售
                    helper.setVisible(R.id.oqs_btn_go_buy, machine.status != 0 && machine.status != 3 && !machine.isEndTimeLessThanNow)
                    helper.setVisible(R.id.tv_mask, machine.status == 0 || machine.status == 3 || machine.is_sell_out() || machine.isEndTimeLessThanNow)
                            .setText(R.id.tv_mask, if (machine.status == 0 || machine.status == 3 || machine.isEndTimeLessThanNow) "已下架" else "已售罄")

                } else {
                    // For non-shop machines the mask reads "补货中" only when the machine is sold out
                    // and its end time is still ahead. An ended machine shows "已下架" even if it is
                    // also sold out.
                    helper.setVisible(R.id.tv_mask, machine.isEndTimeLessThanNow || machine.is_sell_out())
                            .setText(R.id.tv_mask, if (machine.is_sell_out() && !machine.isEndTimeLessThanNow) "补货中" else "已下架")
                }
                helper.setVisible(R.id.tv_machine_buy, machine.is_shop())

                helper.setVisible(R.id.iv_label_reserve, machine.reserve)

                // Registering these child ids lets the adapter's child-click listener tell cancel,
                // buy, row and similar taps apart. The similar button and price views are forced
                // visible because the product branch may have hidden them on a recycled row.
                helper.addOnClickListener(R.id.oqs_btn_cancel_collect)
                        .addOnClickListener(R.id.oqs_btn_go_buy)
                        .addOnClickListener(R.id.cl_container)
                        .addOnClickListener(R.id.oqs_btn_similar)
                        .setText(R.id.tv_title, machine.title)
                        .setText(R.id.tv_price, ConvertUtil.convertPrice(machine.price))
                        .setVisible(R.id.oqs_btn_similar, true)
                        .setVisible(R.id.tv_price, true)
                        .setVisible(R.id.tv_price_label, true)
            }
            is BradeLiaMachineProduct -> {
                if (!TextUtils.isEmpty(machine.image)) {
                    LoadImageUtils.loadRoundImage(helper.getView<ImageView>(R.id.iv_content), machine.image)
                }
                // Everything here depends on on_sales. A value of 0 shows the "已售罄" mask and hides
                // the buy button and both price views. Any other value shows the buy button and
                // selling_price with no mask.
                helper.setVisible(R.id.oqs_btn_go_buy, machine.on_sales != 0)
                        .setVisible(R.id.tv_sale_date, false)
                        .setVisible(R.id.oqs_btn_similar, false)
                        .setVisible(R.id.iv_label_reserve, false)
                        .setVisible(R.id.tv_mask, machine.on_sales == 0) //已售罄只跟字段on_sales有关
                        .setText(R.id.tv_mask, "已售罄")
                        .setText(R.id.tv_title, machine.title)
                        .setVisible(R.id.tv_price, machine.on_sales != 0)
                        .setVisible(R.id.tv_price_label, machine.on_sales != 0)
                        .setText(R.id.tv_price, ConvertUtil.convertPrice(machine.selling_price))

                helper.addOnClickListener(R.id.oqs_btn_cancel_collect)
                        .addOnClickListener(R.id.oqs_btn_go_buy)
                        .addOnClickListener(R.id.cl_container)
                        .addOnClickListener(R.id.oqs_btn_similar)
                // The shop-only label is hidden for products, since the Machine branch may have
                // shown it on this recycled row.
                helper.setVisible(R.id.tv_machine_buy, false)
            }
        }

        // The bottom divider is hidden only on the row whose position equals the last data index,
        // for example position 4 of 5 items.
        helper.setVisible(R.id.view_bottom_ge, helper.adapterPosition != data.size - 1)

        // In light mode only, the cancel button text is set to white and the similar button
        // switches to the green type with dark text. In dark mode these views keep whatever
        // styling they already have.
        if (!ThemeUtils.isDarkMode()) {
            helper.getView<OqsCommonButtonRoundView>(R.id.oqs_btn_cancel_collect).textView.setTextColor(Color.WHITE)
            helper.getView<OqsCommonButtonRoundView>(R.id.oqs_btn_similar).apply {
                textView.setTextColor(mContext.resources.getColor(R.color.black_333333))
                setCommonBtnType(OqsCommonBtnType.TYPE_GREEN)
            }
        }
    }
}
