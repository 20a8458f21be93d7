/*
 * The outer class only nests CollectsEntity, which holds a user and an update time.
 */
package cc.topop.oqishang.bean.responsebean

class CollListResponseBean {
    class CollectsEntity {
        var user: User? = null
        var update_at: Long = 0
    }
}
