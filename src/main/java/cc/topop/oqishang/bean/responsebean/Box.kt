/*
 * Holds one box's listing data and derives display choices from it. The lottery options in
 * lottery_type_new decide the all-buy and multi-buy checks, quantity against amount picks a
 * progress bar drawable, and point and luck pick the play currency. Reading products also re-tags
 * every product's item type for the current theme.
 */
package cc.topop.oqishang.bean.responsebean

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.AllowCouponType
import cc.topop.oqishang.bean.local.enumtype.BoxStatusType
import cc.topop.oqishang.bean.local.enumtype.OqiDetailLotteryType
import cc.topop.oqishang.common.utils.ThemeUtils

import com.chad.library.adapter.base.entity.ItemTypeProvider

open class Box : ItemTypeProvider {


    var name: String = ""
    var amount: Int = 0
    var price: Int = 0
    val point: Int = 0
    val luck: Int = 0
    var open_time: Long = 0
    var is_end: Boolean? = null
    var cover: String = ""
    var quantity: Int = 0
    var share_data: ShareData? = null
    val tag: List<String>? = null
    var id: Long = 0
    var images: List<String>? = null
    var is_chongchong: Boolean = false
    var is_favorite: Boolean = false
    var allow_coupon_type: AllowCouponType? = null
    var mType = 3
    /**
     * Each read sets mItem_type on every product, 0 in dark mode and 1000 otherwise, so the tag
     * follows the theme at the time of the read.
     */
    var products: List<Product>? = null
        get() {
            field?.forEach {
                it.mItem_type =
                    if (ThemeUtils.isDarkMode()) 0 else 1000
            }
            return field
        }
    var favorite: Int? = 0
    var hidden: Any? = null
    var status: BoxStatusType? = null

    var lottery_type: Int? = null

    var lottery_type_show: Array<Int?>? = null

    var lottery_type_new: Array<Int?>? = emptyArray()

    var is_routine: Boolean = false
    var target_mini_pay: String? = null
    val support_pay_channels: List<String>? = null
    val first_amount: Int = 0
    var next_box_id: Long = -1
    val last_amount: Int = 0
    var is_overlap: Boolean = false
    var is_infinite: Boolean = false
    var is_lucky: Boolean = false
    var mPushTag : String? = "ouqi"

    /**
     * True only if lottery_type_new holds TYPE_ALL's number; a null array gives false.
     */
    fun isAllBuy(): Boolean {
        return lottery_type_new?.contains(
            OqiDetailLotteryType.TYPE_ALL.num
        ) ?: false
    }

    /**
     * Elvis binds tighter than ||, so this is true if the array holds either the 5 or the 10
     * option, and false for a null array.
     */
    fun isMoreBuy() : Boolean {
        return lottery_type_new?.contains(OqiDetailLotteryType.TYPE_5.num) ?: false
                || lottery_type_new?.contains(OqiDetailLotteryType.TYPE_10.num) ?: false
    }

    /**
     * Stops at the first reserve product; a null or empty list gives false.
     */
    fun isContainReserve():Boolean{
        var containReserve = false
        products?.let {
            for (Product in it) {
                // 如果存在预售商品
                if (Product.reserve){
                    containReserve = true
                    break
                }
            }
        }
        return containReserve
    }

    @SuppressLint("ResourceType")
    @DrawableRes
    fun getProgressDrawable(): Int {
        // Equality is checked first, so amount 30 with quantity 30 gives green even though 30 is
        // under 40; with amount 100, quantity 30 gives red and quantity 60 gives yellow.
        return if (quantity == amount) {
            R.drawable.gacha_progress_yifan_green
        } else if (quantity <= 40) {
            R.drawable.gacha_progress_yifan_red
        } else {
            R.drawable.gacha_progress_yifan_yellow
        }
    }

    /**
     * Uses the same thresholds as getProgressDrawable, with drawables for a brown background.
     */
    fun progressDrawable(): Int {
        return if (quantity == amount) {
            R.drawable.gacha_progress_yifan_green_for_brown_bg
        } else if (quantity <= 40) {
            R.drawable.gacha_progress_yifan_red_for_brown_bg
        } else {
            R.drawable.gacha_progress_yifan_yellow_for_brown_bg
        }
    }

    /**
     * Coin play is the fallback when neither point nor luck is above zero.
     */
    fun isCoinPlay() = !isPointPlay() && !isLuckPlay()

    fun isPointPlay() = point > 0
    fun isLuckPlay() = luck > 0

    val is_lucky_special: Boolean = false

    /**
     * A number counts as hidden only when it equals 1 (1, 1L or 1.0), a Boolean is used as it is,
     * and null or any other type, such as a String, gives false.
     */
    fun isHidden(): Boolean {
        // 是否是隐藏
        hidden?.let {
            when (it) {
                is Int, is Long, is Double -> {
                    return (it as Number).toDouble() == 1.0
                }
                is Boolean -> {
                    return it
                }
                else -> {
                }
            }
        }
        return false
    }


    /**
     * Returns the constant 3, not mType, so changing mType does not change the adapter type.
     */
    override fun getItemType(): Int = 3

    val is_vip_special: Boolean = false

}
