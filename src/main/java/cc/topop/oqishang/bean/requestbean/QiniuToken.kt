package cc.topop.oqishang.bean.requestbean

/**
 * Upload credential for the image store: the token and the domain uploaded files are served from.
 */
class QiniuToken {
    var token: String? = null
    var domain: String? = null
}
