package cc.topop.oqishang.bean.responsebean

/** What opening a raffle's assist box gave. */
class RaffleAssistBoxPrize {
    var title: String? = null
}
