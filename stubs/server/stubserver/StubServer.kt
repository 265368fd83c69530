// Stand-in for the app's server (https://backend.example:443/), which can't be had here: a small working
// replacement on 127.0.0.1 that keeps its data in memory, seeded at start, and answers the app's /api calls
// as {status_code, message, data}. Tests and the README's start command run the app against it.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder

/**
 * One part of the server: its routes over its own data, which reset() seeds again.
 */
interface StubArea {
    val routes: List<Route>
    fun reset()
}

/**
 * A method and a path, where {name} matches one segment; open routes need no signed-in user.
 */
class Route(val method: String, path: String, val open: Boolean = false, val handle: (Call) -> Reply) {
    val regex = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

class Call(val request: RecordedRequest, val params: List<String>, val user: Account?) {
    fun query(name: String): String? = request.url.queryParameter(name)

    fun intQuery(name: String, default: Int) = query(name)?.toIntOrNull() ?: default

    val bodyText: String get() = request.body?.utf8() ?: ""

    fun json(): JsonObject = JsonParser.parseString(bodyText.ifBlank { "{}" }).asJsonObject
}

class Reply(val code: Int = 200, val message: String = "success", val data: Any? = null)

object StubServer {
    private var server: MockWebServer? = null
    private val areas: List<StubArea> = listOf(AccountArea, MachineArea, InboxArea, UploadArea, BuilderArea, PhotoArea)
    private val routes = areas.flatMap { it.routes }
    val gson = GsonBuilder().serializeNulls().create()

    /**
     * Starts the server once per JVM and points the app at it (the discovery.baseUrl setting).
     */
    @Synchronized
    fun start(): String {
        server?.let { return it.url("/").toString() }
        reset()
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        val url = s.url("/").toString()
        System.setProperty("discovery.baseUrl", url)
        return url
    }

    /**
     * Seeds every area's data again.
     */
    @Synchronized
    fun reset() = areas.forEach { it.reset() }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val path = URLDecoder.decode(request.url.encodedPath, "UTF-8")
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.regex.matchEntire(path) ?: continue
            val user = AccountArea.userFor(request.headers["Authorization"])
            val reply = if (!route.open && user == null) Reply(401, "Unauthenticated.")
            else route.handle(Call(request, match.groupValues.drop(1), user))
            val body = gson.toJson(mapOf("status_code" to reply.code, "message" to reply.message, "data" to reply.data))
            return MockResponse.Builder().code(200).addHeader("Content-Type", "application/json").body(body).build()
        }
        return MockResponse.Builder().code(404).body("""{"status_code":404,"message":"Not found."}""").build()
    }
}
