// Stand-in for Ktor's ContentType.charset() under the name the code uses; compile-only.
package httputil

import http.MediaType
import java.nio.charset.Charset

object MediaTypes {
    @JvmStatic
    fun charset(type: MediaType): Charset? = throw UnsupportedOperationException("stand-in")
}
