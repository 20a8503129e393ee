// Stand-ins for kotlinx.serialization descriptor types under their shrunk names (library code in
// app/bitmap/BitmapDecoder.kt kinds 10, 12 and default); compile-only.
package p7

/** SerialDescriptor. */
interface g_2

/** ContextAwareDescriptor(original, kClass). */
class b_2(original: Any?, kClass: kotlin.reflect.KClass<*>) : g_2

/** PolymorphicKind.OPEN (e). */
object c_2 {
    @JvmField
    val e: Any = Any()
}

/** A descriptor with its element (j). */
abstract class h_2 : g_2 {
    abstract val j: Any?
}

/** StructureKind.OBJECT (h). */
object j_2 {
    @JvmField
    val h: Any = Any()
}
