package cc.topop.oqishang.bean.local.enumtype

/**
 * Colours of the common buttons. type is the value of the button's type attribute in layouts.
 */
enum class OqsCommonBtnType(val type: Int) {
    TYPE_GRAY(0),
    TYPE_WHITE(1),
    TYPE_ORANGE(2),
    TYPE_PINK(3),
    TYPE_YELLOW(4),
    TYPE_BLUE(5),
    TYPE_RED(6),
    TYPE_GREEN(7),
    TYPE_UN_SELECT(8),
    TYPE_SELECTED(9);

    companion object {
        /** null for a value that is no button type. */
        fun build(type: Int): OqsCommonBtnType? = values().firstOrNull { it.type == type }
    }
}
