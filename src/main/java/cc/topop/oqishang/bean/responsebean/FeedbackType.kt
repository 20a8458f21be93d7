/*
 * A feedback category id and name; Serializable, so Java serialization can write it.
 */
package cc.topop.oqishang.bean.responsebean

import java.io.Serializable

class FeedbackType : Serializable {
    var id: Int? = null
    var name: String = ""
}
