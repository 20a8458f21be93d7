package cc.topop.oqishang.bean.local

import java.io.Serializable

/**
 * What a post list screen is opened for; topic names the topic whose posts it shows.
 */
class PostIntentParams(
    val topic: String? = null
) : Serializable
