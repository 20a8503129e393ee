/*
 * Supplies a value picked by index. Index 0 builds an object through Q, and index 1 builds one
 * from the image_cache folder in the cache directory. Any other index returns the absolute path of
 * dice.preferences_pb under filesDir.
 */
package app.nav.destinations

import android.content.Context

class ContextSupplier(private val context: Context, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val builder = Q.g_2(29, false)
                builder.u(0.1, context)
                builder.l()
            }
            1 -> {
                val builder = e2.a_2()
                val file = context.cacheDir.resolve("image_cache")
                builder.a_5 = R3.e_2.q(file)
                builder.c = 0.02
                builder.a()
            }
            else -> context.filesDir.resolve("dice.preferences_pb").absolutePath
        }
}
