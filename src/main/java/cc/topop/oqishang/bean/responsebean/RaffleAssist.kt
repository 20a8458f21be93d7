package cc.topop.oqishang.bean.responsebean

/** A raffle's detail: the raffle and its description. */
class RaffleAssist {
    var raffle: Raffle? = null
    var desc: String? = null
}
