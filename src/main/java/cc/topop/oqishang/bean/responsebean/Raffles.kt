package cc.topop.oqishang.bean.responsebean

/** A page of raffles. */
class Raffles {
    var raffles: MutableList<Raffle> = ArrayList()
}
