package cc.topop.oqishang.bean.local

/**
 * The avatar image URL the server keeps after an avatar update.
 */
class Image {
    var image: String? = null
}
