package cc.topop.oqishang.common.ext

/** Pages of the app's agreements, opened through RouterUtils.startActivity. */
const val userPolicy = "https://api.shop.example/h5/agreement/user"

const val userPrivacy = "https://api.shop.example/h5/agreement/privacy"

const val qualPage = "https://api.shop.example/h5/agreement/qualification"

/** The pre-sale terms that a buy of draws agrees to. */
const val preOrderContract = "https://api.shop.example/h5/agreement/preorder"
