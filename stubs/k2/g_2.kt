// Stand-in for a merged library helper class under its shrunk name: r = KClass.java (Kotlin's), P =
// read a packet into a Serializable (compile-only).
package k2

import java.io.Serializable

object g_2 {
    @JvmStatic
    fun r(classifier: Any?): Class<*> = (classifier as kotlin.reflect.KClass<*>).java

    @JvmStatic
    fun P(packet: v6.d_2): Serializable = throw UnsupportedOperationException("stand-in")

    /** navigation-compose's NavGraphBuilder.composable in lowered form: content(scope, entry, composer, changed). */
    @JvmStatic
    fun j(builder: androidx.navigation.NavGraphBuilder, route: String, arguments: Any?, deepLinks: Any?, content: W.a_2, defaults: Int) {
        // Drops arguments and deepLinks, which navigation-compose adds to the destination.
        builder.destination(route) { entry -> content(androidx.compose.animation.AnimatedContentScope, entry, androidx.compose.runtime.currentComposer, 0) }
    }
}
