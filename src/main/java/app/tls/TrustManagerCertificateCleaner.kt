/*
 * Validates a server certificate chain for a hostname through
 * X509TrustManagerExtensions.checkServerTrusted and returns the list that call yields, turning
 * failures into SSLPeerUnverifiedException.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import app.image.ImageUtils
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerCertificateCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : ImageUtils() {
    override fun resolveItems(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        val certificates = chain.toTypedArray()
        return try {
            extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // The cause is attached with initCause because this exception type's constructor takes
            // only a message.
            throw SSLPeerUnverifiedException(e.message).apply {
                initCause(e)
            }
        }
    }

    /**
     * Two cleaners are equal only when they hold the same trustManager instance; extensions is
     * ignored, which matches the identity hash used by hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val trustManagerCertificateCleaner = other as? TrustManagerCertificateCleaner
        return trustManagerCertificateCleaner != null &&
            trustManagerCertificateCleaner.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
