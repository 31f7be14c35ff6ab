// Stand-in for the operator's backend (not the real service): an HTTPS server on port 443 of this
// machine that answers the app's routes in its envelope {cmsResponse, responseCode, responseMessage,
// result} from the state a test or run seeds, keeping what requests change.
package ac.jawwal.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Route groups, one object per area; each registers its routes with [Backend.route]. */
private val routeGroups: List<() -> Unit> = listOf(
    AuthRoutes::register, HomeRoutes::register, OthersRoutes::register, BillsRoutes::register,
    ProgramRoutes::register, ServicesRoutes::register, PaltelRoutes::register, CorpJawwalRoutes::register,
    CorpPaltelRoutes::register, GuestRoutes::register,
)

/** An error answered in the envelope: negative [code] and the [message] the app shows. */
class ApiError(val code: Int, message: String) : Exception(message)

fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)

/** A handler result sent as the envelope with a code and message of its own. */
data class Envelope(val result: Any?, val code: Int = 0, val message: String = "Success")

/** A handler result sent as is, outside the envelope (raw HTTP status and JSON body, or text of another [contentType]). */
data class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

data class Session(val msisdn: String, val token: String, val refreshToken: String, var expired: Boolean = false)

class Request(
    val method: String,
    val host: String,
    /** Path without the leading "/" and "merge/", e.g. "api/Auth/LoginViaOTP". */
    val path: String,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    /** The body's bytes as sent. */
    val bytes: ByteArray,
) {
    /** The body read as UTF-8 text. */
    val body = bytes.toString(Charsets.UTF_8)
    val json: Any? by lazy { if (body.isBlank()) null else runCatching { Backend.parse(body) }.getOrNull() }
    var pathParams: Map<String, String> = emptyMap()
    var session: Session? = null

    fun header(name: String): String? = headers[name.lowercase()]
    fun param(name: String): String? = query.entries.firstOrNull { it.key.equals(name, true) }?.value

    /** A top-level field of the JSON body, matched without regard to case (as the server binds). */
    fun field(name: String): Any? = (json as? Map<*, *>)?.entries?.firstOrNull { it.key.toString().equals(name, true) }?.value

    /** The signed-in customer (the switched-to number when a Switch-Token is sent). */
    val customer: MutableMap<String, Any?>
        get() = session?.let { Backend.customer(it.msisdn) } ?: fail(-2, "Customer not found")

    override fun toString() = "$method $host/$path $query $body"
}

object Backend {
    private class Route(val method: String, val segments: List<String>, val auth: Boolean, val host: String?, val handler: (Request) -> Any?)

    private var server: HttpsServer? = null
    private var plain: HttpServer? = null
    private val routes = mutableListOf<Route>()

    /** The state: JSON-like maps and lists (see [reset]); e.g. data["customers"] is a list of customer maps. */
    val data: MutableMap<String, Any?> = LinkedHashMap()
    val sessions: MutableMap<String, Session> = LinkedHashMap()
    /** Every request received, in order, unknown routes included. */
    val requests: MutableList<Request> = ArrayList()
    /** Text messages the backend sent (e.g. one-time codes): pairs of (msisdn, text). */
    val sms: MutableList<Pair<String, String>> = ArrayList()

    private val json = Json

    @Synchronized
    fun start() {
        if (server != null) return
        if (routes.isEmpty()) routeGroups.forEach { it() }
        val store = File(System.getProperty("backend.keystore", "stubs/backend/backend.jks"))
        val keys = KeyStore.getInstance("JKS").apply { store.inputStream().use { load(it, "changeit".toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1")), 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            createContext("/") { handle(it) }
            start()
        }
        // The content server's plain-HTTP address (cmstest.example:81: the dark theme's images).
        plain = HttpServer.create(InetSocketAddress(server!!.address.address, 81), 0).apply {
            executor = server!!.executor
            createContext("/") { handle(it) }
            start()
        }
    }

    /** Clears state, sessions, logs and test-added routes, then loads [seed] (deep-copied into mutable maps/lists). */
    @Synchronized
    fun reset(seed: Map<String, *> = emptyMap<String, Any?>()) {
        data.clear(); sessions.clear(); requests.clear(); sms.clear()
        @Suppress("UNCHECKED_CAST")
        data.putAll(fromJson(toJson(seed)) as Map<String, Any?>)
        routes.clear()
        routeGroups.forEach { it() }
    }

    @Suppress("UNCHECKED_CAST")
    fun reset(seedJson: String) = reset(parse(seedJson) as Map<String, *>)

    /** Registers a route; [path] like "api/Auth/LoginViaOTP", "{name}" segments match anything; with a [host], only that host's requests. */
    @Synchronized
    fun route(method: String, path: String, auth: Boolean = true, host: String? = null, handler: (Request) -> Any?) {
        routes.add(0, Route(method.uppercase(), segments(path), auth, host, handler))
    }

    @Synchronized
    fun requests(path: String): List<Request> = requests.filter { it.path.equals(normalize(path), true) }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun customers(): MutableList<MutableMap<String, Any?>> =
        data.getOrPut("customers") { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>

    /** The customer whose "msisdn" is [msisdn], leading zeros aside. */
    fun customer(msisdn: String): MutableMap<String, Any?>? =
        customers().firstOrNull { it["msisdn"]?.toString()?.trimStart('0') == msisdn.trimStart('0') }

    @Synchronized
    fun issueToken(msisdn: String): Session =
        Session(msisdn, UUID.randomUUID().toString(), UUID.randomUUID().toString()).also { sessions[it.token] = it }

    /** Marks every session expired, so the app's next authorised call gets 401 and renews. */
    @Synchronized
    fun expireTokens() = sessions.values.forEach { it.expired = true }

    fun bearer(req: Request): String? = req.header("Authorization")?.removePrefix("Bearer")?.trim()?.ifEmpty { null }

    fun parse(text: String): Any? = fromJson(json.parseToJsonElement(text))

    fun stringify(value: Any?): String = json.encodeToString(JsonElement.serializer(), toJson(value))

    fun fromJson(e: JsonElement): Any? = when (e) {
        is JsonNull -> null
        is JsonObject -> e.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key to fromJson(it.value) }
        is JsonArray -> e.mapTo(ArrayList<Any?>()) { fromJson(it) }
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull ?: e.content
    }

    fun toJson(v: Any?): JsonElement = when (v) {
        null -> JsonNull
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(v.map { toJson(it) })
        is Array<*> -> JsonArray(v.map { toJson(it) })
        else -> JsonPrimitive(v.toString())
    }

    private fun normalize(path: String) = path.substringBefore('?').trim('/').removePrefix("merge/").trimEnd('/')

    private fun segments(path: String) = normalize(path).split('/')

    private fun envelope(result: Any?, code: Int, message: String?) =
        mapOf("cmsResponse" to null, "responseCode" to code, "responseMessage" to message, "result" to result)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val uri = ex.requestURI
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
            // The path as sent: in a target such as "//api//Content//…" URI takes "api" for a host and leaves it out of rawPath.
            val req = Request(
                ex.requestMethod.uppercase(), headers["host"]?.substringBefore(':') ?: "", normalize(uri.toString()),
                query, headers, ex.requestBody.readBytes(),
            )
            synchronized(this) { requests.add(req); answer(req) }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, envelope(null, -500, e.toString()))
        }
        val bytes = when {
            reply.body == null -> ByteArray(0)
            reply.contentType.startsWith("application/json") -> stringify(reply.body).toByteArray()
            reply.body is ByteArray -> reply.body
            else -> reply.body.toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        val empty = bytes.isEmpty() || ex.requestMethod.equals("HEAD", true)
        ex.sendResponseHeaders(reply.status, if (empty) -1 else bytes.size.toLong())
        if (!empty) ex.responseBody.write(bytes)
        ex.close()
    }

    /** A 48 px PNG of one filled circle on a clear ground, in a hue that [name] decides. */
    private fun placeholder(name: String): ByteArray {
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
            // The name's hash spread over the hues (Fibonacci hashing), so that near names differ too.
            color = Color.getHSBColor((name.hashCode() * 0x9E3779B9.toInt() ushr 24) / 256f, 0.7f, 0.85f)
            fillOval(4, 4, 40, 40)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun answer(req: Request): Reply {
        // The content server's images (icons, banners) are missing art: each is a placeholder of its own colour.
        if (req.method == "GET" && "/${req.path}/".replace(Regex("/+"), "/").contains("/api/Content/", true)) {
            return Reply(200, placeholder(req.path.split('/').last { it.isNotEmpty() && it != "png" && it != "svg" }), "image/png")
        }
        val parts = req.path.split('/')
        val route = routes.firstOrNull { r ->
            r.method == req.method && r.segments.size == parts.size && (r.host == null || r.host.equals(req.host, true)) &&
                r.segments.indices.all { r.segments[it].startsWith("{") || r.segments[it].equals(parts[it], true) }
        }
        if (route == null) {
            System.err.println("Backend: no route for ${req.method} ${req.host}/${req.path}")
            return Reply(404, envelope(null, -404, "No route for ${req.method} ${req.path}"))
        }
        req.pathParams = route.segments.indices.filter { route.segments[it].startsWith("{") }
            .associate { route.segments[it].trim('{', '}') to parts[it] }
        if (route.auth) {
            val session = bearer(req)?.let { sessions[it] }?.takeUnless { it.expired }
                ?: return Reply(401, envelope(null, -401, "Unauthorized"))
            req.session = req.header("Switch-Token")?.let { sessions[it] }?.takeUnless { it.expired } ?: session
        }
        return try {
            when (val r = route.handler(req)) {
                is Reply -> r
                is Envelope -> Reply(200, envelope(r.result, r.code, r.message))
                else -> Reply(200, envelope(r, 0, "Success"))
            }
        } catch (e: ApiError) {
            Reply(200, envelope(null, e.code, e.message))
        }
    }
}

/** Starts the backend with the state in the JSON file given as first argument and keeps running. */
object BackendMain {
    @JvmStatic
    fun main(args: Array<String>) {
        Backend.reset(args.firstOrNull()?.let { File(it).readText() } ?: "{}")
        Backend.start()
        println("Backend listening on https port 443 (hosts per stubs/hosts)")
        Thread.currentThread().join()
    }
}
