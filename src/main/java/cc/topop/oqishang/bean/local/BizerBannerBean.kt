package cc.topop.oqishang.bean.local

/**
 * A banner page: the image URL it shows and an optional title.
 */
open class BizerBannerBean(
    private var url: String,
    var title: String?
) {
    open fun getUrl(): String = url

    open fun setUrl(url: String) {
        this.url = url
    }
}
