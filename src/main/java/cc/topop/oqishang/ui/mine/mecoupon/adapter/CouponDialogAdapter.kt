/*
 * Shows received rewards as dialog list rows, choosing the row layout by item type. Coupons get
 * their own layout, and every other registered type shares the notice message layout. The convert
 * method checks itemType, casts the item to ReceiveBean.ItemBean, and casts its value to the
 * payload bean for that type: CouponsBean, TypePointBean, TypeGachaBean or TypeValueBean. It then
 * fills the shared text and image views. Failures while binding are caught, so a payload that does
 * not match its type leaves a partly filled row rather than stopping the list.
 */
package cc.topop.oqishang.ui.mine.mecoupon.adapter

import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_COUPON
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_EXTRA
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_FRAGMENT
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_GACHA
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_GOLE
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_LUCK
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_POINT
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_TOOL
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem

open class CouponDialogAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(ArrayList()) {


    init {
        val corner = OQiApplication.getApplication()?.resources?.getDimension(R.dimen.gacha_redius_small)
        // Seven types share item_notice_msg, so convert must write the same view ids (tv_main_msg,
        // tv_desc, iv_avatar, iv_tool_img) for each of them.
        addItemType(TYPE_GACHA, R.layout.item_notice_msg)
        addItemType(TYPE_COUPON, R.layout.item_coupon_noitce_dialog)
        addItemType(TYPE_POINT, R.layout.item_notice_msg)
        addItemType(TYPE_LUCK, R.layout.item_notice_msg)
        addItemType(TYPE_FRAGMENT, R.layout.item_notice_msg)
        addItemType(TYPE_GOLE, R.layout.item_notice_msg)
        addItemType(TYPE_TOOL, R.layout.item_notice_msg)
        addItemType(TYPE_EXTRA, R.layout.item_notice_msg)
    }

    override fun convert(helper: BaseViewHolder, item: CouponItem) {
        helper.apply {
            try {
                val itemType = item.itemType
                // Rows are reused, so iv_tool_img is hidden up front and only the tool branch
                // shows it again. The inner catch lets binding go on if hiding that view throws.
                try {
                    setVisible(R.id.iv_tool_img, false)
                } catch (e: Throwable) {

                }
                if (itemType == TYPE_COUPON) {
                    // The value must be a CouponsBean. Any other payload throws a cast exception,
                    // which the outer catch prints.
                    val couponBean = (item as ReceiveBean.ItemBean<*>).value as CouponResponseBean.CouponsBean
                    val tv_coupon_type_desc = getView<TextView>(R.id.tv_coupon_type_desc)
                    tv_coupon_type_desc?.text = couponBean.couponTypeStr
                    val tv_deduct_price = getView<TextView>(R.id.tv_deduct_price)
                    val tv_price_flag = getView<TextView>(R.id.tv_price_flag)
                    val tv_coupon_desc = getView<TextView>(R.id.tv_coupon_desc)
                    // There are three coupon kinds. Postage coupons hide the currency flag and
                    // show "免" with "订单运费". Discount coupons show their discount text. All others
                    // show the deduct amount with the flag visible. With conditionShow 100, the
                    // last two read "满100元可用".
                    if (couponBean.isPostage) {
                        tv_price_flag.gone()
                        tv_deduct_price.text = "免"
                        tv_coupon_desc.text = "订单运费"
                    } else if (couponBean.isDiscount) {
                        tv_deduct_price.text = couponBean.discount
                        tv_coupon_desc.text = "满${couponBean.conditionShow}元可用"
                    }else{
                        tv_price_flag.visible()
                        tv_deduct_price.text = "${couponBean.deductShow}"
                        tv_coupon_desc.text = "满${couponBean.conditionShow}元可用"
                    }


                    // Expires is multiplied by 1000 because it is taken as seconds and turned into
                    // milliseconds for formatting. The visibility calls then show the price flag
                    // only for plain deduction coupons and the price description only for discount
                    // coupons, which covers the discount branch above.
                    helper.setText(R.id.tv_coupon_name, couponBean.title)
                        .setText(R.id.tv_coupon_time, "有效期至：" + TimeUtils.getTime(couponBean.expires * 1000L, TimeUtils.DEFAULT_DATE_FORMAT5) + " ")
                        .setVisible(R.id.tv_price_flag,!couponBean.isDiscount && !couponBean.isPostage)
                        .setVisible(R.id.tv_price_desc,couponBean.isDiscount)
                } else if (itemType == TYPE_POINT) {
                    val bean = item as ReceiveBean.ItemBean<*>
                    LoadImageUtils.loadImage(
                        getView<ImageView>(com.qidianluck.R.id.iv_avatar),
                        (bean.value as ReceiveBean.ItemBean.TypePointBean?)?.image
                    )

                    // A null points count shows as "0个小陨石". This cast is not nullable, unlike the
                    // casts near it, so a null value throws here and the outer catch handles it.
                    helper.setText(R.id.tv_main_msg,
                        "${(bean.value as ReceiveBean.ItemBean.TypePointBean).points ?: 0}" + "个小陨石")
                        .setText(com.qidianluck.R.id.tv_desc, (bean.value as ReceiveBean.ItemBean.TypePointBean?)?.description)

                } else if (itemType == TYPE_GACHA) {
                    val bean = item as ReceiveBean.ItemBean<*>

                    LoadImageUtils.loadImage(
                        getView<ImageView>(com.qidianluck.R.id.iv_avatar),
                        (bean.value as ReceiveBean.ItemBean.TypeGachaBean?)?.image
                    )

                    // A null name or description is turned into an empty string, so the reused row
                    // drops text left over from an earlier item.
                    helper.setText(R.id.tv_main_msg, (bean.value as ReceiveBean.ItemBean.TypeGachaBean?)?.name ?: "")
                        .setText(com.qidianluck.R.id.tv_desc, (bean.value as ReceiveBean.ItemBean.TypeGachaBean?)?.description ?: "")

                } else if (itemType == TYPE_LUCK || itemType == TYPE_GOLE) {
                    val bean = item as ReceiveBean.ItemBean<*>

                    helper.setText(R.id.tv_main_msg, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.title)
                        .setText(com.qidianluck.R.id.tv_desc, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.description)

                    LoadImageUtils.loadImage(getView<ImageView>(com.qidianluck.R.id.iv_avatar), (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.image)

                } else if (itemType == TYPE_TOOL) {
                    val bean = item as ReceiveBean.ItemBean<*>

                    // Tools show their name and load the image into iv_tool_img instead of
                    // iv_avatar, making the view visible again after it was hidden at the top.
                    helper.setText(R.id.tv_main_msg, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.name)
                        .setText(com.qidianluck.R.id.tv_desc, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.description)
                        .setVisible(R.id.iv_tool_img, true)
                    LoadImageUtils.loadImage(
                        getView<ImageView>(R.id.iv_tool_img),
                        (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.image
                    )

                } else if (itemType == TYPE_FRAGMENT) {
                    // Fragments are bound like tools, except that the image goes to iv_avatar and
                    // null texts become empty strings.
                    val bean = item as ReceiveBean.ItemBean<*>
                    LoadImageUtils.loadImage(
                        getView<ImageView>(com.qidianluck.R.id.iv_avatar),
                        (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.image
                    )

                    helper.setText(R.id.tv_main_msg, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.name ?: "")
                        .setText(com.qidianluck.R.id.tv_desc, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.description ?: "")

                } else if (itemType == TYPE_EXTRA) {
                    // Extra items have their own silent catch, so a failure here prints nothing.
                    // The main text uses the name, or the title when the name is null.
                    try {
                        val bean = item as ReceiveBean.ItemBean<*>
                        helper.setText(R.id.tv_main_msg, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.name
                            ?: (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.title)
                            .setText(com.qidianluck.R.id.tv_desc, (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.description)

                        LoadImageUtils.loadImage(getView<ImageView>(com.qidianluck.R.id.iv_avatar), (bean.value as ReceiveBean.ItemBean.TypeValueBean?)?.image)

                    } catch (e: Throwable) {

                    }
                }

            } catch (e: Exception) {
                // Any other exception is printed, and the row keeps whatever was already set
                // before the failing step.
                e.printStackTrace()
            }

        }

    }


}
