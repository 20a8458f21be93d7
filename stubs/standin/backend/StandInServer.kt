/*
 * Stand-in for the app's backend (the real server can't be had). A small HTTP server on
 * 127.0.0.1 that answers each request from the JSON data file for its method and path under a
 * data folder, and records every request it is sent. A write (any method but GET) that has no
 * data file gets the plain success envelope. Nothing here ever reports a payment as paid: the
 * data files answer payment status with the unpaid state.
 *
 * Data file lookup for `GET /v1/yifan/box/12/records?page=1&sort=0`, in this order:
 *   <data>/GET/v1/yifan/box/12/records@<query values>.json (a file naming only values that the
 *   request has, e.g. records@page=1.json or records@page=1&sort=0.json; the one naming most wins),
 *   <data>/GET/v1/yifan/box/12/records.json, then the same with `_` standing for any one path
 *   segment (…/box/_/records.json).
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

class StandInServer(val dataDir: File = File(DEFAULT_DATA_DIR)) {

    /** One request as the server received it. */
    data class Request(val method: String, val path: String, val query: Map<String, String>, val body: String)

    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())

    /** Answers set by a run for one method and path; they come before the data files. */
    private val answers: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int = 0): StandInServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> exchange.use { answer(it) } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** From now on answers [method] [path] with [json] instead of its data file. */
    fun answer(method: String, path: String, json: String) {
        answers["$method $path"] = json
    }

    /** Forgets the recorded requests and the answers set by [answer]. */
    fun reset() {
        requests.clear()
        answers.clear()
    }

    /** The requests received for [path] with [method], oldest first. */
    fun received(method: String, path: String): List<Request> =
        synchronized(requests) { requests.filter { it.method == method && it.path == path } }

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        requests.add(Request(method, path, query, body))
        val file = findDataFile(method, path, query)
        val (status, text) = when {
            answers["$method $path"] != null -> 200 to answers.getValue("$method $path")
            file != null -> 200 to file.readText()
            method != "GET" -> 200 to SUCCESS_ENVELOPE
            else -> 404 to """{"code":404,"msg":"no data for $method $path","data":null}"""
        }
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun findDataFile(method: String, path: String, query: Map<String, String>): File? {
        val segments = path.trim('/').split('/')
        for (candidate in wildcardVariants(segments)) {
            val base = File(dataDir, method + "/" + candidate.joinToString("/"))
            // <name>@k=v&k2=v2.json answers a request that has all those query values; the file
            // naming the most of them wins
            base.parentFile.listFiles { f -> f.name.startsWith(base.name + "@") && f.name.endsWith(".json") }
                ?.map { it to it.name.removePrefix(base.name + "@").removeSuffix(".json").split('&') }
                ?.filter { (_, params) -> params.all { p -> p.split('=', limit = 2).let { query[it[0]] == it.getOrNull(1) } } }
                ?.maxByOrNull { it.second.size }
                ?.let { return it.first }
            val plain = File(base.parentFile, base.name + ".json")
            if (plain.isFile) return plain
        }
        return null
    }

    /** The path itself first, then with `_` in place of one segment, from the last segment back. */
    private fun wildcardVariants(segments: List<String>): List<List<String>> =
        listOf(segments) + segments.indices.reversed().map { i -> segments.toMutableList().also { it[i] = "_" } }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        } ?: emptyMap()

    companion object {
        const val DEFAULT_DATA_DIR = "stubs/standin/backend/data"
        const val SUCCESS_ENVELOPE = """{"code":0,"msg":"success","data":null}"""
    }
}
