package cc.topop.oqishang.ui.welfare

/** Which spending log ConsumeDetailFragment lists. */
enum class ConsumeDetailType {
    /** 欧气币: the wallet's log. */
    COIN_TYPE
}
