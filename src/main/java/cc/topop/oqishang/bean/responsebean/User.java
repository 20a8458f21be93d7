package cc.topop.oqishang.bean.responsebean;

/**
 * A user as the server sends it: the signed-in user (/v1/me/info) and the authors of comments,
 * posts and records. gold is in cents.
 *
 * Java because callers use both user.is_vip and user.is_vip(); a Java bean serves both forms.
 */
public class User {
    public int id;
    public String nickname;
    public String image;
    public String background;
    public String mobile;
    public String wechat_name;
    public boolean is_bind_wechat;
    public int level;
    public long exp;
    public long next_level_exp;
    public long gold;
    public int points;
    public int luck;
    public int coupon;
    public boolean is_vip;
    public boolean is_official;

    public boolean is_vip() {
        return is_vip;
    }

    /** The vip card (欧卡) is open for vip users. */
    public boolean vipCardOpen() {
        return is_vip;
    }

    public boolean isBindPhoneNum() {
        return mobile != null && !mobile.isEmpty();
    }

    public boolean isBindWeixin() {
        return is_bind_wechat;
    }

    public boolean isBindWechat() {
        return is_bind_wechat;
    }
}
