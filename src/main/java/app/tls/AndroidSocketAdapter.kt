/*
 * Reads and sets the ALPN application protocols of platform TLS sockets through
 * android.net.ssl.SSLSockets and SSLParameters. It is usable only when ProtocolUtil.isAndroid()
 * holds and the API level is at least 29.
 */
package app.tls

import android.net.ssl.SSLSockets
import android.os.Build
import app.compat.SocketUtil
import app.platform.ProtocolUtil
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol?.takeIf { it != "" }

    override fun isSdkSupported(): Boolean = ProtocolUtil.isAndroid() && Build.VERSION.SDK_INT >= 29

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>
    ) {
        try {
            SocketUtil.prepareSocket(sslSocket)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = ProtocolUtil.protocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
