package cc.topop.oqishang.common.ext

/** Pages of the app's agreements, opened through RouterUtils.startActivity. */
const val userPolicy = "https://api.shop.example/h5/agreement/user"

const val userPrivacy = "https://api.shop.example/h5/agreement/privacy"

const val qualPage = "https://api.shop.example/h5/agreement/qualification"

/** The rules page of the twist-egg machines. */
const val gachaponRulePage = "https://api.shop.example/h5/rule/gachapon"
/** The pre-sale terms named in the purchase agreement. */
const val preOrderContract = "https://api.shop.example/h5/agreement/presale"
