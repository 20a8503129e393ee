// Stand-ins for Compose UI's font resolver types under their shrunk names; compile-only.
package N0

import android.content.Context

/** FontFamilyResolverImpl. */
class o_2(loader: Any?, adapter: Any?)

/** The font-weight adjustment adapter. */
class b_2(weightAdjustment: Int)

/** The font-weight adjustment helper (a reads it from a context). */
class y_2 {
    /**
     * Always throws here.
     */
    fun a(context: Context): Int = throw UnsupportedOperationException("stand-in")

    companion object {
        @JvmField
        val a: y_2 = y_2()
    }
}
