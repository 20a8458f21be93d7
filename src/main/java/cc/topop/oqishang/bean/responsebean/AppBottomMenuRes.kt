package cc.topop.oqishang.bean.responsebean

class AppBottomMenuRes {
    var config: ArrayList<AppBottomMenuItem> = ArrayList()

    class AppBottomMenuItem {
        var id: String = ""
        var selected_icon: String? = null
        var unselected_icon: String? = null
        var selected_text: String? = null
        var unselected_text: String? = null
        var selected_text_color: String? = null
        var unselected_text_color: String? = null
    }
}
