/*
 * Works on Conscrypt sockets through the static Conscrypt API, available when
 * ConscryptConfig.isSupported is true. getSelectedProtocol and configureTls both first check
 * Conscrypt.isConscrypt, so other socket types are left untouched.
 */
package app.tls

import app.platform.ProtocolUtil
import app.ui.util.ConscryptConfig
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A non-Conscrypt socket yields null rather than a failed call.
        return if (isSupportedSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun isSdkSupported(): Boolean = ConscryptConfig.isSupported

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>
    ) {
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are turned on before the protocol list is set.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, ProtocolUtil.protocolNames(protocols).toTypedArray())
        }
    }

    companion object
}
