// Stand-in for Ktor network's socket types under their shrunk names; compile-only.
package i6

import java.net.SocketAddress
import java.nio.channels.SocketChannel

/** A socket address: a the JDK address. */
interface m_2 {
    val a: SocketAddress
}

/** Socket options. */
interface u_2

/** Applies the options to a channel. */
object n_2 {
    @JvmStatic
    fun a(channel: SocketChannel, options: u_2): Unit = throw UnsupportedOperationException("stand-in")
}

/** The socket over a channel: l = connect. */
class r_2(channel: SocketChannel, selector: h6.e_2, options: u_2) {
    suspend fun l(address: SocketAddress): Unit = throw UnsupportedOperationException("stand-in")
}

/** A socket connection: a the socket, b the input, c the output. */
interface l_2 {
    val a: java.io.Closeable
    val b: io.ktor.utils.io.D_2
    val c: io.ktor.utils.io.D_2
}

/** A TLS socket. */
interface p_2
