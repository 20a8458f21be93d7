package cc.topop.oqishang.bean.local.enumtype

/**
 * How many draws one buy makes. num is the count the server knows it by; buying all that is left
 * is 0, and None (nothing chosen) is -1.
 */
enum class OqiDetailLotteryType(val num: Int) {
    None(-1),
    TYPE_ALL(0),
    TYPE_1(1),
    TYPE_3(3),
    TYPE_5(5),
    TYPE_10(10),
    TYPE_20(20),
    TYPE_50(50)
}
