/*
 * Configures the bottom menu bar. Each item, keyed by id, gives an icon, a text and a text colour
 * for its selected and unselected states.
 */
package cc.topop.oqishang.bean.responsebean

data class AppBottomMenuRes(var config: ArrayList<AppBottomMenuItem> = ArrayList()) {

    data class AppBottomMenuItem(
        var id: String = "",
        var selected_icon: String? = null,
        var unselected_icon: String? = null,
        var selected_text: String? = null,
        var unselected_text: String? = null,
        var selected_text_color: String? = null,
        var unselected_text_color: String? = null
    )
}
