package cc.topop.oqishang.bean.responsebean

/**
 * The welfare tab's banner (/v1/welfare/banners): its picture.
 */
class WelfareBannerRes {
    var image: String? = null
}
