package cc.topop.oqishang.bean.requestbean

/**
 * Body of a new or edited delivery address.
 */
class AddUpdateAddressRequestBean(
    val user_name: String?,
    val phone: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val is_default: Boolean = false
)
