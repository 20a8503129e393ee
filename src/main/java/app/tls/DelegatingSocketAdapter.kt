package app.tls

import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
    val delegateFactory: AdapterFactory
) : SocketAdapter {
    /**
     * Stays null until a matching socket arrives. After that it is reused for every socket,
     * matching or not.
     */
    var delegate: SocketAdapter? = null

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        // Support is decided by the factory alone, whether or not a delegate exists yet.
        return delegateFactory.matches(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun isSdkSupported(): Boolean {
        return true
    }

    /**
     * Configures TLS extensions on the socket through the delegate adapter.
     */
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    // Creates the delegate lazily from the first socket the factory matches.
    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Synchronized, so concurrent first calls create at most one delegate. A non-matching
        // first socket leaves it null, and callers then get null.
        if (delegate == null && delegateFactory.matches(sslSocket)) {
            delegate = delegateFactory.create(sslSocket)
        }
        return delegate
    }
}
