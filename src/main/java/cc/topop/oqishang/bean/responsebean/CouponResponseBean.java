package cc.topop.oqishang.bean.responsebean;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.Pair;

public class CouponResponseBean {

    /** The user's coupons. */
    private java.util.List<CouponsBean> coupons = new java.util.ArrayList<>();

    public java.util.List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * One coupon. Amounts (deduct, condition) are in cents, times (create_at, expires) in seconds.
     * kind 11 is a discount coupon whose rate is in discount (e.g. "8.5" for 15% off); type 3 is a
     * postage coupon; any other coupon takes deduct off an order of at least condition.
     */
    public static class CouponsBean implements Serializable {
        private static final int KIND_DISCOUNT = 11;
        private static final int TYPE_POSTAGE = 3;
        private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

        private int id;
        private String title;
        private int type;
        private int kind;
        private int deduct;
        private int condition;
        private String discount;
        private Boolean enable;
        private String target_uri;
        private Long create_at;
        private long expires;
        private String couponTypeStr;
        private String couponUseTip;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getKind() {
            return kind;
        }

        public String getDiscount() {
            return discount;
        }

        public Boolean getEnable() {
            return enable;
        }

        public String getTarget_uri() {
            return target_uri;
        }

        public Long getCreate_at() {
            return create_at;
        }

        public long getExpires() {
            return expires;
        }

        public String getCouponTypeStr() {
            return couponTypeStr;
        }

        public String getCouponUseTip() {
            return couponUseTip;
        }

        public boolean isPostage() {
            return type == TYPE_POSTAGE;
        }

        public boolean isDiscount() {
            return kind == KIND_DISCOUNT;
        }

        /** Expires within three days. */
        public boolean isGoingPast() {
            long left = expires * 1000L - System.currentTimeMillis();
            return left > 0 && left < 3 * DAY_MILLIS;
        }

        /** Received within the last day. */
        public boolean isNewCoupon() {
            if (create_at == null) {
                return false;
            }
            return System.currentTimeMillis() - create_at * 1000L < DAY_MILLIS;
        }

        /** The discount rate without trailing zeros, e.g. "8.50" gives "8.5". */
        public String discountShow() {
            if (discount == null || discount.isEmpty()) {
                return "";
            }
            try {
                return new BigDecimal(discount).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
                return discount;
            }
        }

        public String getDeductShow() {
            return yuan(deduct);
        }

        public String getConditionShow() {
            return yuan(condition);
        }

        public String getCouponDesc() {
            return condition > 0 ? "满" + yuan(condition) + "元可用" : "无门槛";
        }

        /**
         * The amount this coupon takes off a payment of price cents, never more than the price.
         * Postage coupons and payments below the condition get 0.
         */
        public long getDeductPrice(long price) {
            if (isPostage() || price < condition) {
                return 0;
            }
            long result;
            if (isDiscount()) {
                BigDecimal rate;
                try {
                    rate = new BigDecimal(discount);
                } catch (RuntimeException e) {
                    return 0;
                }
                BigDecimal pay = BigDecimal.valueOf(price).multiply(rate)
                        .divide(BigDecimal.TEN, 0, BigDecimal.ROUND_HALF_UP);
                result = price - pay.longValue();
            } else {
                result = deduct;
            }
            return Math.max(0, Math.min(result, price));
        }

        /**
         * first: the coupon text for the deduction, e.g. "-¥3"; second: an extra note shown
         * under it, the rate of a discount coupon, or null.
         */
        public Pair<String, String> getDeductDesc(long deductPrice) {
            String first = "-¥" + yuan(deductPrice);
            String second = isDiscount() ? discountShow() + "折优惠" : null;
            return new Pair<>(first, second);
        }

        private static String yuan(long cents) {
            return BigDecimal.valueOf(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
        }
    }
}
