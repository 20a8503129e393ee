// Stand-in for kotlinx.serialization's PolymorphicSerializer under its shrunk name (a = base
// class); compile-only.
package n7

abstract class d_2 {
    abstract val a: kotlin.reflect.KClass<*>
}
