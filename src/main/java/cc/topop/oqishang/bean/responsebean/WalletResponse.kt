package cc.topop.oqishang.bean.responsebean

/** One page of the wallet log of a month. */
class WalletResponse {
    var wallets: List<Wallet> = ArrayList()
}
