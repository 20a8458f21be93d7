package cc.topop.oqishang.common.ext

/** The page that explains when an order ships free ("包邮规则"), opened through the router. */
val postageRule: String
    get() = "https://h5.shop.example/rules/postage"
