/*
 * Reads and sets application protocols on Bouncy Castle JSSE sockets through BCSSLSocket,
 * available when BouncyCastleConfig.isSupported is true. configureTls first checks
 * isSupportedSocket. It then reads the socket's parameters, replaces the protocol list with the
 * names from ProtocolUtil.protocolNames and writes them back.
 */
package app.tls

import app.platform.ProtocolUtil
import app.ui.util.BouncyCastleConfig
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast fails for sockets that are not BCSSLSocket; an empty protocol maps to null.
        return (sslSocket as BCSSLSocket).applicationProtocol.takeIf { protocol: String? -> protocol != "" }
    }

    override fun isSdkSupported(): Boolean = BouncyCastleConfig.isSupported

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>
    ) {
        if (isSupportedSocket(sslSocket)) {
            val bcSslSocket = sslSocket as BCSSLSocket
            val parameters = bcSslSocket.parameters
            parameters.applicationProtocols = ProtocolUtil.protocolNames(protocols).toTypedArray()
            bcSslSocket.parameters = parameters
        }
    }

    companion object
}
