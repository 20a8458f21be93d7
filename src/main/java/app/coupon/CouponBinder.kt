/*
 * Fills one coupon row held by a BaseViewHolder: title, validity date, type text, price block,
 * status badge, action button and an expandable usage tip. bindCoupon runs the steps in a fixed
 * order, and each step reads a different part of CouponsBean. The shared inputs are isPast, which
 * marks rows from an expired list, and the tri-state enable flag, which decides visibility,
 * colours and click handling. listenerMode switches taps between opening the coupon's target_uri
 * and calling the CouponClickListener.
 */
package app.coupon

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.bean.local.CouponType
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.qidianluck.R

class CouponBinder {
    /**
     * The non-null assertion throws when the binder is built before the application instance
     * exists; it is used only to resolve colour resources.
     */
    val application: OQiApplication = OQiApplication.getInstance()!!
    /**
     * false: taps open target_uri through RouterUtils. true: taps go to couponListener, and only
     * for coupons whose enable is true.
     */
    var listenerMode = false

    fun bindCoupon(
        holder: BaseViewHolder,
        coupon: CouponResponseBean.CouponsBean,
        isPast: Boolean,
        isHideToGoUse: Boolean = false,
        couponListener: CouponClickListener?
    ) {
        // The context comes from the row's background view, so every layout bound here must
        // contain v_top_bg.
        val context = holder.getView<View>(R.id.v_top_bg).context
        bindTitle(holder, coupon)
        bindTime(holder, coupon, isPast)
        bindTypeDesc(holder, context!!, coupon)
        bindPrice(holder, coupon, context)
        bindStatusAndButton(holder, coupon, isPast, couponListener)
        bindUseTip(holder, coupon, couponListener, isPast)
    }


    fun bindStatusAndButton(
        holder: BaseViewHolder,
        coupon: CouponResponseBean.CouponsBean,
        isPast: Boolean,
        couponListener: CouponClickListener?
    ) {
        val ivPast = holder.getView<ImageView>(R.id.iv_coupon_past_time_tip)
        // Badge priority: rows in a past list never show one; otherwise going-past beats new, and
        // a coupon that is neither gets no badge.
        if (isPast) {
            ivPast.visibility = View.GONE
        } else {
            if (coupon.isGoingPast()) {
                ivPast.visibility = View.VISIBLE
                ivPast.setBackgroundResource(R.mipmap.gacha_icon_coupon_past)
            } else {
                if (coupon.isNewCoupon()) {
                    ivPast.visibility = View.VISIBLE
                    ivPast.setBackgroundResource(R.mipmap.gacha_icon_coupon_new)
                } else {
                    ivPast.visibility = View.GONE
                }
            }
        }

        val toGoTv = holder.getView<TextView>(R.id.tv_to_go_use)
        // The whole body depends on target_uri being non-null, so a coupon without a uri ignores
        // taps even in listenerMode, where the uri itself is not used.
        val listener = View.OnClickListener { view ->
            coupon.target_uri?.let {
                if (listenerMode) {
                    if (coupon.enable == true) {
                        couponListener?.onCouponClick(coupon)
                    }
                } else {
                    RouterUtils.startActivity(view.context, it)
                }
            }
        }
        toGoTv.setOnClickListener(listener)
        // The same listener goes on the button, background, name and time, so every one of them
        // acts like the button.
        holder.getView<View>(R.id.iv_coupon_bg)?.setOnClickListener(listener)
        holder.getView<View>(R.id.tv_coupon_name)?.setOnClickListener(listener)
        holder.getView<View>(R.id.tv_coupon_time)?.setOnClickListener(listener)
        toGoTv.background = CouponType.getToGoUseDrawBg(coupon.type)
        // enable is tri-state. tv_to_go_use is shown only when enable is null and the list is not
        // past; any explicit value hides it.
        if (coupon.enable == null) {
            if (isPast) {
                holder.setVisible(R.id.tv_to_go_use, false)
            } else {
                holder.setVisible(R.id.tv_to_go_use, true)
            }
        } else {
            holder.setVisible(R.id.tv_to_go_use, false)
        }
    }

    fun bindUseTip(holder: BaseViewHolder, coupon: CouponResponseBean.CouponsBean, couponListener: CouponClickListener?, isPast: Boolean) {
        holder.setText(R.id.tv_use_coupon_tip, coupon.couponUseTip)
        val tvLable = holder.getView(R.id.tv_use_coupon_tip_label) as TextView?
        val ivLable = holder.getView(R.id.iv_use_coupon_tip_label) as ImageView?
        val tv = holder.getView<TextView>(R.id.tv_use_coupon_tip)
        // Toggles the tip text, and the arrow follows it: up while the tip is visible, down while
        // it is gone.
        val listener = View.OnClickListener {
            if (tv.visibility == View.GONE) {
                tv.visibility = View.VISIBLE
                ivLable?.setImageResource(R.mipmap.icon_coupon_tips_up)
            } else {
                tv.visibility = View.GONE
                ivLable?.setImageResource(R.mipmap.icon_coupon_tips_down)
            }
        }

        // Rows in a past list get no toggle; their labels are hidden just below.
        if (!isPast) {
            tvLable?.setOnClickListener(listener)
            ivLable?.setOnClickListener(listener)
        }

        if (isPast) {
            tvLable?.visibility = View.GONE
            ivLable?.visibility = View.GONE
            holder.getView<View>(R.id.v_line_tip).visibility = View.GONE
            holder.setGone(R.id.tv_use_coupon_tip, false)
        } else {
            tvLable?.visibility = View.VISIBLE
            ivLable?.visibility = View.VISIBLE
            holder.getView<View>(R.id.v_line_tip).visibility = View.VISIBLE
            // Disabled coupons start with the arrow up and the tip in red, which matches the
            // toggle's up-means-shown convention.
            if (coupon.enable == false) {
                holder.setImageResource(R.id.iv_use_coupon_tip_label, R.mipmap.icon_coupon_tips_up)
                holder.setTextColor(
                    R.id.tv_use_coupon_tip,
                    application.resources.getColor(R.color.oqs_color_red)
                )
                holder.setGone(R.id.tv_use_coupon_tip, true)
                // An empty listener replaces any one left from an earlier binding of this recycled
                // holder, so tapping a disabled row does nothing.
                holder.getView<View>(R.id.v_top_bg)?.setOnClickListener {}
            } else {
                // Enabled or undetermined coupons report a tap on the top background straight to
                // the listener, whatever listenerMode is.
                holder.getView<View>(R.id.v_top_bg)?.setOnClickListener {
                    couponListener?.onCouponClick(coupon)
                }
                holder.setImageResource(R.id.iv_use_coupon_tip_label, R.mipmap.icon_coupon_tips_down)
                holder.setTextColor(R.id.tv_use_coupon_tip, Color.parseColor("#5C280B"))//#5C280B
                holder.setGone(R.id.tv_use_coupon_tip, false)
            }
        }
    }

    fun bindTypeDesc(holder: BaseViewHolder, context: Context, coupon: CouponResponseBean.CouponsBean) {
        val tvTypeDesc = holder.getView(R.id.tv_coupon_type_desc) as TextView?
        tvTypeDesc?.text = coupon.couponTypeStr
    }

    fun bindTime(holder: BaseViewHolder, coupon: CouponResponseBean.CouponsBean, isPast: Boolean) {
        // Server times are in seconds. For example, expires 1700000000 becomes 1700000000000 ms,
        // the unit TimeUtils.getTime is given below.
        val receiveTime = (coupon.create_at ?: 0L) * 1000L
        val expireTime = coupon.expires * 1000L
        val currentTime = if (receiveTime == 0L) {
            System.currentTimeMillis()
        } else {
            receiveTime
        }
        // The text is a fixed prefix, then the expiry formatted with DEFAULT_DATE_FORMAT2, then a
        // trailing space.
        holder.setText(
            R.id.tv_coupon_time, "\u6709\u6548\u671f\u81f3 " + TimeUtils.getTime(
                expireTime,
                TimeUtils.DEFAULT_DATE_FORMAT2
            ) + " "
        )

        val tvValidityTime = holder.getView<TextView>(R.id.tv_coupon_time)
        // Disabled coupons get the dark-mode font colour only in dark mode. Otherwise a coupon
        // that is about to expire turns red in both themes.
        if (coupon.enable == false) {
            if (ThemeUtils.isDarkMode()) {
                tvValidityTime.setTextColor(
                    application.resources.getColor(R.color.gacha_color_font_dark)
                )
            }
        } else {
            if (coupon.isGoingPast()) {
                tvValidityTime.setTextColor(
                    application.resources.getColor(R.color.oqs_color_red)
                )
            } else {
                if (ThemeUtils.isDarkMode()) {
                    tvValidityTime.setTextColor(
                        application.resources.getColor(R.color.gacha_color_font_dark)
                    )
                }
            }
        }
    }

    private fun bindTitle(holder: BaseViewHolder, coupon: CouponResponseBean.CouponsBean) {
        holder.setText(R.id.tv_coupon_name, coupon.title)
        // The title colour is overridden only in dark mode; in light mode the layout's colour
        // stays.
        if (ThemeUtils.isDarkMode()) {
            holder.setTextColor(
                R.id.tv_coupon_name,
                application.resources.getColor(R.color.gacha_color_font_dark)
            )
        }
    }

    fun bindPrice(
        holder: BaseViewHolder,
        coupon: CouponResponseBean.CouponsBean,
        context: Context
    ) {
        val tvDeductPrice = holder.getView<TextView>(R.id.tv_deduct_price)
        val tvDeductPriceFlag = holder.getView<TextView>(R.id.tv_price_flag)
        val tvCouponDesc = holder.getView<TextView>(R.id.tv_coupon_desc)
        val tvDiscount = holder.getView<TextView>(R.id.tv_discount_desc)
        // Three mutually exclusive layouts. Postage shows fixed text with no currency flag or
        // discount label. Discount shows discountShow() with the discount label. Anything else
        // shows deductShow with the currency flag.
        if (coupon.isPostage()) {
            tvDeductPriceFlag.gone()
            tvDiscount.gone()
            tvDeductPrice.text = "\u514d"
            tvCouponDesc.text =
                "\u8ba2\u5355\u90ae\u8d39"
        } else if (coupon.isDiscount()) {

            tvDeductPriceFlag.gone()
            tvDiscount.visible()
            tvDeductPrice.text = coupon.discountShow()
            tvCouponDesc.text = coupon.couponDesc
        } else {
            tvDeductPriceFlag.visible()
            tvDiscount.gone()
            tvDeductPrice.text = coupon.deductShow
            tvCouponDesc.text = coupon.couponDesc
        }
    }
}
