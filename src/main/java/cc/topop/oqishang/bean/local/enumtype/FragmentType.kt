package cc.topop.oqishang.bean.local.enumtype

/**
 * The main pages behind the bottom menu, each named by its menu id.
 */
enum class FragmentType(val id: String) {
    TYPE_HOME("yifan"),
    TYPE_WELFARE("welfare"),
    TYPE_GACHA("gacha"),
    TYPE_JISHOU("flea_market"),
    TYPE_CABINET("cabinet"),
    TYPE_MINE("mine");

    companion object {
        /** null for a menu id that is no page. */
        fun buildType(id: String?): FragmentType? = values().firstOrNull { it.id == id }
    }
}
