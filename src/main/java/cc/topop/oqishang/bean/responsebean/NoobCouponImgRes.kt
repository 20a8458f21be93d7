package cc.topop.oqishang.bean.responsebean

/**
 * The newcomer reward pop-up: its background before and after log-in and where a tap goes.
 */
class NoobCouponImgRes {
    var rewards: Rewards = Rewards()

    class Rewards {
        var before_img: String? = null
        var after_img: String? = null
        var target_uri: String? = null
    }
}
