// Library helpers merged under one shrunk name: `c` is Ktor's HttpClient(engine) { config } (real
// Ktor), `r` Modifier.clipToBounds (a no-op in the Compose stand-in).
package h

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory

object a_2 {
    @JvmStatic
    fun c(engine: HttpClientEngineFactory<*>, block: (Any?) -> Any?): HttpClient = HttpClient(engine) { block(this) }

    @JvmStatic
    fun r(modifier: a0.o_2): a0.o_2 = modifier

    /** Modifier.clip(shape): a no-op here. */
    @JvmStatic
    fun q(modifier: a0.o_2, shape: Any?): a0.o_2 = modifier

    /** Okio's Source.buffer(); compile-only. */
    @JvmStatic
    fun m(source: Any?): java.io.Closeable = throw UnsupportedOperationException("stand-in")
}
