package cc.topop.oqishang.bean.responsebean

class Card {
    /** Size of the card in the merged header row: "big", "med" or "mini". */
    var desc: String? = null
}
