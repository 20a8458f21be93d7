/*
 * Binds one row per buyer offer, showing the user's avatar and nickname, the offered price and
 * either a remaining-time countdown or a presale label. The buy button, avatar and name are
 * registered as child-click views, so the hosting screen handles those taps through the adapter's
 * item-child click listener.
 */
package cc.topop.oqishang.ui.bradelia.adapter

import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.BradeLiaDealUser
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SecondHandBuyAdapter: BaseQuickAdapter<BradeLiaDealUser, BaseViewHolder>(R.layout.item_second_hand_buy2) {
    override fun convert(helper: BaseViewHolder, item: BradeLiaDealUser?) {
        helper.addOnClickListener(R.id.oqs_common_btn_go_buy)
            .addOnClickListener(R.id.iv_avatar)
            .addOnClickListener(R.id.tv_user_name)
        helper.setText(R.id.tv_user_name, item?.user?.nickname)
        helper.getView<ImageView>(R.id.iv_avatar)?.let {
            LoadImageUtils.loadCircleImage(it,item?.user?.image)
        }
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        tvPrice?.let {
            val moneyText = it.resources.getString(R.string.gacha_money_label)
            // A null item or null price falls back to 0 before conversion.
            val priceText = moneyText + ConvertUtil.convertPrice(item?.price ?: 0)
            // The money label text is passed as the target of the size span, so only that part is
            // set at font_medium_14.
            val spannableBuilder = GachaSpannableStringBuilder(priceText)
                .setSpan(
                    AbsoluteSizeSpan(
                        it.resources.getDimension(R.dimen.font_medium_14).toInt()
                    ),
                    moneyText
                )
                .build()
            it.text = spannableBuilder
        }

        // expire_time is in seconds and is multiplied by 1000 to get milliseconds, so 1,000
        // seconds becomes 1,000,000 ms; a null or zero value is passed as 0. Because elvis binds
        // tighter than ==, the test reads as (expire_time ?: 0) == 0.
        val time = TimeUtils.getDistanceTime(System.currentTimeMillis(),if (item?.expire_time ?: 0 ==0L) 0 else item!!.expire_time * 1000)
        // States 1 and 2 show the presale label instead of the countdown, and the time computed
        // above goes unused.
        if (item?.state == 2 || item?.state == 1) {
            helper.setText(R.id.tv_remain_time,"预售")
        } else {
            helper.setText(R.id.tv_remain_time,"剩余${time.stringDay}天${time.stringHour}小时${time.stringMinute}分")
        }
    }

}
