// Stand-in for library conversion helpers under the name the code uses; compile-only.
package conversions

import java.nio.charset.Charset
import model.Variable

object Conversions {
    /** Ktor's ByteReadPacket.readText. */
    @JvmStatic
    fun readText(packet: Any?, charset: Charset): String = throw UnsupportedOperationException("stand-in")

    /** DivKit's variable conversion. */
    @JvmStatic
    fun convertVariable(variable: Variable): Any? = throw UnsupportedOperationException("stand-in")
}
