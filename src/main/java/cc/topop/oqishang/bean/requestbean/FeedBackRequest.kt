package cc.topop.oqishang.bean.requestbean

/**
 * Body of a feedback: uploaded image URLs, the text and the chosen feedback type.
 */
class FeedBackRequest(
    val images: List<String>?,
    val content: String,
    val type: Int?
)
