package cc.topop.oqishang.bean.responsebean

/** Body of a points exchange: how many of the prize to take. */
class ExchangeRequest(val count: Int)
