package cc.topop.oqishang.bean.requestbean

/**
 * Body that joins a raffle with count entries.
 */
class RaffleJoinRequest(val count: Int = 1)
