// Stand-in for Ktor TLS's config under its shrunk name.
package D5

import java.security.SecureRandom
import javax.net.ssl.X509TrustManager

class i(random: SecureRandom, certificates: Any?, trustManager: X509TrustManager?, cipherSuites: Any?, serverName: Any?) {
    /** As Coil's options holder (merged): c = the context; compile-only. */
    val c: Any? get() = throw UnsupportedOperationException("stand-in")
}
