package cc.topop.oqishang.bean.responsebean;

import java.util.List;

import cc.topop.oqishang.bean.local.enumtype.AllowCouponType;
import cc.topop.oqishang.bean.local.type.CommonRecyItemType;
import cc.topop.oqishang.common.utils.ThemeUtils;

import com.chad.library.adapter.base.entity.ItemTypeProvider;

/**
 * A gacha machine, or a shop item when is_shop is set, as the server sends it. Times are in
 * seconds.
 *
 * Written in Java because its callers reach the flags both ways, as fields (machine.is_favorite,
 * machine.isOpenMoreNow) and as accessors (machine.is_favorite(), machine.isOpenMoreNow(),
 * machine.set_shop(..), machine.setId(..)); a Java bean serves both forms.
 */
public class Machine implements ItemTypeProvider {
    public long id;
    public String title;
    public String head;
    public String desc;
    public int price;
    public int status;
    public long open_time;
    public long end_time;
    public boolean reserve;
    public String predict_info;
    public String probability;
    public String tips;
    public Integer residue_quantity;
    public Integer residue_quantity_v2;
    public List<String> other_images;
    public ShareData share_data;
    public AllowCouponType allow_coupon_type;
    public List<String> support_pay_channels;
    public String target_mini_pay;
    public int favorite;
    public boolean is_favorite;
    public boolean is_shop;
    public boolean is_sell_out;
    public boolean is_box;
    public boolean is_bag;
    public boolean is_share;
    /** The list page this machine was loaded with; set by the app, not sent by the server. */
    public int pager;

    public void setId(long id) {
        this.id = id;
    }

    public boolean is_favorite() {
        return is_favorite;
    }

    public boolean is_shop() {
        return is_shop;
    }

    public void set_shop(boolean shop) {
        is_shop = shop;
    }

    public boolean is_sell_out() {
        return is_sell_out;
    }

    public boolean is_box() {
        return is_box;
    }

    public boolean is_bag() {
        return is_bag;
    }

    public boolean is_share() {
        return is_share;
    }

    /** A blind-box (盲盒) machine is one sold as a box. */
    public boolean isMangHeMachine() {
        return is_box;
    }

    /** Sale has not started yet: the opening time is still ahead. */
    public boolean isOpenMoreNow() {
        return open_time * 1000 > System.currentTimeMillis();
    }

    /** Sale is over: the end time has passed. A machine without an end time (0) never ends. */
    public boolean isEndTimeLessThanNow() {
        return end_time != 0 && end_time * 1000 < System.currentTimeMillis();
    }

    /** Common (non-exclusive) coupons apply when the machine's coupon type allows them. */
    public boolean isAllowUseCommonCoupon() {
        return allow_coupon_type != null && allow_coupon_type.isAllowUseCommonCoupon();
    }

    /** The source type a favourite of this machine is filed under: 2 for a shop item, 1 for gacha. */
    public int getFavoriteSrourceType() {
        return is_shop ? 2 : 1;
    }

    /** The postage line of the machine's detail: how many items ship free. */
    public CharSequence getPostageDesc(int freeShippingQuantity, android.content.Context context) {
        return "满" + freeShippingQuantity + "件包邮";
    }

    /** Product rows of the shared lists, in the dark or the light look. */
    @Override
    public int getItemType() {
        return ThemeUtils.INSTANCE.isDarkMode() ? CommonRecyItemType.TYPE_COMMON : CommonRecyItemType.TYPE_COMMON_LIGHT;
    }
}
