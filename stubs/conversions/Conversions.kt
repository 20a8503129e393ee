// Stand-in for library conversion helpers under the name the code uses: readText hands on to Ktor;
// convertVariable is compile-only.
package conversions

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readText
import java.nio.charset.Charset
import model.Variable

object Conversions {
    /** Ktor's ByteReadPacket.readText. */
    @JvmStatic
    fun readText(packet: Any?, charset: Charset): String = (packet as ByteReadPacket).readText(charset)

    /** DivKit's variable conversion. */
    @JvmStatic
    fun convertVariable(variable: Variable): Any? = throw UnsupportedOperationException("stand-in")
}
