package cc.topop.oqishang.bean.responsebean

/**
 * The vip card (欧卡) and its benefits for the current user.
 */
class OuCardResponse {
    var benefits: Benefits = Benefits()

    class Benefits {
        var is_vip: Boolean = false
        var desc: String? = null
        var show_tips: Boolean = false
        var see_more: String = ""
        var benefits: List<Benefit> = ArrayList()
    }

    /** One benefit: its label and what the user got from it. */
    class Benefit {
        var text: String? = null
        var got: String? = null
    }
}
