package cc.topop.oqishang.ui.machinebuy.view

/**
 * The price at the top of a machine's page, in cents: what one costs now (a pre-order's
 * deposit), its whole price, and whether it is paid in full now (false: a pre-order, the rest
 * is paid later).
 */
class PriceHolder(val price: Int, val wholePrice: Int, val isNow: Boolean)
