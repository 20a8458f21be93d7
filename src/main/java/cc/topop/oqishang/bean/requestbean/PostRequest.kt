package cc.topop.oqishang.bean.requestbean

/**
 * Body of a new post: its text, uploaded image URLs and topics.
 */
class PostRequest(
    val content: String?,
    val images: List<String>? = null,
    val topics: List<String>? = null
)
