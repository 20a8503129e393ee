// Stand-in for the game's public statistics API and for the app's own backend (not the real
// services), for runs and tests: a small HTTP server on the loopback address that answers the paths
// the app calls from its own data file, standin/data.json (stubs/standin/data.json, on the classpath),
// by the request's parameters. Only the JDK's HTTP server and kotlinx-serialization's JsonElement
// API, so it runs in any JVM.
// A request comes as http://HOST:PORT/{original host}{original path}?{query}. A path under
// /api/v1/ is the app's own backend (/api/v1/tanks, /api/v1/features); any other is the game API,
// whose region is the host's top-level domain: .ru RU (provider A), .eu EU, .com NA, .asia ASIA
// (provider B). Its paths are /{the game's short name}/{section}/{method}/, routed on
// section/method: account/list, account/info, clans/accountinfo, clans/info, encyclopedia/vehicles,
// tanks/stats. Its answers are {"status":"ok","meta":{"count":N},"data":...} or, with HTTP 200 as
// the API does, {"status":"error","error":{"field","message","code","value"}}. Vehicle image URLs
// point at this server (which has no images).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ApiStandIn {
    private val data: JsonObject by lazy {
        val text = ApiStandIn::class.java.getResourceAsStream("/standin/data.json")!!.reader().use { it.readText() }
        Json.parseToJsonElement(text).jsonObject
    }

    /** The region of a host's top-level domain. */
    private val regions = mapOf("ru" to "RU", "eu" to "EU", "com" to "NA", "asia" to "ASIA")

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Requests received (path, with the original host first, and query), so a run can tell what was asked. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** When set, /api/v1/features answers these toggles instead of the data file's. */
    @Volatile
    var features: JsonObject? = null

    /** Starts the server on [port] (0 = any free port) and returns the bound port; if it is running, its port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return it.address.port }
        val pool = Executors.newCachedThreadPool { Thread(it, "api-stand-in").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange ->
            try {
                respond(exchange)
            } finally {
                exchange.close()
            }
        }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
        executor = null
    }

    private fun respond(exchange: HttpExchange) {
        requests += exchange.requestURI.toString()
        val (status, body) = try {
            answer(exchange)
        } catch (e: Exception) {
            500 to error(null, "INTERNAL_ERROR: $e", 500, null)
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(exchange: HttpExchange): Pair<Int, JsonElement> {
        val parts = exchange.requestURI.rawPath.removePrefix("/").split('/', limit = 2)
        val path = "/" + parts.getOrElse(1) { "" }
        val params = query(exchange.requestURI.rawQuery)
        val base = "http://" + exchange.requestHeaders.getFirst("Host") + "/images/"
        val notFound = 404 to error(null, "METHOD_NOT_FOUND", 404, null)
        if (path.startsWith("/api/v1/")) {
            return when (path.trimEnd('/')) {
                "/api/v1/tanks" -> 200 to buildJsonObject { put("data", JsonArray(vehicles().map { backendVehicle(it, base) })) }
                "/api/v1/features" -> 200 to (features ?: data.obj("features"))
                else -> notFound
            }
        }
        val region = regions[parts[0].substringAfterLast('.', "")] ?: return notFound
        return gameApi(region, path.trim('/').substringAfter('/', ""), params, base)?.let { 200 to it } ?: notFound
    }

    /** The game API's answer, or null for a method it does not have. */
    private fun gameApi(region: String, method: String, p: Map<String, String>, base: String): JsonElement? {
        val appId = p["application_id"]
        if (appId == null || appId != data.obj("application_ids").str(region)) {
            return error("application_id", "INVALID_APPLICATION_ID", 407, appId)
        }
        val extra = p["extra"].orEmpty().split(',').map { it.trim() }
        val accounts = data.list("accounts").filter { it.str("region") == region }
        val clans = data.list("clans").filter { it.str("region") == region }
        return when (method) {
            "account/list" -> {
                val search = p["search"] ?: return notSpecified("search")
                if (search.length < 3) return error("search", "NOT_ENOUGH_SEARCH_LENGTH", 407, search)
                // Only prefix matching, with no cap on results: other parameters the API takes for
                // this method, such as type and limit, are ignored here.
                ok(JsonArray(accounts.filter { it.str("nickname").startsWith(search, ignoreCase = true) }
                    .map { JsonObject(it.pick("nickname", "account_id")) }))
            }
            "account/info" -> keyed(p, "account_id", accounts) { account ->
                val statistics = account.obj("statistics")
                JsonObject(account.pick("account_id", "nickname", "created_at", "updated_at", "last_battle_time") +
                    ("statistics" to JsonObject(statistics.pick("all") +
                        (if ("statistics.rating" in extra) statistics.pick("rating") else emptyMap()))))
            }
            "clans/accountinfo" -> keyed(p, "account_id", accounts) { account ->
                val id = account.long("account_id")
                val clan = clans.find { c -> c.list("members").any { it.long("account_id") == id } }
                val member = clan?.list("members")?.first { it.long("account_id") == id }
                if (clan == null || member == null) JsonNull else buildJsonObject {
                    put("account_id", id)
                    put("clan_id", clan["clan_id"]!!)
                    put("role", member["role"]!!)
                    put("joined_at", member["joined_at"]!!)
                    put("account_name", account["nickname"]!!)
                    if ("clan" in extra) put("clan", JsonObject(clan.pick("clan_id", "name", "tag") +
                        ("members_count" to JsonPrimitive(clan.list("members").size)) +
                        clan.pick("created_at", "updated_at", "emblem_set_id")))
                }
            }
            "clans/info" -> keyed(p, "clan_id", clans) { clan -> clanInfo(clan, "members" in extra) }
            "encyclopedia/vehicles" -> {
                val russian = p["language"] == "ru"
                // A dotted field keeps its whole top-level key, so "images.preview" returns both
                // image URLs, where the API returns only the named sub-field. Every vehicle is
                // always listed: no filter but fields and language is read.
                val fields = p["fields"]?.split(',')?.map { it.trim().substringBefore('.') }
                ok(JsonObject(vehicles().associate { v ->
                    val all = apiVehicle(v, russian, base)
                    v.str("tank_id") to JsonObject(if (fields == null) all else all.filterKeys { it in fields })
                }))
            }
            "tanks/stats" -> keyed(p, "account_id", accounts) { account ->
                JsonArray((account["tanks"]?.jsonArray ?: JsonArray(emptyList())).map {
                    JsonObject(account.pick("account_id") + it.jsonObject)
                })
            }
            else -> null
        }
    }

    /**
     * Data keyed by each id of the comma-joined [name] parameter: [answer] of the item whose [name]
     * is that id, or null when there is none (as the API does).
     */
    private fun keyed(
        p: Map<String, String>,
        name: String,
        items: List<JsonObject>,
        answer: (JsonObject) -> JsonElement
    ): JsonElement {
        val raw = p[name] ?: return notSpecified(name)
        val ids = raw.split(',').map {
            it.trim().toLongOrNull()?.takeIf { id -> id > 0 } ?: return error(name, "INVALID_${name.uppercase()}", 407, raw)
        }
        return ok(JsonObject(ids.associate { id ->
            id.toString() to (items.find { it.long(name) == id }?.let(answer) ?: JsonNull)
        }))
    }

    /** A clan as clans/info gives it: leader, creator name and member ids from its members. */
    private fun clanInfo(clan: JsonObject, withMembers: Boolean): JsonObject {
        val members = clan.list("members")
        fun nickname(id: Long) = data.list("accounts").find { it.long("account_id") == id }?.get("nickname")
        val leader = members.first { it.str("role") == "commander" }.long("account_id")
        return buildJsonObject {
            put("clan_id", clan["clan_id"]!!)
            put("created_at", clan["created_at"]!!)
            put("creator_id", clan["creator_id"]!!)
            put("creator_name", nickname(clan.long("creator_id")) ?: JsonPrimitive(""))
            for ((key, value) in clan.pick("description", "emblem_set_id", "is_clan_disbanded")) put(key, value)
            put("leader_id", leader)
            put("leader_name", nickname(leader) ?: JsonPrimitive(""))
            put("members_count", members.size)
            put("members_ids", JsonArray(members.map { it["account_id"]!! }))
            for ((key, value) in clan.pick("motto", "name", "old_name", "old_tag", "recruiting_policy", "renamed_at", "tag", "updated_at")) {
                put(key, value)
            }
            if (withMembers) put("members", JsonObject(members.associate { m ->
                m.str("account_id") to JsonObject(m.pick("account_id") +
                    ("account_name" to (nickname(m.long("account_id")) ?: JsonPrimitive(""))) + m.pick("joined_at", "role"))
            }))
            put("recruiting_options", clan["recruiting_options"]!!)
        }
    }

    private fun vehicles() = data.list("vehicles")

    private fun imagesOf(v: JsonObject, base: String) = buildJsonObject {
        put("preview", base + v.str("tank_id") + "/preview.png")
        put("normal", base + v.str("tank_id") + "/normal.png")
    }

    private fun apiVehicle(v: JsonObject, russian: Boolean, base: String): Map<String, JsonElement> = buildJsonObject {
        put("tank_id", v["tank_id"]!!)
        put("name", v[if (russian) "name_ru" else "name"]!!)
        for ((key, value) in v.pick("nation", "tier", "type")) put(key, value)
        put("is_premium", v.str("rarity") != "default")
        put("images", imagesOf(v, base))
    }

    private fun backendVehicle(v: JsonObject, base: String): JsonElement = buildJsonObject {
        put("id", v["tank_id"]!!)
        put("en_name", v["name"]!!)
        put("ru_name", v["name_ru"]!!)
        for ((key, value) in v.pick("nation", "rarity")) put(key, value)
        put("images", imagesOf(v, base))
        for ((key, value) in v.pick("tier", "type")) put(key, value)
    }

    private fun ok(data: JsonElement) = buildJsonObject {
        put("status", "ok")
        put("meta", buildJsonObject { put("count", if (data is JsonArray) data.size else (data as JsonObject).size) })
        put("data", data)
    }

    private fun error(field: String?, message: String, code: Int, value: String?) = buildJsonObject {
        put("status", "error")
        put("error", buildJsonObject {
            put("field", field)
            put("message", message)
            put("code", code)
            put("value", value)
        })
    }

    private fun notSpecified(name: String) = error(name, "${name.uppercase()}_NOT_SPECIFIED", 402, null)

    /** Query parameters, decoded; an empty value counts as not given. */
    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&')
        .map { it.split('=', limit = 2) }
        .filter { it.size == 2 && it[1].isNotEmpty() }
        .associate { URLDecoder.decode(it[0], Charsets.UTF_8) to URLDecoder.decode(it[1], Charsets.UTF_8) }

    private fun JsonObject.obj(key: String) = this[key]!!.jsonObject
    private fun JsonObject.list(key: String) = this[key]!!.jsonArray.map { it.jsonObject }
    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content
    private fun JsonObject.long(key: String) = this[key]!!.jsonPrimitive.long
    private fun JsonObject.pick(vararg keys: String) = keys.filter { it in this }.associateWith { this[it]!! }
}

/** Starts the stand-in on args[0] (default 8080, 0 = any free port), prints the port and blocks. */
fun main(args: Array<String>) {
    println(ApiStandIn.start(args.firstOrNull()?.toInt() ?: 8080))
    Thread.currentThread().join()
}
