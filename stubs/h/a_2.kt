// Library helpers merged under one shrunk name: `c` is Ktor's HttpClient(engine) { config } (real Ktor).
package h

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory

object a_2 {
    @JvmStatic
    fun c(engine: HttpClientEngineFactory<*>, block: (Any?) -> Any?): HttpClient = HttpClient(engine) { block(this) }
}
