/*
 * Holds one list of PostNew posts, which may be null.
 */
package cc.topop.oqishang.bean.responsebean

class PostNewContainer {
    var posts: List<PostNew>? = null
}
