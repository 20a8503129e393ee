// Stand-in for a merged library class under its shrunk name (a base class too): f = Ktor's
// ParametersBuilder.appendAll. Compile-only.
package com.google.android.gms.internal.measurement

abstract class Z1_2 {
    companion object {
        @JvmStatic
        fun f(builder: b6.x_2, parameters: Any?): Unit = throw UnsupportedOperationException("stand-in")
    }
}
