package app.di

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath

/**
 * The setting that points the app's HTTP client at another server, e.g. the API stand-in on this
 * machine: with the system property `api.redirect` set to `http://HOST:PORT`, a request for
 * `https://host/path?query` goes to `http://HOST:PORT/host/path?query`. Unset, requests are left
 * as they are.
 */
val ApiRedirect = createClientPlugin("ApiRedirect") {
    onRequest { request, _ ->
        val target = System.getProperty("api.redirect")?.let(::Url) ?: return@onRequest
        // The original host is saved before it is overwritten because it becomes the first path
        // segment, e.g. host/path turns into /host/path.
        val host = request.url.host
        // A protocol name that Ktor does not know falls back to plain HTTP.
        request.url.protocol = URLProtocol.byName[target.protocol.name] ?: URLProtocol.HTTP
        request.url.host = target.host
        request.url.port = target.port
        request.url.encodedPath = "/$host" + request.url.encodedPath
    }
}
