package cc.topop.oqishang.bean.local

/**
 * Posted when post lists must reload, e.g. after a post was edited or deleted.
 */
class PostRefresh(val tag: String) {
    companion object {
        const val PSOT_REFRESH_DEFAUL_TAG = "post_refresh_default"
    }
}
