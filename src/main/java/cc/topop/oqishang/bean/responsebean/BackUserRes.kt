package cc.topop.oqishang.bean.responsebean

/** The returning-user pop-ups: each icon with a pop image is shown, a tap opens its uri. */
class BackUserRes {
    var float_icons: List<BackUserIcon> = ArrayList()

    class BackUserIcon {
        var pop_image: String? = null
        var uri: String? = null
    }
}
