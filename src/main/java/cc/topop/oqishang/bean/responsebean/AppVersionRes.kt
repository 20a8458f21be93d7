package cc.topop.oqishang.bean.responsebean

/** The newest version of the app: its name (such as "1.4.1"), download address and description. */
class AppVersionRes {
    var version: String? = null
    var url: String? = null
    var description: String? = null
}
