package cc.topop.oqishang.bean.responsebean

/**
 * What a WeChat share carries: a mini-program path and a web page fallback.
 * isJustShowWechatAndMoments is set by the app to offer only WeChat chat and Moments.
 */
class ShareData(
    var title: String? = null,
    var description: String? = null,
    var cover: String? = null,
    var path: String? = null,
    var webpageUrl: String? = null
) {
    var isJustShowWechatAndMoments: Boolean = false
}
