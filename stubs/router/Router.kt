// Stand-in for the URL router library (minified as `router.*`): matches a link against route patterns such as
// "qds://machine/:EGG_ID" and opens the route's activity, with each `:name` path value and each query value as a
// String extra (as the link spells it; the screens read link values as Strings).
package router

import android.app.Activity
import android.content.Context
import android.content.Intent

class Router private constructor(private val context: Context, private val routes: Map<String, Any>) {

    /** The request for the first route whose pattern matches [url], or null when none does. */
    fun route(url: String): RouteRequest? {
        val path = url.substringBefore('?').substringBefore('#').trimEnd('/')
        val query = url.substringAfter('?', "").substringBefore('#')
        val segments = path.split("/")
        for ((pattern, target) in routes) {
            val patternSegments = pattern.substringBefore('?').trimEnd('/').split("/")
            if (patternSegments.size != segments.size) continue
            val params = LinkedHashMap<String, String>()
            val matches = patternSegments.indices.all { i ->
                val p = patternSegments[i]
                if (p.startsWith(":")) {
                    params[p.substring(1)] = segments[i]; segments[i].isNotEmpty()
                } else p == segments[i]
            }
            if (!matches) continue
            val intent = when (target) {
                is Class<*> -> Intent(context, target)
                else -> Intent().setClassName(context, target.toString())
            }
            query.split("&").filter { it.contains("=") }.forEach {
                params[android.net.Uri.decode(it.substringBefore("="))] = android.net.Uri.decode(it.substringAfter("="))
            }
            params.forEach { (key, value) -> intent.putExtra(key, value) }
            return RouteRequest(context, url, intent)
        }
        return null
    }

    companion object {
        /** [routes] maps each pattern to an activity class, or to an activity's class name. */
        fun create(context: Context, routes: Map<String, Any>): Router = Router(context, routes)
    }
}

/** One matched route: the intent it opens, which [configure] may change before [open]. */
class RouteRequest(private val context: Context, private val url: String, private val intent: Intent) {

    fun configure(block: (Intent) -> Unit): RouteRequest {
        block(intent)
        return this
    }

    fun open() {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun toString(): String = "RouteRequest(url=$url, intent=$intent)"
}
