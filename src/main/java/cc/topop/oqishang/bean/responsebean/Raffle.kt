package cc.topop.oqishang.bean.responsebean

/**
 * A raffle. It opens when max_people have joined (TYPE_OPEN_WITH_PEOPLE) or at start_time
 * (TYPE_OPEN_WITH_TIME). Times are in seconds.
 */
class Raffle {
    var id: Long = 0
    var title: String? = null
    var image: String? = null
    var type: RaffleType? = null
    var status: RaffleState? = null
    var created_at: Long? = null
    var start_time: Long? = null
    var max_people: Int = 0
    var total_people: Int? = null
    var joined: Boolean? = null
}
