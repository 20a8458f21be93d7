package detail

/**
 * Row types of a machine's detail list: photos, the description, comments, the recommendation
 * head and foot, and the recommended machines.
 */
object DetailMultiBean {
    const val type_photo = 1
    const val type_desc = 2
    const val type_comment = 3
    const val type_rec_head = 4
    const val type_local_machine = 5
    const val type_rec_foot = 6
}
