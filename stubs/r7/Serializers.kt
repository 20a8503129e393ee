// Stand-ins for kotlinx.serialization internals under their shrunk names; compile-only.
package r7

/** ObjectSerializer's descriptor builder. */
abstract class Y_2

object a0_2 {
    @JvmStatic
    fun f(descriptor: p7.h_2, element: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
